/*
 * Four int constants whose names cover amount-input padding and text sizes; the abstract class
 * holds nothing but these static fields.
 */
package app.calculator3;

public abstract class TorreTecDimens {
    public static int app_forms_amountinput_carousel_padding_top = 2131165272;
    public static int app_forms_amountinput_edit_text_size_paired = 2131165273;
    public static int app_forms_amountinput_edit_text_size_single = 2131165274;
    public static int app_forms_amountinput_helper_text_padding_top = 2131165275;
}
