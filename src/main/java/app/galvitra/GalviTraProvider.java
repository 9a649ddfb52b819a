/*
 * Acts as a no-argument factory for one dependency of the GalviTra component, chosen by selector:
 * the REST API, router, repository, interactor, public API, resource manager or analytics tracker.
 * Each call builds a new object, except case 5, which returns the core component's own resource
 * manager. Dependencies are read from the shared component when invoke runs, not when the provider
 * is constructed.
 */
package app.galvitra;

import app.actions.DependencyPropertyRef;

import belmevia.GalviTraRouterImpl;

import app.galvitra.repo.RestGalviTraRepository;

import app.analytics.account.FenneRixTracker;

import galvitra.interactor.GalviTraInteractorImpl;

import melvilio.GalviTraApiImpl;

import app.galvitra.network.DemoSwitchingRenameRestApi;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;
import ru.telvoro.productrenamev2.data.network.api.RestApi;
import ru.telvoro.productrenamev2.domain.repo.GalviTraRepository;

public final class GalviTraProvider implements Function0 {
    public final GalviTraComponentImpl component;
    public final int selector;

    public GalviTraProvider(GalviTraComponentImpl galviTraComponentImpl, int i) {
        this.selector = i;
        this.component = galviTraComponentImpl;
    }

    @Override
    public final Object invoke() {
        // Any selector outside 0 to 5 falls through to the tracker.
        switch (this.selector) {
            case 0:
                return new DemoSwitchingRenameRestApi(new DependencyPropertyRef(this.component, 27), new DependencyPropertyRef(this.component, 28));
            case 1:
                return new GalviTraRouterImpl(this.component.coreComponent.getGlobalNavigator());
            case 2:
                // Calling getValue on the component's lazies resolves them on first use, so the
                // repository and interactor pull in their own dependencies only when requested.
                return new RestGalviTraRepository((RestApi) this.component.restApiLazy.getValue(), this.component.deps.getDispatchers());
            case 3:
                return new GalviTraInteractorImpl((GalviTraRepository) this.component.repositoryLazy.getValue(), this.component.deps.getProductsUpdater(), (ResourceManager) this.component.resourceManagerLazy.getValue());
            case 4:
                return new GalviTraApiImpl(this.component.coreComponent.getDeeplinkHandler(), this.component.deps.getPaymentRoutingService(), this.component.coreComponent.getAnalytics());
            case 5:
                return this.component.coreComponent.getResourceManager();
            default:
                return new FenneRixTracker(this.component.deps.provideResourceProvider(), this.component.deps.provideAnalyticsTracker());
        }
    }
}
