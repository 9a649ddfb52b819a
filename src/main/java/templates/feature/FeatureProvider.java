/*
 * Builds one templates-feature object per call, picked by the index fixed at construction. It
 * draws on the app core component and the transactions component's dependencies. Two branches wrap
 * objects taken from the transactions component's lazies: DemoRestApi takes the MockRestApi from
 * mockRestApiLazy, and DemoAwareC2CRestApi takes the AutoTestC2CRestApi from autoTestRestApiLazy.
 * Nothing is stored here, so each call builds a new instance.
 */
package templates.feature;

import app.mitetec.AppCoreDependencies;

import app.network.bridge.AutoTestC2CRestApi;
import app.network.bridge.DemoAwareC2CRestApi;
import app.network.bridge.DemoRestApi;
import app.network.bridge.MockRestApi;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.valvorio.FeatureDependencies;

import templates.navigation.TemplatesRouter;

public final class FeatureProvider implements Function0 {
    public final int index;

    public final AppCoreDependencies appCoreDependencies;
    public final TransactionsComponent transactionsComponent;

    public FeatureProvider(AppCoreDependencies appCoreDependencies, TransactionsComponent transactionsComponent, int index) {
        this.index = index;
        this.appCoreDependencies = appCoreDependencies;
        this.transactionsComponent = transactionsComponent;
    }

    @Override
    public final Object invoke() {
        // The case labels appear out of order, with default in the middle. Java matches by value,
        // so 3 still reaches its own case and default takes any index outside 0 to 3. Every branch
        // returns, so nothing falls through.
        switch (index) {
            case 2:
            {
                return new MockRestApi(appCoreDependencies.coreComponent.getDeepLinkNavigator(), transactionsComponent.dependencies.getRestApi());
            }
            case 1:
            {
                // The cast requires mockRestApiLazy to yield a MockRestApi, or ClassCastException
                // is thrown.
                return new DemoRestApi(appCoreDependencies.coreComponent.getDemoMode(), transactionsComponent.dependencies.getRestApi(),  (MockRestApi) transactionsComponent.mockRestApiLazy.getValue());
            }
            case 0:
            {
                CoreComponent coreComponent = appCoreDependencies.coreComponent;
                FeatureDependencies featureDependencies = transactionsComponent.dependencies;
                return new TemplatesRouter(coreComponent.getGlobalNavigator(), coreComponent.getContext(), coreComponent.getResourceManager(),
                        featureDependencies.getCardsDependency(), featureDependencies.getTemplatesDependency(), featureDependencies.getHistoryDependency(), featureDependencies.getTransferDependency());
            }
            default:
            {
                // An index such as 4 or -1 lands here and gets an AutoTestC2CRestApi over the C2C
                // REST API.
                return new AutoTestC2CRestApi(appCoreDependencies.coreComponent.getDeepLinkNavigator(), transactionsComponent.dependencies.getC2CRestApi());
            }
            case 3:
            {
                return new DemoAwareC2CRestApi(
                        appCoreDependencies.coreComponent.getDemoMode(),
                        transactionsComponent.dependencies.getC2CRestApi(),
                        (AutoTestC2CRestApi) transactionsComponent.autoTestRestApiLazy.getValue()
                );
            }
        }
    }
}
