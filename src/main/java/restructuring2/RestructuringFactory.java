/*
 * Serves as a Function0 that builds one object for the restructuring feature, chosen by the id set
 * at construction. The objects are the API, the router, the repository, the demo-switching LDP API
 * and the analytics logger. Each call to invoke creates a new object and reads its inputs from the
 * given RestructuringComponentImpl: coreComponent, deps or trackerLazy. Only case 2 reads another
 * lazy value of the component. Which object a trackerLazy read returns depends on how the
 * component is wired.
 */
package restructuring2;

import kotlin.jvm.functions.Function0;

import app.restructuring.RestructuringApiImpl;

import app.delegates.PropertiesDelegate;

import elvaria.navigation.RestructuringRouter;

import ru.telvoro.elvaria.data.network.api.LdpApi;

import restructuring.repository.RestructuringRepositoryImpl;

import pelmenia.apiadapter.DemoSwitchingLdpApi;

import analytics15.AmplitudeEventLogger;

public final class RestructuringFactory implements Function0 {
    public final int id;
    /**
     * Shared by the objects built here; every branch reads its dependencies from it when invoke
     * runs, not at construction.
     */
    public final RestructuringComponentImpl component;

    public RestructuringFactory(RestructuringComponentImpl restructuringComponentImpl, int i) {
        this.id = i;
        this.component = restructuringComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 3 are matched exactly; 4 and every other value build the AmplitudeEventLogger.
        switch (this.id) {
            case 0:
                return new RestructuringApiImpl(new PropertiesDelegate(this.component, 16));
            case 1:
                RestructuringComponentImpl restructuringComponentImpl = this.component;
                return new RestructuringRouter(restructuringComponentImpl.coreComponent.getContext(), restructuringComponentImpl.coreComponent.getGlobalNavigator(), restructuringComponentImpl.deps.getConfig(), restructuringComponentImpl.deps.getRouter());
            case 2:
                // The cast fails with ClassCastException if trackerLazy's value is not an LdpApi.
                return new RestructuringRepositoryImpl((LdpApi) this.component.trackerLazy.getValue());
            case 3:
                RestructuringComponentImpl restructuringComponentImpl2 = this.component;
                return new DemoSwitchingLdpApi(restructuringComponentImpl2.coreComponent.getDemoMode(), restructuringComponentImpl2.deps.getDeeplink(), restructuringComponentImpl2.coreComponent.getDeepLinkNavigator());
            default:
                return new AmplitudeEventLogger(this.component.deps.getNetwork());
        }
    }
}
