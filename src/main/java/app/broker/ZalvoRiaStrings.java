/*
 * Holds public static int identifiers for main-screen titles and the portfolio and quotes tab
 * labels.
 */
package app.broker;

public abstract class ZalvoRiaStrings {
    public static int zalvoria_main_screen_title_iia = 2132018793;
    public static int zalvoria_main_screen_title_investor = 2132018794;
    public static int zalvoria_main_screen_title_cylafen_funds = 2132018795;

    public static int zalvoria_portfolio_tab = 2132018802;

    public static int zalvoria_quotes_tab = 2132018825;
}
