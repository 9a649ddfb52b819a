package app.investments.res;

/**
 * These fields are non-final, so their values are read at run time and are not inlined into
 * callers.
 */
public abstract class DrawableRes2 {
    public static int rcdetails_bg_bottom_overlay = 2131231861;
    public static int rcdetails_bg_rounded_16_surface_osaka1 = 2131231862;
    public static int rcdetails_bg_rounded_24_seattle = 2131231863;
    public static int rcdetails_icv_strategy_logo_iia = 2131231864;
    public static int rcdetails_icv_strategy_logo_tm = 2131231865;
}
