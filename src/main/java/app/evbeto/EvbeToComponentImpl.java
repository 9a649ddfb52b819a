/*
 * Exposes the notification-tariff feature's API, its tariff-confirmation view model and its
 * router. Each is built from the module's core component, its external dependencies, and values
 * read through getValue on the module's fields.
 */
package app.evbeto;

import app.bridge.ResultAdapter;

import app.notification.ApplyTariffConfirmationViewModel;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.evbeto.EvbeToApi;
import ru.telvoro.evbeto.EvbeToDependencies;
import ru.telvoro.evbeto.di.EvbeToComponent;
import ru.telvoro.evbeto.di.EvbeToModule;
import ru.telvoro.evbeto.domain.interactor.ChangePhoneForNotificationsInteractor;
import ru.telvoro.evbeto.domain.interactor.ChangeTariffActiveOperationInteractor;
import ru.telvoro.evbeto.domain.interactor.LoadCardTariffsInteractor;
import ru.telvoro.evbeto.domain.interactor.RemoveTariffSubscriptionInteractor;
import ru.telvoro.evbeto.presentation.navigation.Router;

/**
 * Serves as both component and module. Every object comes from the single
 * EvbeToModuleImpl built in the constructor.
 */
public final class EvbeToComponentImpl implements EvbeToComponent, EvbeToModule {
    /**
     * Created once in the constructor; every method reads from this one instance.
     */
    public final EvbeToModuleImpl module;

    public EvbeToComponentImpl(CoreComponent coreComponent, EvbeToDependencies dependencies) {
        this.module = new EvbeToModuleImpl(coreComponent, dependencies);
    }

    @Override
    public EvbeToApi getApi() {
        EvbeToModuleImpl module = this.module;
        // Method references are passed instead of values. appRouter and featureNavigator are
        // therefore looked up each time ResultAdapter calls them, not when getApi runs.
        Function0 routerProvider = module.coreComponent::appRouter;
        return new ResultAdapter(routerProvider, module.evbeToDependencies::featureNavigator);
    }

    @Override
    public ApplyTariffConfirmationViewModel getFeature(long j) {
        EvbeToModuleImpl module = this.module;
        // Builds a new view model on every call for the id j. The router and the four interactors
        // are read through getValue on module fields. resourcesProvider, cardsProvider, analytics
        // and featureToggles are fetched from the components at call time.
        return new ApplyTariffConfirmationViewModel(j, module.coreComponent.resourcesProvider(), (Router) module.router.getValue(), (LoadCardTariffsInteractor) module.loadCardTariffsInteractor.getValue(), module.evbeToDependencies.cardsProvider(), (ChangeTariffActiveOperationInteractor) module.changeTariffActiveOperationInteractor.getValue(), (ChangePhoneForNotificationsInteractor) module.changePhoneForNotificationsInteractor.getValue(), (RemoveTariffSubscriptionInteractor) module.removeTariffSubscriptionInteractor.getValue(), module.coreComponent.analytics(), module.evbeToDependencies.featureToggles());
    }

    @Override
    public Router getRouter() { return (Router) this.module.router.getValue(); }
}
