package app.resources13;

/**
 * dimen resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class DimenIds {
    public static int ui_v2_keyboard_amount_input_vertical_margin = 2131166129;
}
