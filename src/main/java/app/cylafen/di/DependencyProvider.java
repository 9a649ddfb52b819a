/*
 * Creates one dependency on demand for a CylaFen module. Each instance is bound to a module and an
 * id, and invoke builds a new object for that id on every call. Collaborators come from the
 * module's core component, its app component, or its lazily held REST API.
 */
package app.cylafen.di;

import kotlin.jvm.functions.Function0;

import app.core.factory.ComponentPropertyReference;
import app.deeplink.screens.DeeplinkScreenFactory;
import app.storefront.res.DordeLiaApiImpl;
import fund.storefront.repo.FundsStorefrontRepositoryImpl;
import cylafen.navigation.CylaFenRouter;
import dordelia.network.demo.DemoAwareRestApi;
import strategies.StrategiesStorefrontRepositoryImpl;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.dordelia.data.network.api.RestApi;

// Lazy factory; the id selects which dependency of the module is created.
public final class DependencyProvider implements Function0 {
    /**
     * Id 0 builds the API implementation, 1 the router, 2 the deeplink screen factory, 3 the funds
     * repository and 4 the strategies repository.
     */
    public final int id;
    public final CylaFenModule module;

    public DependencyProvider(CylaFenModule cylaFenModule, int i) {
        this.id = i;
        this.module = cylaFenModule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new DordeLiaApiImpl(new ComponentPropertyReference(this.module, 22), new ComponentPropertyReference(this.module, 23));
            case 1:
                CylaFenModule cylaFenModule = this.module;
                CoreComponent coreComponent = cylaFenModule.coreComponent;
                return new CylaFenRouter(coreComponent.getContext(), coreComponent.getGlobalNavigator(), cylaFenModule.appModule.getAppActions());
            case 2:
                return new DeeplinkScreenFactory(this.module.appModule.getDeeplinkActions());
            case 3:
                // Cases 3 and 4 call restApiLazy.getValue, so building either repository first
                // resolves the module's REST API.
                return new FundsStorefrontRepositoryImpl((RestApi) this.module.restApiLazy.getValue());
            case 4:
                return new StrategiesStorefrontRepositoryImpl((RestApi) this.module.restApiLazy.getValue());
            // The default branch takes every id outside 0 to 4, negatives included, so an
            // unexpected id yields a DemoAwareRestApi rather than an error.
            default:
                CylaFenModule cylaFenModule2 = this.module;
                CoreComponent coreComponent2 = cylaFenModule2.coreComponent;
                return new DemoAwareRestApi(coreComponent2.getContext(), cylaFenModule2.appModule.getMockApi(), coreComponent2.getDemoMode());
        }
    }
}
