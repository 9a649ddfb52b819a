/*
 * Collects named int ids for form and list-item layouts as public static fields. They are not
 * final, so they are not compile-time constants and any code can reassign them. Callers read them
 * through the class, which is abstract and cannot be instantiated.
 */
package norviro;

public abstract class LayoutIds {
    public static int a2dform_fmt_disclaimer = 2131558408;
    public static int a2dform_fmt_united = 2131558409;
    public static int a2dform_united_list_checkbox_item = 2131558410;
    public static int a2dform_united_list_chips_item = 2131558411;
    public static int a2dform_united_list_disclaimer_item = 2131558412;
    public static int a2dform_united_list_error_item = 2131558413;
    public static int a2dform_united_list_loading_item = 2131558414;
    public static int a2dform_united_list_pay_by_qr = 2131558415;
    public static int a2dform_united_list_text_item = 2131558416;
    public static int a2dform_united_list_tips_item = 2131558417;
    public static int a2dform_united_list_title = 2131558418;
    public static int norviro_checkbox_fragment = 2131558760;
    public static int norviro_checkbox_item = 2131558761;
    public static int norviro_form_fragment = 2131558762;
    public static int norviro_input_fragment = 2131558763;
    public static int norviro_search_cell_item = 2131558764;
    public static int norviro_search_loading_item = 2131558765;
    public static int norviro_search_logo_item = 2131558766;
    public static int norviro_selector_item = 2131558767;
}
