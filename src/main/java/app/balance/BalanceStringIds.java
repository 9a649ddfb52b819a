/*
 * Holds string resource ids for the balance feature as non-final static ints, so reads happen at
 * run time and any field can be reassigned. The 35 ids rise by one from 2132018384 to 2132018418,
 * in the same order as the field names sort.
 */
package app.balance;

public abstract class BalanceStringIds {
    /**
     * The first four ids, 2132018384 to 2132018387, cover the account and card names and the save
     * error.
     */
    public static int balance_v_2_broker_account_description = 2132018384;
    public static int balance_v_2_salary_account_name = 2132018385;
    public static int balance_v_2_salary_card_name = 2132018386;
    public static int balance_v_2_save_balance_settings_error = 2132018387;
    /**
     * The fourteen semantics ids run from 2132018388 to 2132018401; the hide and show actions sit
     * one id apart.
     */
    public static int balance_v_2_semantics_action_hide_balance = 2132018388;
    public static int balance_v_2_semantics_action_show_balance = 2132018389;
    public static int balance_v_2_semantics_all_balance = 2132018390;
    public static int balance_v_2_semantics_all_balance_hidden = 2132018391;
    public static int balance_v_2_semantics_back = 2132018392;
    public static int balance_v_2_semantics_back_click = 2132018393;
    public static int balance_v_2_semantics_broker_account = 2132018394;
    public static int balance_v_2_semantics_credit_card = 2132018395;
    public static int balance_v_2_semantics_current_account = 2132018396;
    public static int balance_v_2_semantics_debit_card = 2132018397;
    public static int balance_v_2_semantics_product_with_name = 2132018398;
    public static int balance_v_2_semantics_salary_account = 2132018399;
    public static int balance_v_2_semantics_salary_card = 2132018400;
    public static int balance_v_2_semantics_saving_account = 2132018401;
    /**
     * The nine settings ids run from 2132018402 to 2132018410.
     */
    public static int balance_v_2_settings_credit_card_subtitle = 2132018402;
    public static int balance_v_2_settings_error_button_text = 2132018403;
    public static int balance_v_2_settings_error_title = 2132018404;
    public static int balance_v_2_settings_hide_amounts_subtitle = 2132018405;
    public static int balance_v_2_settings_hide_amounts_title = 2132018406;
    public static int balance_v_2_settings_hide_decimals_title = 2132018407;
    public static int balance_v_2_settings_how_to_show = 2132018408;
    public static int balance_v_2_settings_tooltip_subtitle_v2 = 2132018409;
    public static int balance_v_2_settings_what_to_include = 2132018410;
    /**
     * The eight widget ids fill the rest, 2132018411 to 2132018418.
     */
    public static int balance_v_2_widget_edit_button_v2 = 2132018411;
    public static int balance_v_2_widget_editable_title = 2132018412;
    public static int balance_v_2_widget_error = 2132018413;
    public static int balance_v_2_widget_error_refresh = 2132018414;
    public static int balance_v_2_widget_savings_showcase_chart_title = 2132018415;
    public static int balance_v_2_widget_title = 2132018416;
    public static int balance_v_2_widget_visibility_hidden_partially_tooltip = 2132018417;
    public static int balance_v_2_widget_visibility_hidden_tooltip = 2132018418;
}
