/*
 * Reports a crash count that is always zero.
 */
package com.norsavia.internal.antivirus;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public final class AntivirusConfigurator {

    public static int getCrashCount() {
        return 0;
    }
}
