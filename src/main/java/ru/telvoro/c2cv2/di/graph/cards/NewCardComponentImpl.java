/*
 * Builds the view model for the new-card screen from a single NewCardModuleImpl. That module is
 * created from the cards and transfer components given to the constructor. getNewCardScreen
 * combines plain dependency getters with three values read through getValue() on the module's
 * fields, and returns a new CardsViewModel on each call.
 */
package ru.telvoro.c2cv2.di.graph.cards;

import app.c2c.modules.NewCardModuleImpl;
import app.cardnumber.CardNumberValidator;
import app.cards.newcard.CardsViewModel;

import bravitro.mock.RestApiReferenceFunction;

import ru.telvoro.c2cv2.PermissionsUIActions;
import ru.telvoro.c2cv2.di.graph.transfer.TransferComponent;
import ru.telvoro.c2cv2.di.module.cards.NewCardModule;
import ru.telvoro.c2cv2.domain.interactor.newcard.NewCardInteractor;
import ru.telvoro.c2cv2.infrastructure.permissionchecker.PermissionChecker;

public final class NewCardComponentImpl implements NewCardComponent, NewCardModule {

    public final NewCardModuleImpl newCardFeature;

    public NewCardComponentImpl(CardsComponent cardsComponent, TransferComponent transferComponent) {
        this.newCardFeature = new NewCardModuleImpl(cardsComponent, transferComponent);
    }

    @Override
    public final CardsViewModel getNewCardScreen() {
        NewCardModuleImpl newCardModuleImpl = this.newCardFeature;
        newCardModuleImpl.getClass();
        NewCardComponent.NewCardDependencies newCardDependencies = newCardModuleImpl.newCardDependencies;
        // The interactor, card-number validator and permission checker are read through getValue()
        // on fields of the one module instance, so they come from holders the module owns and are
        // not built here. The selected-card use case comes from analyticsDependencies, while the
        // other dependencies come from newCardDependencies.
        CardsViewModel cardsViewModel = new CardsViewModel(newCardDependencies.getRouter(), (NewCardInteractor) newCardModuleImpl.newCardInteractor.getValue(), (CardNumberValidator) newCardModuleImpl.cardNumberValidator.getValue(), newCardDependencies.getResourceManager(), newCardDependencies.getCardsUseCase(), newCardDependencies.getBraleLorActions(), newCardDependencies.getZendeVikActions(), newCardModuleImpl.analyticsDependencies.getSelectedCardUseCase(), (PermissionChecker) newCardModuleImpl.permissionChecker.getValue());
        // Reference to perform is built but not kept.
        new RestApiReferenceFunction(1, cardsViewModel, CardsViewModel.class, "perform", "perform(Lru/telvoro/c2cv2/presentation/model/cards/CardsEvent;)V", 0, 29);
        // The caller receives the same view model that was handed to the reference constructor
        // above.
        return cardsViewModel;
    }

    @Override
    public final PermissionsUIActions getPermissionsUiActions() {
        // Forwards the permissions UI actions held by the module's new-card dependencies.
        return this.newCardFeature.newCardDependencies.getPermissionsUiActions();
    }
}
