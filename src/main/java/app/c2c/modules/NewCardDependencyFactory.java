/*
 * A Function0 provider whose invoke builds one object for the new-card module, chosen by the
 * integer id fixed at construction: 0 gives a card number validator, 1 an interactor, 2 a
 * store-new-card use case, and any other value a permission checker. Each call constructs a new
 * object from the dependencies exposed by the shared NewCardModuleImpl.
 */
package app.c2c.modules;

import kotlin.jvm.functions.Function0;

import w31.NewCardInteractorImpl;
import w31.StoreNewCardUseCaseImpl;
import app.cardnumber.CardNumberValidator2;
import ru.telvoro.c2cv2.domain.interactor.newcard.StoreNewCardUseCase;
import ru.telvoro.c2cv2.infrastructure.permissionchecker.PermissionCheckerImpl;

public final class NewCardDependencyFactory implements Function0 {
    public final NewCardModuleImpl component;
    public final int id;

    public NewCardDependencyFactory(NewCardModuleImpl newCardModuleImpl, int i) {
        this.id = i;
        this.component = newCardModuleImpl;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return new CardNumberValidator2(this.component.newCardDependencies.getInitialDataCache());
            case 1:
                // The store use case is not constructed here; it comes from the module's thirdLazy
                // value, cast to StoreNewCardUseCase.
                return new NewCardInteractorImpl((StoreNewCardUseCase) this.component.thirdLazy.getValue(), this.component.newCardDependencies.getSelectedCardUseCase());
            case 2:
                return new StoreNewCardUseCaseImpl(this.component.newCardDependencies.getCardsRepository(), this.component.newCardDependencies.getInitialDataCache(), this.component.newCardDependencies.getResourceManager());
            default:
                return new PermissionCheckerImpl(this.component.newCardDependencies.getContext(), this.component.newCardDependencies.getRouter());
        }
    }
}
