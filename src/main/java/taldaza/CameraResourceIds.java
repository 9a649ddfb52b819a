/*
 * Holds one static, non-final int resource id named camera_pin.
 */
package taldaza;

public abstract class CameraResourceIds {
    public static int camera_pin = 2131231110;
}
