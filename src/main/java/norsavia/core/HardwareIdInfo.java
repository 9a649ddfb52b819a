/*
 * Immutable holder of a context and a flag that is true when use of the hardware ID is disabled.
 */
package norsavia.core;

import android.content.Context;

public final class HardwareIdInfo {
    public final boolean hardwareIdDisabled;
    public final Context context;

    public HardwareIdInfo(Context context, boolean hardwareIdDisabled) {
        this.context = context;
        this.hardwareIdDisabled = hardwareIdDisabled;
    }
}
