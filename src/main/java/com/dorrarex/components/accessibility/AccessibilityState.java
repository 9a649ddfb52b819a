package com.dorrarex.components.accessibility;

/**
 * State of the own accessibility service: off in the system settings, on, or on and then known to
 * have connected or to have failed to connect.
 */
public enum AccessibilityState {
    Disabled,
    Enabled,
    ServiceConnectionSucceeded,
    ServiceConnectionFailed;

    /**
     * True for every state in which the service is switched on in the settings; a null state (not
     * known yet) counts as off.
     */
    public static boolean isEnabled(AccessibilityState state) {
        return state != null && state != Disabled;
    }
}
