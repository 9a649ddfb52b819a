/*
 * Holds one dimension resource id as a public static int that is not final, so readers load its
 * current value at run time.
 */
package app.resources13;

public abstract class DimenResources {
    public static int ui_v2_keyboard_amount_input_vertical_margin = 2131166129;
}
