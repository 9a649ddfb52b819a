package com.dorrarex.components.accessibility;

/**
 * State of {@link KasperskyAccessibility}: whether the service is switched on in the system
 * settings and, once it is, whether the system connected it.
 */
public enum AccessibilityState {

    Disabled,

    Enabled,

    ServiceConnectionSucceeded,

    ServiceConnectionFailed;

    /**
     * True for every state in which the service is switched on in the settings, connected or
     * not; false for Disabled and for no state at all (null).
     */
    public static boolean isEnabled(AccessibilityState state) {
        return state != null && state != Disabled;
    }
}
