/*
 * Holds 47 public static int fields, each set to a fixed numeric id. The fields are not final, so
 * they are not compile-time constants. Reads go to the field at run time, and any code can
 * reassign them. The names are in alphabetical order, and the values rise by exactly one from each
 * field to the next, from 2132025975 to 2132026021.
 */
package cylafen.operations;

public abstract class StringIds {
    /**
     * The confirm_user_data fields run from here for 14 entries, 2132025975 to 2132025988. Any
     * field's value is this one plus its position: for example, the fifth field, email_help, is
     * 2132025975 + 4 = 2132025979.
     */
    public static int rcoperations_confirm_user_data_button_next = 2132025975;
    public static int rcoperations_confirm_user_data_code_word_description = 2132025976;
    public static int rcoperations_confirm_user_data_code_word_label = 2132025977;
    public static int rcoperations_confirm_user_data_code_word_switch = 2132025978;
    public static int rcoperations_confirm_user_data_email_help = 2132025979;
    public static int rcoperations_confirm_user_data_email_label = 2132025980;
    public static int rcoperations_confirm_user_data_empty_view_button_text = 2132025981;
    public static int rcoperations_confirm_user_data_empty_view_subtitle = 2132025982;
    public static int rcoperations_confirm_user_data_empty_view_title = 2132025983;
    public static int rcoperations_confirm_user_data_specify_data_error_call = 2132025984;
    public static int rcoperations_confirm_user_data_specify_data_error_chat = 2132025985;
    public static int rcoperations_confirm_user_data_specify_data_error_description = 2132025986;
    public static int rcoperations_confirm_user_data_specify_data_error_title = 2132025987;
    public static int rcoperations_confirm_user_data_title = 2132025988;
    /**
     * Six fund_bad_time_to_sell fields follow, 2132025989 to 2132025994.
     */
    public static int rcoperations_fund_bad_time_to_sell_keep = 2132025989;
    public static int rcoperations_fund_bad_time_to_sell_sell = 2132025990;
    public static int rcoperations_fund_bad_time_to_sell_subtitle_1 = 2132025991;
    public static int rcoperations_fund_bad_time_to_sell_subtitle_2 = 2132025992;
    public static int rcoperations_fund_bad_time_to_sell_tip = 2132025993;
    public static int rcoperations_fund_bad_time_to_sell_title = 2132025994;
    /**
     * The strategy fields start here and run for 23 entries, to 2132026017 on the last
     * you_already_has_strategy field.
     */
    public static int rcoperations_strategy_common_error_button = 2132025995;
    public static int rcoperations_strategy_common_error_subtitle = 2132025996;
    public static int rcoperations_strategy_common_error_title = 2132025997;
    public static int rcoperations_strategy_iia_max_cost_warning_button = 2132025998;
    public static int rcoperations_strategy_iia_max_cost_warning_description = 2132025999;
    public static int rcoperations_strategy_iia_max_cost_warning_title = 2132026000;
    public static int rcoperations_strategy_iia_only_at_time = 2132026001;
    public static int rcoperations_strategy_iia_open = 2132026002;
    public static int rcoperations_strategy_iia_presence_button = 2132026003;
    public static int rcoperations_strategy_iia_presence_description = 2132026004;
    public static int rcoperations_strategy_iia_presence_title = 2132026005;
    public static int rcoperations_strategy_iia_tax_benefits_unable = 2132026006;
    /**
     * The seven tm_partial_withdrawal fields take 2132026007 to 2132026013.
     */
    public static int rcoperations_strategy_tm_partial_withdrawal_insufficient_funds_button = 2132026007;
    public static int rcoperations_strategy_tm_partial_withdrawal_insufficient_funds_description = 2132026008;
    public static int rcoperations_strategy_tm_partial_withdrawal_insufficient_funds_title = 2132026009;
    public static int rcoperations_strategy_tm_partial_withdrawal_pending_warning_back = 2132026010;
    public static int rcoperations_strategy_tm_partial_withdrawal_pending_warning_continue = 2132026011;
    public static int rcoperations_strategy_tm_partial_withdrawal_pending_warning_subtitle = 2132026012;
    public static int rcoperations_strategy_tm_partial_withdrawal_pending_warning_title = 2132026013;
    public static int rcoperations_strategy_tm_you_already_has_strategy_choose_another = 2132026014;
    public static int rcoperations_strategy_tm_you_already_has_strategy_open_new = 2132026015;
    public static int rcoperations_strategy_tm_you_already_has_strategy_subtitle = 2132026016;
    public static int rcoperations_strategy_tm_you_already_has_strategy_title = 2132026017;
    /**
     * The last four fields, the validate_account_error entries, close the block at 2132026021.
     */
    public static int rcoperations_validate_account_error_close_button_text = 2132026018;
    public static int rcoperations_validate_account_error_ok_button_text = 2132026019;
    public static int rcoperations_validate_account_error_title_text = 2132026020;
    public static int rcoperations_validate_account_error_unknown_title_text = 2132026021;
}
