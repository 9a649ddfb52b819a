package app.rcportfolio;

/**
 * string resource ids. An id another table already holds for the same name keeps its value;
 * the others are new and unique. Not final, so callers read them at run time.
 */
public abstract class PortfolioStrings {
    public static int rcportfolio_openapp_dialog_cylafen_description = 2132026022;
    public static int rcportfolio_openapp_dialog_cylafen_short_title = 2132026023;
    public static int rcportfolio_openapp_dialog_cylafen_title = 2132026024;
    public static int rcportfolio_openapp_dialog_strategy_in_cylafen_description = 2132026025;
}
