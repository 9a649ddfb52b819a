/*
 * Hook that, given the accessibility service, gets the shared window tracker and refreshes it.
 * When the tracker's source reports state 1, it passes the window root to enterUrlText on the
 * ChromeUrlHandler behind its task.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityNodeInfo;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ServiceStarter3 implements AccessibilityServiceHook {
    public final ServiceStartTask owner;

    public ServiceStarter3(ServiceStartTask task) {
        this.owner = task;
    }

    @Override
    public final void attachTo(AccessibilityService service) {
        AccessibilityWindowTracker tracker;
        // The tracker is held only weakly, so it is rebuilt here when it has been collected or was
        // never made. The class lock keeps two hooks from building separate trackers.
        synchronized(AccessibilityWindowTracker.class) {
            Reference<?> reference = AccessibilityWindowTracker.instanceRef;
            if(reference == null) {
                tracker = null;
            } else {
                tracker = (AccessibilityWindowTracker) reference.get();
            }
            if(tracker == null) {
                tracker = new AccessibilityWindowTracker(service);
                AccessibilityWindowTracker.instanceRef = new WeakReference<>(tracker);
            }
        }
        tracker.refresh(service);
        if(tracker.source.getState() == 1) {
            ChromeUrlHandler handler = owner.owner;
            AccessibilityNodeInfo root = AccessibilityUtils.getRootNodeOf(service);
            handler.enterUrlText(root);
        }
    }
}
