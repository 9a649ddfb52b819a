/*
 * Builds one object per call for a feature component. Each factory holds a component and an
 * integer id, and invoke switches on that id to construct a navigator, a router, a repository, an
 * interactor, a demo-aware API or a dependency bundle. The parts come from the component's core
 * component, its deps and its lazy fields. Every branch calls new, so repeated invoke calls on one
 * factory never return the same instance.
 */
package bravitro;

import app.bravitro.create.SollaBexNavigator;

import app.bravitro.nav.BraviTroRouterImpl;

import app.ixvidor.SollaBexInteractorImpl;

import app.evbeto.DependencyPropertyReference;

import sollabex.SollaBexRepositoryImpl;

import sollabex.demo.DemoSwitchingRestApi;

import ixvidor.SollaBexDependencies2;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.sollabex.SollaBexDependencies;
import ru.telvoro.sollabex.data.network.api.RestApi;
import ru.telvoro.sollabex.data.network.api.TlsRestApi;
import ru.telvoro.sollabex.domain.repo.SollaBexRepository;
import ru.telvoro.notification.NotificationInteractor;

public final class SollaBexFactory implements Function0 {
    /**
     * Selects the branch in invoke. Ids 0 to 4 each have their own case, and any other value,
     * negative ones included, reaches the default branch.
     */
    public final int factoryId;
    public final SollaBexComponentImpl module;

    public SollaBexFactory(SollaBexComponentImpl sollaBexComponentImpl, int i) {
        this.factoryId = i;
        this.module = sollaBexComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.factoryId;
        final SollaBexComponentImpl sollaBexComponentImpl = this.module;
        switch (i) {
            case 0:
                // The navigator is given a reference object built from the component and the
                // number 20, not a value resolved at this point.
                return new SollaBexNavigator(new DependencyPropertyReference(sollaBexComponentImpl, 20));
            case 1:
                CoreComponent coreComponent = sollaBexComponentImpl.coreComponent;
                return new BraviTroRouterImpl(coreComponent.getContext(), coreComponent.getGlobalNavigator(), NotificationInteractor.INSTANCE);
            case 2:
                // Both APIs come from the component's lazy holders. Each cast throws
                // ClassCastException if its holder yields another type.
                return new SollaBexRepositoryImpl((RestApi) sollaBexComponentImpl.restApiLazy.getValue(), (TlsRestApi) sollaBexComponentImpl.tlsRestApiLazy.getValue(), sollaBexComponentImpl.coreComponent.getDispatchersProvider());
            case 3:
                // The repository is read through repositoryLazy rather than built here, so the
                // interactor uses whatever that holder supplies.
                return new SollaBexInteractorImpl((SollaBexRepository) sollaBexComponentImpl.repositoryLazy.getValue(), sollaBexComponentImpl.deps.getAnalyticsDependencies(), sollaBexComponentImpl.coreComponent.getClientManager());
            case 4:
                CoreComponent coreComponent2 = sollaBexComponentImpl.coreComponent;
                return new DemoSwitchingRestApi(coreComponent2.getDemoMode(), sollaBexComponentImpl.deps.getNavigationDependencies(), coreComponent2.getDeepLinkNavigator());
            // Reached for id 5 and for every id outside 0 to 4. It bundles the core resource
            // manager with the core, resource and navigation groups from deps.
            default:
                SollaBexDependencies sollaBexDependencies = sollaBexComponentImpl.deps;
                return new SollaBexDependencies2(sollaBexComponentImpl.coreComponent.getResourceManager(), sollaBexDependencies.getCoreDependencies(), sollaBexDependencies.getResourceDependencies(), sollaBexDependencies.getNavigationDependencies());
        }
    }
}
