/*
 * Gives AccessibilityEventHandler an empty onAccessibilityEvent, so subclasses override only the
 * callbacks they need.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityAdapter implements AccessibilityEventHandler {

	@Override
	public void onAccessibilityEvent(AccessibilityService service, AccessibilityEvent event) {
	}
}
