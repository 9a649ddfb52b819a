/*
 * Builds one of three Welcome-module objects from a WelcomeComponentImpl, with the kind given to
 * the constructor picking which one invoke() constructs. Each call reads the component's
 * dependencies and coreComponent fields at that moment and returns a freshly constructed object,
 * so repeated invoke() calls share no instance unless the caller keeps the result.
 */
package welcome.component;

import app.appupdate.wiring.ReceiverPropertyRef;
import app.bridge3.FlowProvider2;
import app.bridge3.AppFlowHandler;
import app.bridge3.AppMediator;
import app.bridge3.SsoModuleMediator;
import app.channel.WelcomeAnalyticsManager;
import app.welcome.res.WelcomeApiImpl;
import jaldaria.WelcomeRouterImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.welcome.WelcomeDependencies;

public final class WelcomeFactory implements Function0 {
    public final int kind;
    public final WelcomeComponentImpl component;

    public WelcomeFactory(WelcomeComponentImpl welcomeComponentImpl, int i) {
        this.kind = i;
        this.component = welcomeComponentImpl;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds WelcomeApiImpl and kind 1 builds WelcomeRouterImpl; any other value,
        // negatives included, falls to the default and builds WelcomeAnalyticsManager, so an
        // unexpected kind raises no error.
        switch (this.kind) {
            case 0:
                WelcomeComponentImpl apiComponent = this.component;
                // Both ReceiverPropertyRef values bind this component, with selectors 25 and 26;
                // the remaining four arguments come straight from the dependencies and the core
                // component.
                return new WelcomeApiImpl(new ReceiverPropertyRef(apiComponent, 25), new ReceiverPropertyRef(apiComponent, 26), apiComponent.dependencies.getSsoDependencies(), apiComponent.dependencies.getConfigDependencies(), apiComponent.coreComponent.getCoroutineScope(), apiComponent.coreComponent.getViewStateStore());
            case 1:
                WelcomeComponentImpl routerComponent = this.component;
                // The four module dependencies are fetched into locals first; in the
                // WelcomeRouterImpl call the payment dependency comes before the network one,
                // unlike the fetch order, so match parameters by type when editing this call.
                WelcomeDependencies welcomeDependencies = routerComponent.dependencies;
                AppMediator networkDependencies = welcomeDependencies.getNetworkDependencies();
                SsoModuleMediator paymentDependencies = welcomeDependencies.getPaymentDependencies();
                FlowProvider2 storageDependencies = welcomeDependencies.getStorageDependencies();
                AppFlowHandler navigationDependencies = welcomeDependencies.getNavigationDependencies();
                CoreComponent coreComponent = routerComponent.coreComponent;
                return new WelcomeRouterImpl(paymentDependencies, networkDependencies, coreComponent.getGlobalNavigator(), storageDependencies, navigationDependencies, coreComponent.getResourceManager(), welcomeDependencies.getSsoDependencies());
            default:
                WelcomeComponentImpl analyticsComponent = this.component;
                return new WelcomeAnalyticsManager(analyticsComponent.dependencies.getSecurityDependencies(), analyticsComponent.dependencies.getUiDependencies(), analyticsComponent.dependencies.getConfigDependencies());
        }
    }
}
