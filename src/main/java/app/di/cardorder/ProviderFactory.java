/*
 * Builds one card-order dependency on demand from a SynoNiaComponentImpl, choosing which one by
 * the $id given at construction. Each invoke call creates a new object from the component's
 * coreComponent, deps, lazies and mocker, so any caching has to happen in whoever holds this
 * Function0. Ids 0 to 4 each select one type, and every other id yields a ClientManagerHolder.
 */
package app.di.cardorder;

import android.content.Context;

import app.autotest.MockInterceptor;
import analytics13.CardFormAnalytics;
import app.norrator.impl.CardOrderApiImpl;
import cardorder.network.DemoSwitchingRestApi;
import synonia.repo.SynoNiaRepositoryImpl;
import norrator.NorraTorRouter;
import app.address3.ClientManagerHolder;
import app.core.factory.ComponentPropertyReference;
import synonia.ldp.MockingLdpRestApi;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import ru.telvoro.synonia.data.network.api.RestApi;
import ru.telvoro.synonia.data.network.api.ldp.LdpRestApi;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.model.DemoMode;
import ru.telvoro.core.model.client.ClientManager;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;

public final class ProviderFactory implements Function0 {
    public final int $id;
    public final SynoNiaComponentImpl component;

    public ProviderFactory(SynoNiaComponentImpl synoNiaComponentImpl, int i) {
        this.$id = i;
        this.component = synoNiaComponentImpl;
    }

    // The id selects which dependency of the component is created.
    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                SynoNiaComponentImpl synoNiaComponentImpl = this.component;
                // Passes the component wrapped in two ComponentPropertyReference objects, with ids
                // 2 and 3, rather than already built objects.
                ComponentPropertyReference reference = new ComponentPropertyReference(synoNiaComponentImpl, 2);
                ComponentPropertyReference reference2 = new ComponentPropertyReference(synoNiaComponentImpl, 3);
                return new CardOrderApiImpl(reference, reference2);
            case 1:
                SynoNiaComponentImpl synoNiaComponentImpl2 = this.component;
                CoreComponent coreComponent = synoNiaComponentImpl2.coreComponent;
                GlobalNavigator globalNavigator = coreComponent.getGlobalNavigator();
                Context context = coreComponent.getContext();
                return new NorraTorRouter(context, globalNavigator);
            case 2:
                return new CardFormAnalytics(this.component.deps.getAnalytics());
            case 3:
                SynoNiaComponentImpl synoNiaComponentImpl3 = this.component;
                // Both API arguments come from the same formViewModel Lazy. One is used directly,
                // and the other is wrapped in MockingLdpRestApi with the autotest mocker.
                // DemoSwitchingRestApi receives both, together with the demo mode.
                DemoMode demoMode = synoNiaComponentImpl3.coreComponent.getDemoMode();
                Lazy lazy = synoNiaComponentImpl3.formViewModel;
                LdpRestApi ldpRestApi = (LdpRestApi) lazy.getValue();
                MockInterceptor mockInterceptor = synoNiaComponentImpl3.autoTestMocker;
                LdpRestApi ldpRestApi2 = (LdpRestApi) lazy.getValue();
                MockingLdpRestApi mockingLdpRestApi = new MockingLdpRestApi(mockInterceptor, ldpRestApi2);
                return new DemoSwitchingRestApi(demoMode, ldpRestApi, mockingLdpRestApi);
            case 4:
                // Unwraps the repository Lazy and casts its value to RestApi; the cast fails if
                // that Lazy holds another type.
                RestApi restApi = (RestApi) this.component.repository.getValue();
                return new SynoNiaRepositoryImpl(restApi);
            default:
                // Reached for any id outside 0 to 4; for example, 5 and -1 both give a
                // ClientManagerHolder.
                ClientManager clientManager = this.component.coreComponent.getClientManager();
                return new ClientManagerHolder(clientManager);
        }
    }
}
