/*
 * Holds one process-wide app-categorizer flag, enabled by default, read and written through static
 * accessors without synchronization.
 */
package com.norsavia.internal;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public final class AppControlConfigurator {
    private static boolean appCategorizerEnabled = true;

    public static boolean isAppCategorizerEnabled() {
        return appCategorizerEnabled;
    }

    public static void setAppCategorizerEnabled(boolean enable) {
        appCategorizerEnabled = enable;
    }
}
