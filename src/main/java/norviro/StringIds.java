/*
 * Publishes named int ids for the form and disclaimer strings as public static fields. They are
 * not final, so any code can reassign them at run time, and readers see whatever value is current
 * at that moment.
 */
package norviro;

public abstract class StringIds {
    public static int a2dform_disclaimer_error_button = 2132017224;
    public static int a2dform_disclaimer_error_desc = 2132017225;
    public static int a2dform_disclaimer_error_title = 2132017226;
    public static int a2dform_form_step_status = 2132017227;
    public static int a2dform_input_error_empty = 2132017228;
    public static int a2dform_input_navigation_button_title = 2132017229;
    public static int a2dform_united_continue = 2132017230;
    public static int a2dform_united_empty_required_field_error = 2132017231;
    public static int a2dform_united_get_next_step_error_title = 2132017232;
    public static int a2dform_united_pay_by_qr_title = 2132017233;
    public static int a2dform_united_repeat_button_title = 2132017234;
    public static int a2dform_united_title = 2132017235;
}
