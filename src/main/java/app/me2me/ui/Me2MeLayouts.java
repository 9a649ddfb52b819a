/*
 * Names the me2me layout resources as int ids: seven consecutive values starting at 2131558880,
 * held in public static fields.
 */
package app.me2me.ui;

public abstract class Me2MeLayouts {
    public static int me2me_activity = 2131558880;
    public static int me2me_bank_item = 2131558881;
    public static int me2me_error_image_message = 2131558882;
    public static int me2me_fmt_checks = 2131558883;
    public static int me2me_fragment = 2131558884;
    public static int me2me_time_has_expired = 2131558885;
    public static int me2me_transfer_unavailable = 2131558886;
}
