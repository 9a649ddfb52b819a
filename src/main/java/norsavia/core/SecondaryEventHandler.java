package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import com.dorrarex.components.accessibility.KasperskyAccessibility;

/**
 * Hands every event to the dispatcher's postEvent path. The same service-class cast applies as in
 * the other handlers.
 */
final public class SecondaryEventHandler implements AccessibilityEventHandler {
    public final AccessibilityDispatcher owner;

    public SecondaryEventHandler(AccessibilityDispatcher dispatcher) {
        owner = dispatcher;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityService a, AccessibilityEvent e) {
        KasperskyAccessibility acc = (KasperskyAccessibility) a;
        AccessibilityDispatcher.postEvent(owner, acc, e);
    }
}
