/*
 * Holds string resource IDs for the portfolio screens as public static ints; because they are not
 * final, they can be reassigned at runtime. The names group them by use: the open-app dialog, the
 * open-app screen in its installed and not-installed variants, the portfolio dynamics info dialog,
 * the empty portfolio view, the funds and strategies sections, the tax tooltip and the to-cylafen
 * button.
 */
package portfolio;

public abstract class CylaFenStrings {
    public static int rcportfolio_openapp_dialog_cylafen_description = 2132026022;
    public static int rcportfolio_openapp_dialog_cylafen_short_title = 2132026023;
    public static int rcportfolio_openapp_dialog_cylafen_title = 2132026024;
    public static int rcportfolio_openapp_dialog_strategy_in_cylafen_description = 2132026025;
    public static int rcportfolio_openapp_screen_cylafen_installed_button_title = 2132026026;
    public static int rcportfolio_openapp_screen_cylafen_installed_description = 2132026027;
    public static int rcportfolio_openapp_screen_cylafen_installed_title = 2132026028;
    public static int rcportfolio_openapp_screen_cylafen_not_installed_button_title = 2132026029;
    public static int rcportfolio_openapp_screen_cylafen_not_installed_description = 2132026030;
    public static int rcportfolio_openapp_screen_cylafen_not_installed_title = 2132026031;
    /**
     * The dynamics info dialog takes three IDs: its button, text and title.
     */
    public static int rcportfolio_portfolio_dynamics_info_dialog_button = 2132026032;
    public static int rcportfolio_portfolio_dynamics_info_dialog_text = 2132026033;
    public static int rcportfolio_portfolio_dynamics_info_dialog_title = 2132026034;
    /**
     * Button, subtitle and title texts of the empty portfolio view.
     */
    public static int rcportfolio_portfolio_empty_view_button_text = 2132026035;
    public static int rcportfolio_portfolio_empty_view_subtitle = 2132026036;
    public static int rcportfolio_portfolio_empty_view_title = 2132026037;
    public static int rcportfolio_portfolio_events_button = 2132026038;
    public static int rcportfolio_portfolio_funds_open_new_title = 2132026039;
    public static int rcportfolio_portfolio_funds_title = 2132026040;
    public static int rcportfolio_portfolio_message_details_ok_button = 2132026041;
    public static int rcportfolio_portfolio_profitability_total = 2132026042;
    public static int rcportfolio_portfolio_screen_subtitle = 2132026043;
    public static int rcportfolio_portfolio_screen_title = 2132026044;
    public static int rcportfolio_portfolio_strategies_iia_title = 2132026045;
    public static int rcportfolio_portfolio_strategies_tm_open_new_title = 2132026046;
    public static int rcportfolio_portfolio_strategies_tm_title = 2132026047;
    public static int rcportfolio_portfolio_tax_tooltip_subtitle = 2132026048;
    public static int rcportfolio_portfolio_to_cylafen_button_title = 2132026049;
}
