/*
 * Acts as a provider for the LorviMex dependency component: each invoke builds a new object picked
 * by id, pulling its dependencies from the held component. Ids 0 to 3 create a router, a
 * navigation router, a repository and a demo-aware API, and any other id creates the analytics
 * implementation. Every call constructs a new object, so any caching has to happen in whatever
 * holds this factory.
 */
package lorvimex.di;

import android.content.Context;

import app.di.lazy.ReceiverPropertyReference;
import app.tracker.demo.DemoSwitchRestApi;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.core.presentation.navigation.GlobalNavigator;
import ru.telvoro.lorvimex.data.network.api.RestApi;

import tracker.data.RestLorviMexRepository;

import lorvimex.LorviMexAmplitudeAnalyticsImpl;
import lorvimex.navigation.LorviMexRouter;
import lorvimex.router.RouterLorviMex;

public final class ComponentFactory implements Function0 {
    public final int id;
    public final LorviMexComponentImpl component;

    public ComponentFactory(LorviMexComponentImpl lorviMexComponentImpl, int i) {
        this.id = i;
        this.component = lorviMexComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new RouterLorviMex(new ReceiverPropertyReference(this.component, 17));
            case 1:
                // The navigator and context are read from the core component at call time, so each
                // call uses their current values.
                CoreComponent coreComponent = this.component.coreComponent;
                GlobalNavigator navigator = coreComponent.getGlobalNavigator();
                Context context = coreComponent.getContext();
                return new LorviMexRouter(context, navigator);
            case 2:
                // Forces the component's notifications lazy value and casts it to RestApi; a value
                // of another type throws ClassCastException.
                return new RestLorviMexRepository((RestApi) this.component.notifications.getValue());
            case 3:
                LorviMexComponentImpl lorviMexComponentImpl2 = this.component;
                return new DemoSwitchRestApi(lorviMexComponentImpl2.coreComponent.getDemoMode(), lorviMexComponentImpl2.deps.getApiProvider(), lorviMexComponentImpl2.coreComponent.getDeepLinkNavigator());
            default:
                return new LorviMexAmplitudeAnalyticsImpl(this.component.deps.getAnalyticsProvider());
        }
    }
}
