/*
 * Accessibility event handler whose single callback ignores the service and event it receives, so
 * dispatching to it has no effect.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

/**
 * Accessibility listener that does nothing
 */
public final class NoOpAccessibilityListener implements AccessibilityEventHandler {

    @Override
    public void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
        // nop
    }
}
