package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

/**
 * Callback receiving the running service and the event it delivered.
 */
public interface AccessibilityEventHandler
{
    void onAccessibilityEvent(AccessibilityService self, AccessibilityEvent e);
}
