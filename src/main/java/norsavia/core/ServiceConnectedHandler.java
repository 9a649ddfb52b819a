package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import com.dorrarex.components.accessibility.AccessibilityHandlerType;
import com.dorrarex.components.accessibility.AccessibilityState;

final public class ServiceConnectedHandler implements AccessibilityEventHandler {

    public final AccessibilityDispatcher owner;

    public ServiceConnectedHandler(AccessibilityDispatcher accessibilityDispatcher) {
        owner = accessibilityDispatcher;
    }

    /**
     * One-shot: the first event proves the service is connected, then it unregisters itself.
     * Synchronized so concurrent events do not interleave these two updates.
     */
    @Override
    public synchronized void onAccessibilityEvent(AccessibilityService accessibilityService, AccessibilityEvent accessibilityEvent) {
        owner.setState(AccessibilityState.ServiceConnectionSucceeded);
        owner.unregisterHandler(AccessibilityHandlerType.Accessibility_Service_Live_Event);
    }
}
