/*
 * Builds status-screen routing objects from a component on demand. classId 0 yields a
 * StatusScreenRouterApi around a property reference to the component. Any other classId yields a
 * StatusScreenRouter built from the core context, the global navigator and the notification
 * permission preferences.
 */
package app.factory8;

import kotlin.jvm.functions.Function0;

import app.statusscreen.StatusScreenRouterApi;
import app.statusscreen2.StatusScreenRouter;
import depositdetails2.ComponentPropertyReference;

// Creates the dependency selected by classId.
public final class ComponentProvider implements Function0 {
    public final int classId;
    public final StatusScreenComponentImpl component;

    public ComponentProvider(StatusScreenComponentImpl statusScreenComponentImpl, int i) {
        this.classId = i;
        this.component = statusScreenComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The component is passed with the fixed selector 24 inside the reference, so
                // nothing is read from it at this point.
                return new StatusScreenRouterApi(new ComponentPropertyReference(this.component, 24));
            default:
                StatusScreenComponentImpl statusScreenComponentImpl = this.component;
                // Each invocation builds a new router from the component's current dependencies;
                // no result is cached.
                return new StatusScreenRouter(statusScreenComponentImpl.coreComponent.getContext(), statusScreenComponentImpl.coreComponent.getGlobalNavigator(), statusScreenComponentImpl.deps.getNotificationPermissionPreferences());
        }
    }
}
