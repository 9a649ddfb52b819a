/*
 * Holds mutable static int identifiers, one for each user-visible text of the module: balance and
 * portfolio errors, currency change, asset creation, filters, delta periods and changes, feedback,
 * and product actions. The values run consecutively from 2132026590 and follow the alphabetical
 * order of the names, so each field holds the previous field's value plus one. Because the fields
 * are not final, any code can reassign them, and readers see the last value stored.
 */
package app.zenlator;

public abstract class ZenlaTorStrings {

    /**
     * The button and title for the balance error are adjacent identifiers, 2132026590 and
     * 2132026591.
     */
    public static int zenlator_balance_error_button = 2132026590;
    public static int zenlator_balance_error_title = 2132026591;
    public static int zenlator_balance_info_content_description = 2132026592;
    public static int zenlator_change_currency_done = 2132026593;
    public static int zenlator_change_currency_error = 2132026594;
    public static int zenlator_change_currency_text = 2132026595;
    public static int zenlator_change_currency_title = 2132026596;
    public static int zenlator_create_asset_button = 2132026597;
    public static int zenlator_create_asset_description_button = 2132026598;
    /**
     * The all and selected descriptions are separate identifiers for the two cases of the filter
     * action.
     */
    public static int zenlator_create_filter_action_description_all = 2132026599;
    public static int zenlator_create_filter_action_description_selected = 2132026600;
    public static int zenlator_create_filter_action_title = 2132026601;
    public static int zenlator_delta_changes_text = 2132026602;
    /**
     * Each _v2 name sits directly after its base name and is one higher, for example 2132026602
     * and 2132026603.
     */
    public static int zenlator_delta_changes_text_v2 = 2132026603;
    public static int zenlator_delta_dynamics_subtitle = 2132026604;
    public static int zenlator_delta_dynamics_title = 2132026605;
    public static int zenlator_delta_error = 2132026606;
    public static int zenlator_delta_month = 2132026607;
    public static int zenlator_delta_no_changes_text = 2132026608;
    public static int zenlator_delta_no_changes_text_v2 = 2132026609;
    public static int zenlator_delta_period_date_picker_button = 2132026610;
    public static int zenlator_delta_period_date_picker_subtitle = 2132026611;
    public static int zenlator_delta_period_date_picker_title = 2132026612;
    /**
     * The month, three-month and year period labels are not adjacent, because alphabetical order
     * places the picker texts and no-change texts between them.
     */
    public static int zenlator_delta_three_months = 2132026613;
    public static int zenlator_delta_year = 2132026614;
    public static int zenlator_diagram_empty_products = 2132026615;
    public static int zenlator_empty_products_button = 2132026616;
    public static int zenlator_error_button = 2132026617;
    public static int zenlator_error_description = 2132026618;
    public static int zenlator_feedback_title = 2132026619;
    /**
     * Despite the url suffix, this is an int identifier like the others.
     */
    public static int zenlator_feedback_url = 2132026620;
    public static int zenlator_filters_save_button = 2132026621;
    public static int zenlator_filters_save_empty_error = 2132026622;
    public static int zenlator_filters_save_error = 2132026623;
    public static int zenlator_filters_title = 2132026624;
    public static int zenlator_filters_tooltip_subtitle = 2132026625;
    public static int zenlator_filters_tooltip_title = 2132026626;
    public static int zenlator_open_product_button = 2132026627;
    public static int zenlator_portfolio_error_description = 2132026628;
}
