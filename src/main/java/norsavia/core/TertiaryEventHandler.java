package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import com.dorrarex.components.accessibility.KasperskyAccessibility;

/**
 * Dispatches every event synchronously on the calling thread. The same service-class cast applies
 * as in the other handlers.
 */
final public class TertiaryEventHandler implements AccessibilityEventHandler {
    public final AccessibilityDispatcher owner;

    public TertiaryEventHandler(AccessibilityDispatcher dispatcher) {
        owner = dispatcher;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityService a, AccessibilityEvent e) {
        KasperskyAccessibility acc = (KasperskyAccessibility) a;
        AccessibilityDispatcher.dispatchSync(owner, acc, e);
    }
}
