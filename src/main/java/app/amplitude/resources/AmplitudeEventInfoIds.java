/*
 * Holds mutable static int identifiers, keyed by name, for copy buttons, a close icon and device
 * and user id text.
 */
package app.amplitude.resources;

public abstract class AmplitudeEventInfoIds {
    public static int amp_eeInfo_btn_copyDeviceId = 2131361951;
    public static int amp_eeInfo_btn_copyUserId = 2131361952;
    public static int amp_eeInfo_iv_close = 2131361953;
    public static int amp_eeInfo_tv_deviceId = 2131361954;
    public static int amp_eeInfo_tv_userId = 2131361955;
}
