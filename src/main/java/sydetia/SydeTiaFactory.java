/*
 * Function0 whose kind chooses which object invoke builds from the shared SydeTiaComponentImpl:
 * kinds 0 to 4 each produce one object, and any other kind falls through to
 * ImportantConsiderInteractorImpl. Every call creates a new instance and reads its collaborators
 * from the component's core component, deps and retention helper at that moment, so the component
 * must be fully set up before invoke runs.
 */
package sydetia;

import app.accountclose.ImportantConsiderInteractorImpl;
import app.evbeto.DependencyPropertyReference;

import accountclose.SydeTiaImpl;
import accountclose.analytics.AccountCloseAnalyticsHandler;
import demo.network.DemoAwareRestApi;
import navigation4.AccountCloseRouter;
import retention.RetentionRepositoryImpl;

import kotlin.jvm.functions.Function0;

import ru.telvoro.sydetia.data.network.api.RestApi;
import ru.telvoro.notification.NotificationInteractor;

public final class SydeTiaFactory implements Function0 {
    public final int kind;
    public final SydeTiaComponentImpl componentImpl;

    public SydeTiaFactory(SydeTiaComponentImpl sydeTiaComponentImpl, int i) {
        this.kind = i;
        this.componentImpl = sydeTiaComponentImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new SydeTiaImpl(new DependencyPropertyReference(this.componentImpl, 12));
            case 1:
                // Unlike the other kinds, the router also takes the static
                // NotificationInteractor.defaults rather than something from the component.
                return new AccountCloseRouter(this.componentImpl.coreComponent.getGlobalNavigator(), this.componentImpl.coreComponent.getContext(), this.componentImpl.deps.getCoreDependencies(), this.componentImpl.deps.getUiDependencies(), NotificationInteractor.defaults, this.componentImpl.coreComponent.getResourceManager());
            case 2:
                return new AccountCloseAnalyticsHandler(this.componentImpl.deps.getNavigationDependencies());
            case 3:
                return new DemoAwareRestApi(this.componentImpl.coreComponent.getDemoMode(), this.componentImpl.deps.getResourceDependencies(), this.componentImpl.coreComponent.getDeepLinkNavigator());
            case 4:
                // Reads the retention helper's value on each call and casts it to RestApi; a value
                // of another type throws ClassCastException.
                return new RetentionRepositoryImpl((RestApi) this.componentImpl.retentionHelper.getValue());
            default:
                return new ImportantConsiderInteractorImpl(this.componentImpl.deps.getAnalyticsDependencies(), this.componentImpl.deps.getNetworkDependencies());
        }
    }

}
