/*
 * Mirrors one vendor-related string resource id from R.string as a static int.
 */
package app.phonecalls;

public abstract class PhoneCallsDetectorVendorStrings {
    public static int phonecallsdetector_kaspersky_telvoro = R.string.phonecallsdetector_kaspersky_telvoro;
}
