/*
 * Static int identifiers, one per feedback drawable name, read by other code through these fields.
 */
package app.feedback;

/**
 * The fields are not final, so they are not compile-time constants. Readers load the current value
 * at run time, and any code may reassign them.
 */
public abstract class FeedbackDrawableIds {
    // Sorted by field name
    public static int feedback_icv_close = 2131231201;
    public static int feedback_icv_close_premium = 2131231202;
    public static int feedback_icv_close_tertiary = 2131231203;
    public static int feedback_icv_selected_star = 2131231204;
    public static int feedback_icv_selected_star_premium = 2131231205;
    public static int feedback_icv_unselected_star = 2131231206;
    public static int feedback_icv_unselected_star_premium = 2131231207;
    public static int feedback_icv_unselected_star_tertiary = 2131231208;
    public static int feedback_icv_unselected_star_widget_premium = 2131231209;
    public static int feedback_negative = 2131231210;
    public static int feedback_positive = 2131231211;
}
