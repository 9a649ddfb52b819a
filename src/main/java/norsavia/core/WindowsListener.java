/*
 * AccessibilityWindowTracker notifies this listener when its observed window state changes.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;

public interface WindowsListener {
    void onWindowsChanged(AccessibilityWindowTracker tracker, AccessibilityService service);
}
