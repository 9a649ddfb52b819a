/*
 * Single-method contract for objects that attach themselves to a given accessibility service.
 */
package norsavia.core;

import android.accessibilityservice.AccessibilityService;

public interface AccessibilityServiceHook {

    void attachTo(AccessibilityService service);
}
