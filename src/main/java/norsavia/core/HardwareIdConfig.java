/*
 * Reads the use_hardware_id flag from the shared customization settings, with true as the default,
 * and stores its inverse together with the context in a HardwareIdInfo.
 */
package norsavia.core;

import android.content.Context;

/** Hardware ID Configuration */
public final class HardwareIdConfig {
    public final HardwareIdInfo info;

    public HardwareIdConfig(Context context, EmptyConfig config) {
        CustomizationConfig settings = CustomizationConfig.getInstance();

        // Should we use hardware ID.
        final boolean hardwareIdDisabled = !settings.getBoolean("use_hardware_id", /* default */ true);
        info = new HardwareIdInfo(context, hardwareIdDisabled);
    }
}
