/*
 * Supplies objects for the ZalleLix graph on demand. Each instance is bound to the graph and an
 * id, and invoke assembles one object from the graph's dependencies, core component and lazy
 * values.
 */
package taltatix.di;

import app.auth3.SharedActionHolder;
import app.autotest.MockInterceptor;
import app.bridge3.FeatureActionsHub;
import bridge.NetworkProvider;
import ralvetor.RalveTorUiConstructor;
import app.cashback.mapping.CashbackCategoryMapper;
import cashback.network.DemoRestApi;
import cashback.repo.ZalleLixRepositoryImpl;
import app.screen.types.AnalyticsManagerImpl;
import app.cashback.settings.CalculatorSettingStorageImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.zallelix.data.network.api.RestApi;
import ru.telvoro.zallelix.di.ZalleLixDependencies;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.model.DemoMode;
import ru.telvoro.network.NetworkApi;

/**
 * id selects what invoke builds. Ids 0 to 2 are explicit, and any other value builds a
 * RalveTorUiConstructor. Every call returns a new object.
 */
public final class CashbackFactory implements Function0 {
    public final int id;
    public final ZalleLixGraph graph;

    public CashbackFactory(ZalleLixGraph graph, int id) {
        this.id = id;
        this.graph = graph;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Builds a calculator repository from the graph and pairs it with both action hubs
                // from the dependencies.
                ZalleLixGraph zalleLixGraph = this.graph;
                SharedActionHolder repository = zalleLixGraph.createCalculatorRepository();
                ZalleLixDependencies zalleLixDependencies = zalleLixGraph.dependencies;
                FeatureActionsHub actionsHub = zalleLixDependencies.getActionsHub();
                FeatureActionsHub featureActionsHub = zalleLixDependencies.getFeatureActionsHub();
                return new AnalyticsManagerImpl(actionsHub, featureActionsHub, repository);
            case 1:
                ZalleLixGraph calculatorGraph = this.graph;
                CoreComponent coreComponent = calculatorGraph.coreComponent;
                DemoMode demoMode = coreComponent.getDemoMode();
                MockInterceptor deepLinkNavigator = coreComponent.getDeepLinkNavigator();
                calculatorGraph.dependencies.getCoreNetwork();
                // Creates the RestApi service through NetworkApi with the provider's network, null
                // for the three middle arguments and 30 as the last, then wraps it with the demo
                // mode and interceptor read just above.
                RestApi api = (RestApi) NetworkApi.createServiceWithDefaults(NetworkProvider.provide(), RestApi.class, null, null, null, 30);
                return new DemoRestApi(api, demoMode, deepLinkNavigator);
            case 2:
                // Takes the RestApi from the graph's calculatorLazy, so the cast fails if that
                // value holds another type; the storage and mapper are new on each call.
                return new ZalleLixRepositoryImpl((RestApi) this.graph.calculatorLazy.getValue(), new CalculatorSettingStorageImpl(), new CashbackCategoryMapper());
            default:
                // Needs only the core component's resource manager.
                return new RalveTorUiConstructor(this.graph.coreComponent.getResourceManager());
        }
    }
}
