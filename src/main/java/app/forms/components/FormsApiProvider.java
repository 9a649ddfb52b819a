/*
 * A Function0 that builds the amount-input objects from one AmountInputComponentImpl, picked by
 * the selector. Selector 0 builds an AmountInputApiImpl, 1 builds an AmountInputUseCaseImpl from
 * the owner's params, and any other value builds an AmountInputViewModel. Case 0 and the default
 * read the same formsLazy and factoryLazy values, so the API and the view model get the same use
 * case and SwapCurrenciesClickUseCase instances.
 */
package app.forms.components;

import amountinput.AmountInputUseCaseImpl;

import app.amountinput.flow.AmountInputViewModel;

import kotlin.jvm.functions.Function0;

import ru.telvoro.torretec.api.AmountInputApiImpl;
import ru.telvoro.torretec.domain.interactor.amountinput.SwapCurrenciesClickUseCase;

public final class FormsApiProvider implements Function0 {
    public final int selector;
    public final AmountInputComponentImpl owner;

    public FormsApiProvider(AmountInputComponentImpl amountInputComponentImpl, int n) {
        this.selector = n;
        this.owner = amountInputComponentImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                AmountInputComponentImpl amountInputComponentImpl = this.owner;
                // The view model is passed as a provider with selector 2 instead of being built
                // here, so it is created only when the API invokes that provider.
                return new AmountInputApiImpl((AmountInputUseCaseImpl)amountInputComponentImpl.formsLazy.getValue(), new FormsApiProvider(amountInputComponentImpl, 2), (SwapCurrenciesClickUseCase)amountInputComponentImpl.factoryLazy.getValue(), amountInputComponentImpl.coreComponent.getDependentAmountFieldUseCase());
            }
            case 1: {
                return new AmountInputUseCaseImpl(this.owner.params);
            }
            default: {
                AmountInputComponentImpl amountInputComponentImpl = this.owner;
                return new AmountInputViewModel((AmountInputUseCaseImpl)amountInputComponentImpl.formsLazy.getValue(), amountInputComponentImpl.coreComponent.getAmountInputDependency(), (SwapCurrenciesClickUseCase)amountInputComponentImpl.factoryLazy.getValue(), amountInputComponentImpl.params);
            }
        }
    }
}
