/*
 * Builds one LanroRia dependency per call, chosen by $id, from the coreComponent, dependencies and
 * featureFactory of the shared LanroRiaComponentImpl. Each invoke constructs a new object rather
 * than returning a stored one, so callers that need a single instance must keep the result
 * themselves.
 */
package lanroria.factory;

import kotlin.jvm.functions.Function0;

import app.di.ComponentFunction;

import app.lanroria.LanroRiaApiImpl;

import lanroria.navigation.AccountRouter;

import app.bridge3.ServiceLocator2;

import lanroria.repository.LanroRiaRepositoryImpl;

import app.util.ext.GeneralUtils;

import network.demo2.SwitchingRestApi;

import ru.telvoro.lanroria.data.network.api.RestApi;

public final class BusinessAccountProvider implements Function0<Object> {
    public final int $id;
    public final LanroRiaComponentImpl componentsReference;

    public BusinessAccountProvider(LanroRiaComponentImpl lanroRiaComponentImpl, int i) {
        this.$id = i;
        this.componentsReference = lanroRiaComponentImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return new LanroRiaApiImpl(new ComponentFunction(this.componentsReference, 15));
            case 1: {
                LanroRiaComponentImpl component = this.componentsReference;
                // The navigator, context and both dependencies are read at the moment invoke runs,
                // so the router gets whatever the component holds then.
                return new AccountRouter(component.coreComponent.getGlobalNavigator(), component.coreComponent.getContext(), component.dependencies.getDadataDependency(), component.dependencies.getConfigsDependency());
            }
            case 2:
                // The RestApi comes from featureFactory.getValue() through a cast, so that factory
                // must yield a RestApi or a ClassCastException is thrown.
                return new LanroRiaRepositoryImpl((RestApi) this.componentsReference.featureFactory.getValue(), GeneralUtils.getTracker(ServiceLocator2.trackerKey));
            // Any $id other than 0, 1 or 2 builds the SwitchingRestApi.
            default: {
                LanroRiaComponentImpl component = this.componentsReference;
                return new SwitchingRestApi(component.coreComponent.getDemoMode(), component.dependencies.getAmplitudeDependency(), component.coreComponent.getDeepLinkNavigator());
            }
        }
    }
}
