/*
 * Declares 29 public static int fields on an abstract class. Because they are not final, they are
 * read at runtime and can be reassigned.
 */
package zennelio.bridge;

public abstract class StringResources {
    /**
     * Values run consecutively with no gaps or repeats, from the five history_filter entries up to
     * zennelio_pcs_symbol.
     */
    public static int zennelio_history_filter_all = 2132018875;
    public static int zennelio_history_filter_in_out = 2132018876;
    public static int zennelio_history_filter_payments = 2132018877;
    public static int zennelio_history_filter_reposit = 2132018878;
    public static int zennelio_history_filter_trades = 2132018879;
    public static int zennelio_history_orders_commission = 2132018880;
    public static int zennelio_history_orders_market = 2132018881;
    public static int zennelio_history_trades = 2132018882;
    public static int zennelio_history_trades_create_time_title = 2132018883;
    public static int zennelio_history_trades_sum = 2132018884;
    public static int zennelio_item_history_details_brokerage_account = 2132018885;
    /**
     * These five coupon entries share the item_history_details_coupon prefix and sit together with
     * consecutive values.
     */
    public static int zennelio_item_history_details_coupon_amount_after_tax = 2132018886;
    public static int zennelio_item_history_details_coupon_bond_amount = 2132018887;
    public static int zennelio_item_history_details_coupon_bonds_size = 2132018888;
    public static int zennelio_item_history_details_coupon_tax = 2132018889;
    public static int zennelio_item_history_details_coupon_total_amount = 2132018890;
    public static int zennelio_item_history_details_error_message_text = 2132018891;
    public static int zennelio_item_history_details_error_retry_button_text = 2132018892;
    /**
     * Among the cylafen entries, funds_info, movement and target each have a title plus a
     * value_text, while account_num, create_at and update_at have only a title.
     */
    public static int zennelio_item_history_details_cylafen_account_num_title = 2132018893;
    public static int zennelio_item_history_details_cylafen_create_at_title = 2132018894;
    public static int zennelio_item_history_details_cylafen_funds_info_title = 2132018895;
    public static int zennelio_item_history_details_cylafen_funds_info_value_text = 2132018896;
    public static int zennelio_item_history_details_cylafen_movement_title = 2132018897;
    public static int zennelio_item_history_details_cylafen_movement_value_text = 2132018898;
    public static int zennelio_item_history_details_cylafen_target_title = 2132018899;
    public static int zennelio_item_history_details_cylafen_target_value_text = 2132018900;
    public static int zennelio_item_history_details_cylafen_update_at_title = 2132018901;
    public static int zennelio_nkd = 2132018902;
    public static int zennelio_pcs_symbol = 2132018903;
}
