/*
 * Integer Android resource ids for the card-limits strings, one public static field per string.
 * The ids rise by exactly one from field to field in declaration order, which is also alphabetical
 * by name. The fields are not final, so a read returns whatever value the field holds at that
 * moment.
 */
package mirelix;

public abstract class MireLixStringIds {

    /**
     * This is the first id of the run. Every later field equals it plus its position, for example
     * the eighth field, card_limits_continue_button_text, is 2132019770 + 7 = 2132019777.
     */
    public static int card_limits_activate_item_change_button_title = 2132019770;

    public static int card_limits_allow_button_title = 2132019771;

    public static int card_limits_balance_left_title = 2132019772;

    public static int card_limits_balance_left_title_spent_all = 2132019773;

    public static int card_limits_balance_right_title = 2132019774;

    public static int card_limits_block_these_operations_title = 2132019775;

    public static int card_limits_blocked_item_title = 2132019776;

    public static int card_limits_continue_button_text = 2132019777;

    public static int card_limits_daily_limit_title = 2132019778;

    /**
     * The card_limits_error_ entries fill the contiguous range 2132019779 to 2132019786, eight ids
     * in all.
     */
    public static int card_limits_error_amount_greater_max_value = 2132019779;

    public static int card_limits_error_amount_less_min_value = 2132019780;

    public static int card_limits_error_block_operation = 2132019781;

    public static int card_limits_error_delete_limit = 2132019782;

    public static int card_limits_error_empty_amount = 2132019783;

    public static int card_limits_error_set_limit = 2132019784;

    public static int card_limits_error_title = 2132019785;

    public static int card_limits_error_unblock_operation = 2132019786;

    /**
     * The four hint entries occupy 2132019787 to 2132019790.
     */
    public static int card_limits_hint_from_amount = 2132019787;

    public static int card_limits_hint_max_amount_unlimited = 2132019788;

    public static int card_limits_hint_month_max_amount_unlimited = 2132019789;

    public static int card_limits_hint_to_amount = 2132019790;

    public static int card_limits_how_bank_limits_work_title = 2132019791;

    public static int card_limits_how_card_limits_work_error = 2132019792;

    public static int card_limits_how_to_set_transfer_limits_title = 2132019793;

    public static int card_limits_limits_screen_subtitle = 2132019794;

    public static int card_limits_limits_screen_title = 2132019795;

    /**
     * The six message entries occupy 2132019796 to 2132019801.
     */
    public static int card_limits_message_block_operation = 2132019796;

    public static int card_limits_message_button_text = 2132019797;

    public static int card_limits_message_change_limit = 2132019798;

    public static int card_limits_message_delete_limit = 2132019799;

    public static int card_limits_message_set_limit = 2132019800;

    public static int card_limits_message_unblock_operation = 2132019801;

    public static int card_limits_monthly_limit_title = 2132019802;

    public static int card_limits_set_day_limit_title = 2132019803;

    public static int card_limits_set_limit_subtitle = 2132019804;

    public static int card_limits_set_monthly_limit_title = 2132019805;

    public static int card_limits_try_again = 2132019806;

    /**
     * The four widget entries close the run at 2132019810, so the 41 fields span 2132019770 to
     * 2132019810.
     */
    public static int card_limits_widget_activate_description = 2132019807;

    public static int card_limits_widget_ask_account_owner_text = 2132019808;

    public static int card_limits_widget_no_activate_description = 2132019809;

    public static int card_limits_widget_title = 2132019810;
}
