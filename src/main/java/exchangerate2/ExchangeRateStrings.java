/*
 * Gives the exchange-rate code static names for string resource IDs taken from the application
 * module's R class, named in full as ru.telvoro.app.R rather than a class of this package. The
 * static initialiser sets each field the first time the class is used, and callers pass the int to
 * whatever resolves resources. Because the names match the resource names, removing or renaming a
 * resource fails compilation of this class.
 */
package exchangerate2;

/**
 * Static aliases for the string resource IDs of the exchange-rate screens and widget, copied from R
 * when the class loads.
 */
public abstract class ExchangeRateStrings {
    /**
     * None of these fields is final, so none is a compile-time constant. They can't be switch
     * labels or annotation arguments, and they hold values only once the class has initialised.
     */
    public static int exchangerate_v2_atm_title = ru.telvoro.app.R.string.exchangerate_v2_atm_title;
    public static int exchangerate_v2_branches_button = ru.telvoro.app.R.string.exchangerate_v2_branches_button;
    public static int exchangerate_v2_cash_title = ru.telvoro.app.R.string.exchangerate_v2_cash_title;
    /**
     * Aliases whose names end in format hold only an ID; any placeholders in the resource text are
     * filled by whoever resolves it, not here.
     */
    public static int exchangerate_v2_chip_format_from = ru.telvoro.app.R.string.exchangerate_v2_chip_format_from;
    public static int exchangerate_v2_chip_format_to = ru.telvoro.app.R.string.exchangerate_v2_chip_format_to;
    public static int exchangerate_v2_currency = ru.telvoro.app.R.string.exchangerate_v2_currency;
    public static int exchangerate_v2_currency_amount_format = ru.telvoro.app.R.string.exchangerate_v2_currency_amount_format;
    /**
     * There is one alias per currency display name, seven in all. Showing another currency by name
     * needs both a new resource and a new alias here.
     */
    public static int exchangerate_v2_currency_display_name_chf = ru.telvoro.app.R.string.exchangerate_v2_currency_display_name_chf;
    public static int exchangerate_v2_currency_display_name_cny = ru.telvoro.app.R.string.exchangerate_v2_currency_display_name_cny;
    public static int exchangerate_v2_currency_display_name_euro = ru.telvoro.app.R.string.exchangerate_v2_currency_display_name_euro;
    public static int exchangerate_v2_currency_display_name_gbp = ru.telvoro.app.R.string.exchangerate_v2_currency_display_name_gbp;
    public static int exchangerate_v2_currency_display_name_jpy = ru.telvoro.app.R.string.exchangerate_v2_currency_display_name_jpy;
    public static int exchangerate_v2_currency_display_name_rub = ru.telvoro.app.R.string.exchangerate_v2_currency_display_name_rub;
    public static int exchangerate_v2_currency_display_name_usd = ru.telvoro.app.R.string.exchangerate_v2_currency_display_name_usd;
    public static int exchangerate_v2_currency_pair_format = ru.telvoro.app.R.string.exchangerate_v2_currency_pair_format;
    public static int exchangerate_v2_error_btn = ru.telvoro.app.R.string.exchangerate_v2_error_btn;
    public static int exchangerate_v2_error_subtitle = ru.telvoro.app.R.string.exchangerate_v2_error_subtitle;
    public static int exchangerate_v2_exchange = ru.telvoro.app.R.string.exchangerate_v2_exchange;
    public static int exchangerate_v2_favorable_rate_time_message = ru.telvoro.app.R.string.exchangerate_v2_favorable_rate_time_message;
    public static int exchangerate_v2_more_currency = ru.telvoro.app.R.string.exchangerate_v2_more_currency;
    /**
     * This link is kept as a string resource: the field is its ID, and the address itself lives in
     * the resources.
     */
    public static int exchangerate_v2_order_currency_url = ru.telvoro.app.R.string.exchangerate_v2_order_currency_url;
    public static int exchangerate_v2_own_accounts_subtitle = ru.telvoro.app.R.string.exchangerate_v2_own_accounts_subtitle;
    public static int exchangerate_v2_own_accounts_title = ru.telvoro.app.R.string.exchangerate_v2_own_accounts_title;
    public static int exchangerate_v2_own_cards_title = ru.telvoro.app.R.string.exchangerate_v2_own_cards_title;
    public static int exchangerate_v2_toolbar_title = ru.telvoro.app.R.string.exchangerate_v2_toolbar_title;
    public static int exchangerate_v2_unknown_rate = ru.telvoro.app.R.string.exchangerate_v2_unknown_rate;
    public static int exchangerate_v2_we_buy = ru.telvoro.app.R.string.exchangerate_v2_we_buy;
    public static int exchangerate_v2_we_sell = ru.telvoro.app.R.string.exchangerate_v2_we_sell;
    /**
     * The widget aliases close the list, which is kept in name order, so new entries go at their
     * sorted place.
     */
    public static int exchangerate_v2_widget_all = ru.telvoro.app.R.string.exchangerate_v2_widget_all;
    public static int exchangerate_v2_widget_error = ru.telvoro.app.R.string.exchangerate_v2_widget_error;
    public static int exchangerate_v2_widget_exchange_rates = ru.telvoro.app.R.string.exchangerate_v2_widget_exchange_rates;
    public static int exchangerate_v2_widget_scope_in_offices = ru.telvoro.app.R.string.exchangerate_v2_widget_scope_in_offices;
    public static int exchangerate_v2_widget_scope_online = ru.telvoro.app.R.string.exchangerate_v2_widget_scope_online;
    public static int exchangerate_v2_widget_update = ru.telvoro.app.R.string.exchangerate_v2_widget_update;
}
