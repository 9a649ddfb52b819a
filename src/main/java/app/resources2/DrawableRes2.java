package app.resources2;

/**
 * Holds non-final static int values named for drawable entries: attachment backgrounds, icons, an
 * empty-list picture and a divider. Because none is final, any code can reassign one, and every
 * later read sees the new value.
 */
public abstract class DrawableRes2 {

    public static int attach_background = 2131230949;

    public static int attach_file_bg = 2131230950;

    public static int bg_corner_attachment = 2131230962;

    public static int icon_archive = 2131231527;

    public static int icon_done = 2131231529;

    public static int icon_references = 2131231530;

    public static int icon_remove_attach = 2131231531;

    public static int icon_trash = 2131231532;

    public static int icv_done = 2131231552;

    public static int icv_flag = 2131231554;

    public static int icv_sent = 2131231564;

    public static int icv_sent_simple = 2131231565;

    public static int icv_sent_simple_gray = 2131231566;

    public static int pic_no_messages = 2131231772;

    public static int torririo_bg_dialogs_divider = 2131231919;
}
