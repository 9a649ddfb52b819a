/*
 * Holds two fixed button sizes, 64 for large and 48 for small.
 */
package app.camerabutton;

public abstract class CameraButtonDimens {
    public static final float largeSize = 64;
    public static final float smallSize = 48;
}
