/*
 * Returns the error color id from ColorRes, giving callers one lookup point.
 */
package app.biometric2;

public abstract class ThemeColors {
    public static int getErrorColor() {
        return ColorRes.colorError;
    }
}
