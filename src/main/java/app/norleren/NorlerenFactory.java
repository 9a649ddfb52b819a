/*
 * Builds, on each call, one of nine objects for the Norleren feature from a shared NorlerenScope,
 * with the index fixed at construction choosing which. Routers, API clients, repositories,
 * interactors and an analytics handler are wired from the scope's core component and dependencies.
 * Repositories and interactors get their collaborators by reading the scope's lazy fields through
 * getValue(), so those fields must already hold objects of the cast types when invoke runs.
 */
package app.norleren;

import app.charity.CharityAnalyticsHandler;
import app.common.NorlerenNavigator;
import app.norleren.data.NorlerenRepositoryImpl;
import app.norleren.data.TransferRepositoryImpl;
import app.norleren.navigation.NorlerenRouter;
import app.norleren.resources.NorlerenRouterApi;

import kotlin.jvm.functions.Function0;

import network.demo.DemoRestApi;

import norleren.data.NorlerenInteractorImpl;
import norleren.data.TransferInteractorImpl;

import ru.telvoro.norleren.data.network.api.RestApi;
import ru.telvoro.norleren.domain.repo.NorlerenRepository;
import ru.telvoro.norleren.domain.repo.TransferRepository;

public final class NorlerenFactory implements Function0 {
    // Selects which dependency of the scope this factory builds
    public final int index;
    public final NorlerenScope scope;

    public NorlerenFactory(NorlerenScope norlerenScope, int i) {
        this.index = i;
        this.scope = norlerenScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NorlerenScope norlerenScope = this.scope;
        switch (this.index) {
            case 0:
                return new NorlerenRouterApi(new NorlerenNavigator(norlerenScope, 8));
            case 1:
                return new NorlerenRouter(norlerenScope.coreComponent.getGlobalNavigator(), norlerenScope.coreComponent.getContext(), norlerenScope.dependencies.getExternalNavigator(), norlerenScope.dependencies.getScreenLauncher(), norlerenScope.dependencies.getAnalyticsTracker(), norlerenScope.dependencies.getFeatureToggles(), norlerenScope.coreComponent.getResourceManager());
            case 2:
                // Returns whatever the dependencies supply instead of constructing a new object.
                return norlerenScope.dependencies.getApiClient();
            case 3:
                // categoryList is cast to NorlerenRepository, so that lazy value must hold
                // one.
                return new NorlerenInteractorImpl((NorlerenRepository) norlerenScope.categoryList.getValue());
            case 4:
                // valueProvider is cast to RestApi here and again in case 6, so both repositories
                // read the same lazy value.
                return new NorlerenRepositoryImpl((RestApi) norlerenScope.valueProvider.getValue());
            case 5:
                return new DemoRestApi(norlerenScope.coreComponent.getDemoMode(), norlerenScope.dependencies.getDemoDataSource(), norlerenScope.coreComponent.getDeepLinkNavigator());
            case 6:
                return new TransferRepositoryImpl((RestApi) norlerenScope.valueProvider.getValue());
            case 7:
                // eventSource must hold a TransferRepository, or the cast throws
                // ClassCastException.
                return new TransferInteractorImpl((TransferRepository) norlerenScope.eventSource.getValue());
            default:
                return new CharityAnalyticsHandler(norlerenScope.entryPoint, norlerenScope.dependencies.getAnalyticsSender(), norlerenScope.coreComponent.getResourceManager());
        }
    }
}
