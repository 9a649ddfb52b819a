/*
 * Holds integer resource identifiers as public static int fields, one per name. Callers read them
 * by field name, and each value is distinct from the others in the class.
 */
package elrarix.ids;

public abstract class StringIds {
    /**
     * The 32 values rise by exactly one per field, from 2132018738 here to 2132018769 at the end,
     * and they follow the alphabetical order of the field names.
     */
    public static int elrarix_bond_screener_title = 2132018738;
    public static int elrarix_error_button_title = 2132018739;
    public static int elrarix_error_description = 2132018740;
    public static int elrarix_error_text = 2132018741;
    public static int elrarix_error_title = 2132018742;
    public static int elrarix_msk = 2132018743;
    public static int elrarix_openapp_default_description = 2132018744;
    public static int elrarix_openapp_feature_bond_screener = 2132018745;
    public static int elrarix_openapp_feature_depth_of_market = 2132018746;
    public static int elrarix_openapp_feature_emitent_description = 2132018747;
    public static int elrarix_openapp_feature_reports_and_statements = 2132018748;
    public static int elrarix_openapp_invest_short_title = 2132018749;
    public static int elrarix_openapp_invest_title = 2132018750;
    public static int elrarix_orders_buy = 2132018751;
    public static int elrarix_orders_sell = 2132018752;
    public static int elrarix_otc_banner_title = 2132018753;
    public static int elrarix_otc_price_buy_text = 2132018754;
    public static int elrarix_otc_price_sell_text = 2132018755;
    public static int elrarix_restriction_test_button = 2132018756;
    public static int elrarix_retry = 2132018757;
    public static int elrarix_search_empty = 2132018758;
    public static int elrarix_search_name_gazprom = 2132018759;
    public static int elrarix_search_name_or_ticker = 2132018760;
    public static int elrarix_search_name_yandex = 2132018761;
    public static int elrarix_search_no_brokerage_title = 2132018762;
    public static int elrarix_search_prefix = 2132018763;
    public static int elrarix_search_ticker_gazprom = 2132018764;
    public static int elrarix_search_ticker_yandex = 2132018765;
    /**
     * elrarix_select_tariff_label sorts before the two elrarix_selected_ fields because underscore
     * precedes e, and elrarix_selected_next_month_tariff_label sorts before
     * elrarix_selected_tariff_label because n precedes t, which keeps the one-step sequence
     * 2132018766, 2132018767 and 2132018768.
     */
    public static int elrarix_select_tariff_label = 2132018766;
    public static int elrarix_selected_next_month_tariff_label = 2132018767;
    public static int elrarix_selected_tariff_label = 2132018768;
    public static int elrarix_settings_support_info = 2132018769;
}
