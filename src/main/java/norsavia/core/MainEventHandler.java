package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import com.dorrarex.components.accessibility.KasperskyAccessibility;

/**
 * Sends every event down the dispatcher's asynchronous path. The cast throws ClassCastException
 * unless the service is the SDK's own service class.
 */
final public class MainEventHandler implements AccessibilityEventHandler {
    public final AccessibilityDispatcher owner;

    public MainEventHandler(AccessibilityDispatcher dispatcher) {
        owner = dispatcher;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityService a, AccessibilityEvent e) {
        KasperskyAccessibility acc = (KasperskyAccessibility) a;
        AccessibilityDispatcher.dispatchAsync(owner, acc, e);
    }
}
