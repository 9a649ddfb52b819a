/*
 * Holds 56 named int constants, all prefixed transfer_limits_, as static fields of an abstract
 * class with no methods. The values run without gaps from 2132027738 to 2132027793, and each value
 * is used once. Sorted by value, they follow the alphabetical order of the field names, even
 * though the fields are declared in a different order.
 */
package zaldemex;

/**
 * The class is abstract and declares no methods, so its fields are read statically rather than
 * through an instance.
 */
public abstract class ZaldeMexIds {

    /**
     * None of the fields is final, so any code can reassign one at run time, and every later
     * reader sees the new value; a reassigned value could also collide with another name's value.
     */
    public static int transfer_limits_unblock_freezy_period_subtitle = 2132027791;
    public static int transfer_limits_daily_limit_title = 2132027752;
    public static int transfer_limits_increase_limit_freezy_period_title = 2132027764;
    public static int transfer_limits_instant_increase_transfers_limit_title = 2132027774;
    public static int transfer_limits_balance_spent_all_title = 2132027750;
    /**
     * The transfers and payments tab titles differ (2132027789 and 2132027782), so comparing the
     * ints tells the two tabs apart.
     */
    public static int transfer_limits_transfers_tab_title = 2132027789;
    public static int transfer_limits_instant_increase_daily_limit_title = 2132027769;
    public static int transfer_limits_payments_tab_title = 2132027782;
    public static int transfer_limits_subtitle = 2132027785;
    /**
     * The per-day and per-month amount titles hold adjacent values, 2132027742 and 2132027743.
     */
    public static int transfer_limits_amount_input_per_day_title = 2132027742;
    public static int transfer_limits_activate_item_change_button_title = 2132027738;
    public static int transfer_limits_delete_limit_freezy_period_title = 2132027754;
    public static int transfer_limits_amount_input_transfers_subtitle = 2132027746;
    public static int transfer_limits_amount_input_service_payments_title = 2132027745;
    public static int transfer_limits_instant_delete_limit_title = 2132027765;
    public static int transfer_limits_instant_increase_monthly_limit_title = 2132027771;
    /**
     * Each error name has its own value: amount input 2132027740, create 2132027751, delete
     * 2132027753, edit 2132027755 and the error title 2132027756.
     */
    public static int transfer_limits_amount_input_error = 2132027740;
    public static int transfer_limits_monthly_limit_title = 2132027776;
    public static int transfer_limits_error_title = 2132027756;
    public static int transfer_limits_how_to_set_card_limits_title = 2132027763;
    /**
     * The hours and minutes parts hold 2132027757 and 2132027758, next to each other as their
     * names sort.
     */
    public static int transfer_limits_freezy_period_hours_part = 2132027757;
    public static int transfer_limits_unblock_payments_button_title = 2132027792;
    public static int transfer_limits_transfers_limit_item_subtitle = 2132027787;
    public static int transfer_limits_create_error = 2132027751;
    public static int transfer_limits_how_its_works_error = 2132027761;
    public static int transfer_limits_try_again = 2132027790;
    public static int transfer_limits_instant_increase_payments_limit_title = 2132027772;
    public static int transfer_limits_notify_ok_button = 2132027780;
    public static int transfer_limits_transfers_limit_item_title = 2132027788;
    public static int transfer_limits_title = 2132027786;
    public static int transfer_limits_amount_input_per_month_title = 2132027743;
    public static int transfer_limits_instant_increase_button_title = 2132027768;
    public static int transfer_limits_service_payments_limit_item_title = 2132027784;
    public static int transfer_limits_notify_reduce_limit_subtitle = 2132027781;
    public static int transfer_limits_instant_increase_title = 2132027773;
    public static int transfer_limits_edit_error = 2132027755;
    public static int transfer_limits_unblock_transfers_button_title = 2132027793;
    public static int transfer_limits_how_its_works_title = 2132027762;
    public static int transfer_limits_instant_increase_balance_left_title = 2132027766;
    public static int transfer_limits_amount_input_transfers_title = 2132027747;
    public static int transfer_limits_balance_left_title = 2132027749;
    public static int transfer_limits_full_block_item_title = 2132027759;
    public static int transfer_limits_notify_increase_limit_subtitle = 2132027779;
    public static int transfer_limits_instant_increase_zero_balance_left_title = 2132027775;
    public static int transfer_limits_balance_from_title = 2132027748;
    public static int transfer_limits_amount_input_full_block_title = 2132027741;
    public static int transfer_limits_delete_error = 2132027753;
    public static int transfer_limits_instant_increase_disclaimer = 2132027770;
    public static int transfer_limits_freezy_period_minutes_part = 2132027758;
    public static int transfer_limits_notify_create_limit_subtitle = 2132027778;
    public static int transfer_limits_amount_input_button_title = 2132027739;
    public static int transfer_limits_notify_create_full_block_limit_subtitle = 2132027777;
    public static int transfer_limits_how_its_works_card_disclaimer = 2132027760;
    public static int transfer_limits_instant_increase_balance_right_title = 2132027767;
    public static int transfer_limits_service_payments_limit_item_subtitle = 2132027783;
    /**
     * The last declared field, 2132027744, sits in the middle of the range, which shows that
     * declaration order does not follow value order.
     */
    public static int transfer_limits_amount_input_service_payments_subtitle = 2132027744;
}
