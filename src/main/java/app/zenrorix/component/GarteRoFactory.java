/*
 * Function0 factory for the GarteRo component. The kind picks one of six objects, built from the
 * component's core services, dependencies and lazy values. Kinds 0 to 4 have explicit cases, and
 * any other value builds a DisableRepositInteractorImpl. Each invoke returns a newly constructed
 * object.
 */
package app.zenrorix.component;

import kotlin.jvm.functions.Function0;

import app.zenrorix.GarteRoApiImpl;
import app.gartero.demo.SwitchableRestApi;
import app.gartero.repo.GarteRoRepositoryImpl;
import app.gartero.router.RepositRouter;
import app.brilerix.DisableRepositInteractorImpl;
import app.core.factory.ComponentPropertyReference;
import zenrorix.analytics.GarteRoAnalytics;
import ru.telvoro.gartero.data.network.api.RestApi;
import ru.telvoro.gartero.infrastructure.analytics.GarteRoAmplitudeAnalytics;

public final class GarteRoFactory implements Function0 {

    // Selects which dependency invoke() creates.
    public final int kind;
    
    public final GarteRoComponentImpl component;

    public GarteRoFactory(GarteRoComponentImpl garteRoComponentImpl, int kind) {
        this.kind = kind;
        this.component = garteRoComponentImpl;
    }

    @Override
    public final Object invoke() {
        
        // Every case returns directly, so there is no shared exit path or break.
        switch (this.kind) {
            case 0:
                GarteRoComponentImpl component = this.component;
                // The API receives three ComponentPropertyReference objects over the same
                // component, differing only in their index argument.
                return new GarteRoApiImpl(new ComponentPropertyReference(component, 9), new ComponentPropertyReference(component, 10), new ComponentPropertyReference(component, 11));
            case 1:
                GarteRoComponentImpl component2 = this.component;
                // Forces analyticsLazy on first use; the cast throws unless it holds
                // GarteRoAmplitudeAnalytics.
                return new RepositRouter(component2.coreComponent.router(), component2.deps.navigation(), component2.deps.featureToggles(), (GarteRoAmplitudeAnalytics) component2.analyticsLazy.getValue());
            case 2:
                // restApiLazy is read on each kind-2 call. The cast throws ClassCastException if
                // it holds anything other than a RestApi.
                return new GarteRoRepositoryImpl((RestApi) this.component.restApiLazy.getValue(), this.component.coreComponent.schedulers(), this.component.deps.featureToggles());
            case 3:
                GarteRoComponentImpl component3 = this.component;
                // The REST factory, the demo API and the demo-mode provider are all handed over
                // unchanged. This factory makes no choice between them.
                return new SwitchableRestApi(component3.coreComponent.restApiFactory(), component3.deps.demoRestApi(), component3.coreComponent.demoModeProvider());
            case 4:
                // This analytics source is deps.analytics(), not the analyticsLazy value that kind
                // 1 casts.
                return new GarteRoAnalytics(this.component.deps.analytics());
            default:
                // The default branch also catches negative and out-of-range kinds.
                // component.repository() is called anew on every such invoke.
                return new DisableRepositInteractorImpl(this.component.repository());
        }
    }
}
