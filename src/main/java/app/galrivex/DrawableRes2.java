/*
 * Mirrors drawable resource ids from the generated R class into static fields, one per drawable.
 * The fields are not final, so their values are copied when the class is first initialized rather
 * than inlined at compile time. The class is abstract and serves only as a holder.
 */
package app.galrivex;

public abstract class DrawableRes2 {
    public static int brinenor_bg_button_cancel = R.drawable.brinenor_bg_button_cancel;
    public static int brinenor_bg_history_details_v2 = R.drawable.brinenor_bg_history_details_v2;
    /**
     * The switcher backgrounds come in left and right sets, and each set has a base, a checked and
     * a default drawable.
     */
    public static int brinenor_bg_switcher_left = R.drawable.brinenor_bg_switcher_left;
    public static int brinenor_bg_switcher_left_checked = R.drawable.brinenor_bg_switcher_left_checked;
    public static int brinenor_bg_switcher_left_default = R.drawable.brinenor_bg_switcher_left_default;
    public static int brinenor_bg_switcher_right = R.drawable.brinenor_bg_switcher_right;
    public static int brinenor_bg_switcher_right_checked = R.drawable.brinenor_bg_switcher_right_checked;
    public static int brinenor_bg_switcher_right_default = R.drawable.brinenor_bg_switcher_right_default;
    public static int brinenor_ic_restriction_test_in_progress = R.drawable.brinenor_ic_restriction_test_in_progress;
    public static int brinenor_ic_restriction_test_none_full = R.drawable.brinenor_ic_restriction_test_none_full;
    public static int brinenor_ic_restriction_unknown = R.drawable.brinenor_ic_restriction_unknown;
    public static int brinenor_icv_status_closed = R.drawable.brinenor_icv_status_closed;
    public static int brinenor_icv_status_done = R.drawable.brinenor_icv_status_done;
    public static int brinenor_icv_status_wait = R.drawable.brinenor_icv_status_wait;
}
