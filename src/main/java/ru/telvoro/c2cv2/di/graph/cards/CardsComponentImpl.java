/*
 * Wires the card-to-card cards feature for dependency injection by wrapping a single
 * C2CCardsModuleImpl, built from the constructor arguments, and exposing its dependencies. Most
 * getters forward to one of three holders inside that module: cardsComponent,
 * selectedCardComponent or c2CDependencies. getCardsScreen assembles a fresh CardsListViewModel on
 * each call from those same holders. No state is kept apart from the wrapped module, so every
 * value comes from the objects passed in at construction.
 */
package ru.telvoro.c2cv2.di.graph.cards;

import android.content.Context;

import app.c2c.modules.C2CCardsModuleImpl;
import card.mapper.CardEntitiesToModelsMapperImpl;
import app.cards2.CardsInteractorImpl;
import app.cards2.RemoveCardUseCaseImpl;
import app.cards2.RepositoryCardSelector;
import app.priletra.source.CardDataSource;
import app.cards.newcard.CardsListViewModel;

import ru.telvoro.c2cv2.C2CDependencies;
import ru.telvoro.c2cv2.PermissionsUIActions;
import ru.telvoro.c2cv2.ZendeVikActions;
import ru.telvoro.c2cv2.BraleLorActions;
import ru.telvoro.c2cv2.data.storage.InitialDataCache;
import ru.telvoro.c2cv2.di.graph.feature.C2CInitialParamsComponent;
import ru.telvoro.c2cv2.di.graph.feature.SelectedCardComponent;
import ru.telvoro.c2cv2.di.graph.transfer.TransferComponent;
import ru.telvoro.c2cv2.di.module.cards.CardsModule;
import ru.telvoro.c2cv2.domain.interactor.cards.GetCardsUseCase;
import ru.telvoro.c2cv2.domain.interactor.usecase.SelectedCardUseCase;
import ru.telvoro.c2cv2.presentation.navigation.Router;
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;

/**
 * Serves both as the component and as the module, so one object both supplies the dependency
 * getters and builds the screen from them.
 */
public final class CardsComponentImpl implements CardsComponent, CardsModule {

    /**
     * Created once in the constructor and never reassigned; every method below reads through it.
     */
    public final C2CCardsModuleImpl cardsFeature;

    /**
     * All five arguments, the boolean included, are passed unchanged to the module; this class
     * does no checking of its own.
     */
    public CardsComponentImpl(C2CDependencies c2CDependencies, TransferComponent transferComponent, SelectedCardComponent selectedCardComponent, C2CInitialParamsComponent c2CInitialParamsComponent, boolean z) {
        this.cardsFeature = new C2CCardsModuleImpl(c2CDependencies, transferComponent, selectedCardComponent, c2CInitialParamsComponent, z);
    }

    @Override
    public final CardsListViewModel getCardsScreen() {
        C2CCardsModuleImpl c2CCardsModuleImpl = this.cardsFeature;
        // The discarded getClass() call throws a NullPointerException right away if the module
        // reference is null.
        c2CCardsModuleImpl.getClass();
        CardsComponent.CardsDependencies cardsDependencies = c2CCardsModuleImpl.cardsComponent;
        // A new mapper is made on every call and uses the same resource manager that is also
        // passed straight to the view model.
        CardEntitiesToModelsMapperImpl cardEntitiesToModelsMapperImpl = new CardEntitiesToModelsMapperImpl(cardsDependencies.getResourceManager());
        Router router = cardsDependencies.getRouter();
        CardsComponent.SelectedCardDependencies selectedCardDependencies = c2CCardsModuleImpl.selectedCardComponent;
        // Nothing is cached across calls: each screen gets its own mapper, selector, interactor
        // and remove-card use case. The selected-card use case is fetched here for the view model
        // and fetched again for the interactor; whether both calls give the same object depends on
        // the SelectedCardDependencies implementation. The cards repository is read twice per
        // call, once for the selector and once for RemoveCardUseCaseImpl.
        SelectedCardUseCase selectedCardUseCase = selectedCardDependencies.getSelectedCardUseCase();
        // The flag picks the selector mode (1 when set, 0 otherwise).
        return new CardsListViewModel(cardEntitiesToModelsMapperImpl, router, selectedCardUseCase, new CardsInteractorImpl(c2CCardsModuleImpl.useLegacyCards ? new RepositoryCardSelector(cardsDependencies.getCardsRepository(), 1) : new RepositoryCardSelector(cardsDependencies.getCardsRepository(), 0), c2CCardsModuleImpl.createGetCardsUseCase(), selectedCardDependencies.getSelectedCardUseCase(), new RemoveCardUseCaseImpl(cardsDependencies.getCardsRepository()), cardsDependencies.getInitialDataCache()), cardsDependencies.getResourceManager());
    }

    @Override
    public final GetCardsUseCase getCardsUseCase() {
        // This is the same factory the screen's interactor uses, so callers get a separately
        // created use case each time.
        return this.cardsFeature.createGetCardsUseCase();
    }

    @Override
    public final ResourceManager getResourceManager() {
        return this.cardsFeature.cardsComponent.getResourceManager();
    }

    @Override
    public final InitialDataCache getInitialDataCache() {
        return this.cardsFeature.cardsComponent.getInitialDataCache();
    }

    @Override
    public final CardDataSource getCardsRepository() {
        return this.cardsFeature.cardsComponent.getCardsRepository();
    }

    @Override
    public final Context getContext() {
        return this.cardsFeature.cardsComponent.getContext();
    }

    @Override
    public final Router getRouter() {
        return this.cardsFeature.cardsComponent.getRouter();
    }

    @Override
    public final SelectedCardUseCase getSelectedCardUseCase() {
        return this.cardsFeature.selectedCardComponent.getSelectedCardUseCase();
    }

    @Override
    public final ZendeVikActions getZendeVikActions() {
        // Returns whatever c2CDependencies.getResourceProvider() gives, exposed under the
        // ZendeVikActions type.
        return this.cardsFeature.c2CDependencies.getResourceProvider();
    }

    @Override
    public final BraleLorActions getBraleLorActions() {
        // Forwards the error handler from c2CDependencies as the BraleLorActions dependency.
        return this.cardsFeature.c2CDependencies.getErrorHandler();
    }

    @Override
    public final PermissionsUIActions getPermissionsUiActions() {
        // Forwards the coroutine scope from c2CDependencies as the permissions UI actions.
        return this.cardsFeature.c2CDependencies.getCoroutineScope();
    }
}
