package analytics.creditproductsstorefront;

import app.autotest.MockInterceptor;
import app.bridge3.AppComponent;
import app.bridge3.AppDependencies11;
import app.bridge3.ServiceLocator2;
import app.compose10.ReceiverPropertyReference;
import app.belnerix.CreditProductRouter;
import app.network6.JsonLibrary;
import app.network6.NetworkAsyncMode;
import app.placeholder2.EmptyPlaceholder;
import belnerix.data.BelneRixRepositoryImpl;
import belnerix.navigation.BelneRixStorefrontApiImpl;
import ldp.demo.DemoAwareLdpApi;
import network.holder.NetworkActionsHolder;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.model.DemoMode;
import ru.telvoro.creditproductsstorefront.data.network.api.LdpApi;

/**
 * Provider body for the storefront component. factoryId picks which dependency invoke() builds,
 * and the other dependencies it needs are read from owner.
 */
public final class LdpDependencyFactory implements Function0 {
    public final int factoryId;
    public final BelneRixStorefrontComponentImpl owner;

    public LdpDependencyFactory (BelneRixStorefrontComponentImpl belneRixStorefrontComponentImpl, int i) {
        this.factoryId = i;
        this.owner = belneRixStorefrontComponentImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.factoryId) {
            case 0: {
                AppComponent.Companion.getClass();
                // A new LdpApi service, using coroutines and kotlinx serialization, is created on
                // every call. It is wrapped in DemoAwareLdpApi together with the demo mode and
                // interceptor from coreComponent.
                LdpApi ldpApi = (LdpApi) AppComponent.get().createService(LdpApi.class, NetworkAsyncMode.COROUTINES, JsonLibrary.KOTLINX_SERIALIZATION);
                BelneRixStorefrontComponentImpl belneRixStorefrontComponentImpl = this.owner;
                CoreComponent coreComponent = belneRixStorefrontComponentImpl.coreComponent;
                DemoMode demoMode = coreComponent.getDemoMode();
                MockInterceptor mockInterceptor = coreComponent.getDeepLinkNavigator();
                return new DemoAwareLdpApi(ldpApi, demoMode, mockInterceptor);
            }
            case 1: {
                BelneRixStorefrontComponentImpl component = this.owner;
                // Depends on two lazies of the owner; the casts assume they hold an LdpApi and an
                // EmptyPlaceholder.
                LdpApi api = (LdpApi) component.interactorLazy.getValue();
                EmptyPlaceholder placeholder = (EmptyPlaceholder) component.schedulersLazy.getValue();
                return new BelneRixRepositoryImpl(api, placeholder);
            }
            case 2: {
                BelneRixStorefrontComponentImpl component = this.owner;
                AppDependencies11 appDependencies3 = component.dependencies.getTaltaNixApi();
                return new NetworkActionsHolder(appDependencies3);
            }
            case 3: {
                BelneRixStorefrontComponentImpl component = this.owner;
                AppDependencies11 appDependencies4 = component.dependencies.getNetworkClient();
                return new CreditProductRouter(appDependencies4);
            }
            // Any id other than 0 to 3 builds the storefront API, so an unexpected id does not
            // throw.
            default: {
                BelneRixStorefrontComponentImpl component = this.owner;
                ReceiverPropertyReference propertyReference = new ReceiverPropertyReference(component, 15);
                return new BelneRixStorefrontApiImpl(propertyReference);
            }
        }
    }
}
