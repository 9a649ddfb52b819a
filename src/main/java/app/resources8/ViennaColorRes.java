package app.resources8;

/**
 * color resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class ViennaColorRes {
    public static int vienna_background_alt_primary = 2131100897;
    public static int vienna_background_alt_tertiary = 2131100899;
    public static int vienna_constant_pastel_miami2 = 2131100937;
    public static int vienna_pastel_surface_osaka1 = 2131101036;
    public static int vienna_pastel_surface_oslo1 = 2131101039;
    public static int vienna_text_and_icons_constant_black = 2131101090;
    public static int vienna_text_and_icons_primary = 2131101097;
}
