/*
 * Acts as a no-argument Kotlin function that builds one dependency of a MireDorComponent each time
 * it is invoked, with type choosing which. Types 0 to 2 build a router API, a router
 * implementation and a repository from the component's core services and its ldpApi holder. Any
 * other type creates an LdpApi through the network API and wraps it with demo mode and an
 * interceptor.
 */
package loanschedule;

import loanpayment.api.DemoAwareLdpApi;
import app.autotest.MockInterceptor;
import app.bridge3.AppComponent;
import app.bridge3.ServiceLocator2;
import miredor.data.MireDorRepositoryImpl;
import app.di.lazy.ReceiverPropertyReference;
import app.loanpayment.navigation.MireDorRouterImpl;
import app.network6.JsonLibrary;
import app.network6.NetworkAsyncMode;
import app.miredor.ui.MireDorRouterApi;
import app.util.ext.GeneralUtils;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.model.DemoMode;
import ru.telvoro.miredor.data.network.api.LdpApi;

public final class LazyServiceFactory implements Function0 {
    public final int type;
    public final MireDorComponent component;

    public LazyServiceFactory(MireDorComponent mireDorComponent, int i) {
        this.type = i;
        this.component = mireDorComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Builds the dependency selected by type.
        switch (this.type) {
            // Every branch constructs a new object, so repeated invoke calls on one factory return
            // distinct instances.
            case 0:
                // The router API receives a ReceiverPropertyReference built from the component and
                // the code 23, not a resolved dependency.
                return new MireDorRouterApi(new ReceiverPropertyReference(this.component, 23));
            case 1:
                return new MireDorRouterImpl(this.component.coreComponent.getContext(), this.component.coreComponent.getGlobalNavigator());
            case 2:
                // The repository reads the component's ldpApi holder and takes its tracker from
                // the ServiceLocator2 singleton.
                return new MireDorRepositoryImpl((LdpApi) this.component.ldpApi.getValue(), GeneralUtils.getTracker(ServiceLocator2.INSTANCE));
            default:
                CoreComponent coreComponent = this.component.coreComponent;
                DemoMode demoMode = coreComponent.getDemoMode();
                MockInterceptor deepLinkNavigator = coreComponent.getDeepLinkNavigator();
                // Requests the API with coroutine async mode and kotlinx.serialization JSON, then
                // hands it to DemoAwareLdpApi together with demoMode and the interceptor.
                LdpApi ldpApi = (LdpApi) AppComponent.getNetworkApi().createApi(LdpApi.class, NetworkAsyncMode.COROUTINES, JsonLibrary.KOTLINX_SERIALIZATION);
                return new DemoAwareLdpApi(demoMode, ldpApi, deepLinkNavigator);
        }
    }
}
