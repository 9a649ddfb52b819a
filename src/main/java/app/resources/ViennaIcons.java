package app.resources;

/**
 * drawable resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class ViennaIcons {
    public static int vienna_icon_insurance = 2131232576;
    public static int vienna_icon_man_person_ = 2131232641;
    public static int vienna_icon_mobile_send_money = 2131232671;
    public static int vienna_icon_phone = 2131232744;
    public static int vienna_icon_settings = 2131232853;
    public static int vienna_icon_warning_ring = 2131232987;
}
