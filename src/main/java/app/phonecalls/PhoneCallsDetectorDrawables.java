/*
 * Mirrors the phone-calls detector's drawable resource ids as static ints, so other code can reach
 * them through this class instead of R.drawable.
 */
package app.phonecalls;

/**
 * Declared abstract so it cannot be instantiated; it holds static fields alone.
 */
public abstract class PhoneCallsDetectorDrawables {
    public static int phonecallsdetector_ic_overlay_rationale = R.drawable.phonecallsdetector_ic_overlay_rationale;
    public static int phonecallsdetector_icv_missed_call = R.drawable.phonecallsdetector_icv_missed_call;
    public static int phonecallsdetector_icv_secure_logo_gray = R.drawable.phonecallsdetector_icv_secure_logo_gray;
    public static int phonecallsdetector_icv_secure_logo_green = R.drawable.phonecallsdetector_icv_secure_logo_green;
}
