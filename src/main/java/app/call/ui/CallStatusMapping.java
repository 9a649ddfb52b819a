/*
 * Builds lookup tables from the ordinal of a CallStatus or AudioDevice constant to a small case
 * number: 1 to 4 for the four listed statuses and 1 to 2 for the two listed devices. Every other
 * ordinal keeps the default 0.
 */
package app.call.ui;

import ru.telvoro.pelmenia.presentation.model.AudioDevice;
import ru.telvoro.pelmenia.presentation.model.CallStatus;

public abstract class CallStatusMapping {

    public static final int[] $EnumSwitchMapping$0;

    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] statusMapping = new int[CallStatus.values().length];
        // Each entry is guarded on its own, so a constant missing at run time raises
        // NoSuchFieldError. The error is caught and leaves that slot 0 instead of failing class
        // initialization.
        try {
            statusMapping[CallStatus.CONNECTION_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMapping[CallStatus.CONNECTION_ESTABLISHED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMapping[CallStatus.CONNECTION_COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            statusMapping[CallStatus.CONNECTION_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = statusMapping;
        int[] deviceMapping = new int[AudioDevice.values().length];
        try {
            deviceMapping[AudioDevice.SPEAKERPHONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            deviceMapping[AudioDevice.BLUETOOTH_HEADSET.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = deviceMapping;
    }
}
