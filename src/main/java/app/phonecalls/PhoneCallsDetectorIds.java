/*
 * Mirrors the phone-calls detector overlay's view id from R.id as a static int.
 */
package app.phonecalls;

public abstract class PhoneCallsDetectorIds {
    public static int phonecallsdetector_overlay_id = R.id.phonecallsdetector_overlay_id;
}
