/*
 * Drawable resource ID for the passport image, as a mutable static int.
 */
package app.integration;

public abstract class DrawableRes2 {
    public static int ixberix_img_passport = 2131231484;
}
