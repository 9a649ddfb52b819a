/*
 * Builds one of the CyleVia component's collaborators, chosen by the caseId fixed at construction,
 * with dependencies taken from the component's coreComponent, deps and helperLazy. Every invoke
 * call constructs a new object, so any reuse has to be arranged by the caller.
 */
package app.delivery.factory;

import kotlin.jvm.functions.Function0;

import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.cylevia.data.network.api.RestApi;

import app.meltevan.ComponentPropertyReference;
import app.cylevia.CyleViaRepositoryImpl;
import app.cylevia.api.CyleViaApiImpl;

import cylevia.CyleViaRouterImpl;
import cylevia.analytics.AmplitudeDeactivationTracker;
import cylevia.network.DemoSwitchingRestApi;

public final class ComponentFactory2 implements Function0 {
    public final int caseId;
    public final CyleViaComponentImpl component;

    public ComponentFactory2(CyleViaComponentImpl cyleViaComponentImpl, int caseId) {
        this.caseId = caseId;
        this.component = cyleViaComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        CyleViaComponentImpl cyleViaComponentImpl = this.component;
        switch (i) {
            case 0:
                // Both ComponentPropertyReference arguments point back into the same component and
                // differ only by their numeric ids.
                return new CyleViaApiImpl(new ComponentPropertyReference(cyleViaComponentImpl, 27), new ComponentPropertyReference(cyleViaComponentImpl, 28));
            case 1:
                {
                    CoreComponent coreComponent = cyleViaComponentImpl.coreComponent;
                    return new CyleViaRouterImpl(coreComponent.getContext(), coreComponent.getGlobalNavigator(), cyleViaComponentImpl.deps.getRouterDependency());
                }
            case 2:
                // helperLazy is read through getValue; the cast throws ClassCastException if the
                // value held is not a RestApi.
                return new CyleViaRepositoryImpl((RestApi) cyleViaComponentImpl.helperLazy.getValue());
            case 3:
                {
                    CoreComponent coreComponent = cyleViaComponentImpl.coreComponent;
                    return new DemoSwitchingRestApi(coreComponent.getDemoMode(), cyleViaComponentImpl.deps.getApiDependency(), coreComponent.getDeepLinkNavigator());
                }
            // Any caseId outside 0 to 3, negative ones included, builds the deactivation tracker.
            default:
                return new AmplitudeDeactivationTracker(cyleViaComponentImpl.deps.getAnalyticsDependency());
        }
    }
}
