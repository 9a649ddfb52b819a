/*
 * Gathers the module's string resource ids from the generated R class into static int fields, so
 * callers can pass them to resource lookups by name. Each field copies its R.string constant
 * during class initialization and stays writable, so a later assignment changes what every reader
 * gets. Many ids come in pairs or families whose members differ by one word, and each member is
 * its own resource.
 */
package app.galrivex;

public abstract class StringRes2 {
    /**
     * This id pairs with brinenor_order_limit_today_link_text near the end of the class. They are
     * two resources, and choosing between them is left to the caller.
     */
    static public int brinenor_order_limit_not_today_link_text = R.string.brinenor_order_limit_not_today_link_text;

    /**
     * brinenor_orders_status, brinenor_orders_active_status and
     * brinenor_cylafen_order_details_status are three separate strings despite the shared word.
     */
    static public int brinenor_orders_status = R.string.brinenor_orders_status;

    /**
     * The two tab labels are brinenor_orders_tab here and brinenor_history_tab below.
     */
    static public int brinenor_orders_tab = R.string.brinenor_orders_tab;

    static public int brinenor_orders_quantity = R.string.brinenor_orders_quantity;

    static public int brinenor_order_step = R.string.brinenor_order_step;

    /**
     * brinenor_orders_active and brinenor_orders_all are separate ids from
     * brinenor_orders_active_status.
     */
    static public int brinenor_orders_active = R.string.brinenor_orders_active;

    static public int brinenor_history_tab = R.string.brinenor_history_tab;

    /**
     * brinenor_order_limit_time_text, brinenor_order_limit_time_hint_title and
     * brinenor_order_limit_time_hint_description share the limit time prefix but name different
     * strings.
     */
    static public int brinenor_order_limit_time_text = R.string.brinenor_order_limit_time_text;

    static public int brinenor_orders_expire_time = R.string.brinenor_orders_expire_time;

    /**
     * The buy and sell price labels are separate ids: brinenor_orders_price_buy here and
     * brinenor_orders_price_sell further down.
     */
    static public int brinenor_orders_price_buy = R.string.brinenor_orders_price_buy;

    static public int brinenor_order_total = R.string.brinenor_order_total;

    /**
     * brinenor_orders_prt_filled is its own id, separate from brinenor_orders_filled.
     */
    static public int brinenor_orders_prt_filled = R.string.brinenor_orders_prt_filled;

    static public int brinenor_order_account_pick_title = R.string.brinenor_order_account_pick_title;

    static public int brinenor_order_commission_error = R.string.brinenor_order_commission_error;

    static public int brinenor_history_app_bar_title = R.string.brinenor_history_app_bar_title;

    /**
     * The min and max price errors are two ids: brinenor_order_min_price_error here and
     * brinenor_order_max_price_error below. Both sit apart from brinenor_order_commission_error
     * above.
     */
    static public int brinenor_order_min_price_error = R.string.brinenor_order_min_price_error;

    /**
     * The brinenor_order_created_ family spans this id, brinenor_order_created_action_ok, and the
     * buy and sell titles. It also includes the brinenor_order_created_description plural in
     * PluralsRes.
     */
    static public int brinenor_order_created_action_to_events = R.string.brinenor_order_created_action_to_events;

    /**
     * The singular brinenor_order_canceled and brinenor_orders_canceled are different strings.
     */
    static public int brinenor_order_canceled = R.string.brinenor_order_canceled;

    /**
     * The empty orders family has three ids: brinenor_empty_orders_description,
     * brinenor_empty_orders_title and brinenor_empty_orders_button.
     */
    static public int brinenor_empty_orders_description = R.string.brinenor_empty_orders_description;

    /**
     * This is kept apart from brinenor_order_limit_time_text because the two ids resolve to
     * different resources.
     */
    static public int brinenor_order_limit_time_pattern = R.string.brinenor_order_limit_time_pattern;

    static public int brinenor_orders_all = R.string.brinenor_orders_all;

    static public int brinenor_order_created_title_buy = R.string.brinenor_order_created_title_buy;

    static public int brinenor_orders_active_status = R.string.brinenor_orders_active_status;

    static public int brinenor_orders_price_sell = R.string.brinenor_orders_price_sell;

    /**
     * brinenor_orders_type_limit and brinenor_orders_type_market share a prefix with
     * brinenor_orders_type, which is a third, separate id.
     */
    static public int brinenor_orders_type_limit = R.string.brinenor_orders_type_limit;

    static public int brinenor_orders_amount = R.string.brinenor_orders_amount;

    static public int brinenor_orders_type_market = R.string.brinenor_orders_type_market;

    /**
     * The cancel dialog title and text each come in a whole form and a _part form, four ids in
     * all.
     */
    static public int brinenor_order_cancel_dialog_title_part = R.string.brinenor_order_cancel_dialog_title_part;

    static public int brinenor_order_cancel_button_text = R.string.brinenor_order_cancel_button_text;

    static public int brinenor_orders_type = R.string.brinenor_orders_type;

    /**
     * brinenor_order_lot_unit, brinenor_order_lot_size and brinenor_pcs_symbol are separate
     * strings.
     */
    static public int brinenor_order_lot_unit = R.string.brinenor_order_lot_unit;

    static public int brinenor_orders_until_cancel = R.string.brinenor_orders_until_cancel;

    /**
     * brinenor_orders_sell and brinenor_orders_buy are separate from the quote button labels at
     * the end of the class.
     */
    static public int brinenor_orders_sell = R.string.brinenor_orders_sell;

    static public int brinenor_order_price = R.string.brinenor_order_price;

    static public int brinenor_order_limit_time_hint_title = R.string.brinenor_order_limit_time_hint_title;

    static public int brinenor_history_trades = R.string.brinenor_history_trades;

    static public int brinenor_empty_orders_button = R.string.brinenor_empty_orders_button;

    /**
     * The time filter options are three ids (week, thirty days and month), and
     * brinenor_order_limit_select_time_button is a fourth.
     */
    static public int brinenor_order_limit_select_time_filter_month = R.string.brinenor_order_limit_select_time_filter_month;

    static public int brinenor_empty_orders_title = R.string.brinenor_empty_orders_title;

    static public int brinenor_orders_repo_rate = R.string.brinenor_orders_repo_rate;

    static public int brinenor_order_lot_size = R.string.brinenor_order_lot_size;

    static public int brinenor_order_created_action_ok = R.string.brinenor_order_created_action_ok;

    /**
     * This string is distinct from the plurals brinenor_orders_lots in PluralsRes, and the two
     * are not interchangeable.
     */
    static public int brinenor_order_lots = R.string.brinenor_order_lots;

    static public int brinenor_order_max_price_error = R.string.brinenor_order_max_price_error;

    static public int brinenor_order_limit_select_time_filter_thirty_days = R.string.brinenor_order_limit_select_time_filter_thirty_days;

    static public int brinenor_order_created_title_sell = R.string.brinenor_order_created_title_sell;

    static public int brinenor_order_cancel_dialog_title = R.string.brinenor_order_cancel_dialog_title;

    static public int brinenor_order_commission = R.string.brinenor_order_commission;

    static public int brinenor_order_cancel_dialog_text_part = R.string.brinenor_order_cancel_dialog_text_part;

    static public int brinenor_orders_buy = R.string.brinenor_orders_buy;

    static public int brinenor_order_limit_select_time_filter_week = R.string.brinenor_order_limit_select_time_filter_week;

    static public int brinenor_order_limit_select_time_button = R.string.brinenor_order_limit_select_time_button;

    static public int brinenor_restriction_default_button = R.string.brinenor_restriction_default_button;

    static public int brinenor_order_cancel_dialog_text = R.string.brinenor_order_cancel_dialog_text;

    static public int brinenor_order_limit_time_hint_description = R.string.brinenor_order_limit_time_hint_description;

    static public int brinenor_orders_canceled = R.string.brinenor_orders_canceled;

    static public int brinenor_orders_trade_sum = R.string.brinenor_orders_trade_sum;

    static public int brinenor_pcs_symbol = R.string.brinenor_pcs_symbol;

    /**
     * brinenor_order_nkd is a string id. nkdAmountView, nkdHintButton and nkdTextView in IdRes are
     * view ids and cannot be swapped with it.
     */
    static public int brinenor_order_nkd = R.string.brinenor_order_nkd;

    static public int brinenor_orders_filled = R.string.brinenor_orders_filled;

    static public int brinenor_order_limit_today_link_text = R.string.brinenor_order_limit_today_link_text;

    static public int brinenor_orders_time = R.string.brinenor_orders_time;

    /**
     * The cylafen block holds detail labels. The buy, sell and exchange results each come in
     * plain, in-process and error forms with their own ids.
     */
    static public int brinenor_cylafen_order_details_from_account = R.string.brinenor_cylafen_order_details_from_account;

    static public int brinenor_cylafen_order_details_to_account = R.string.brinenor_cylafen_order_details_to_account;

    static public int brinenor_cylafen_order_details_operation_type = R.string.brinenor_cylafen_order_details_operation_type;

    static public int brinenor_cylafen_order_details_amount = R.string.brinenor_cylafen_order_details_amount;

    static public int brinenor_cylafen_order_details_created_at = R.string.brinenor_cylafen_order_details_created_at;

    static public int brinenor_cylafen_order_details_exchange = R.string.brinenor_cylafen_order_details_exchange;

    static public int brinenor_cylafen_order_details_buy = R.string.brinenor_cylafen_order_details_buy;

    static public int brinenor_cylafen_order_details_sell = R.string.brinenor_cylafen_order_details_sell;

    static public int brinenor_cylafen_order_details_status = R.string.brinenor_cylafen_order_details_status;

    static public int brinenor_cylafen_order_details_unit_count = R.string.brinenor_cylafen_order_details_unit_count;

    static public int brinenor_cylafen_order_details_buy_in_process = R.string.brinenor_cylafen_order_details_buy_in_process;

    static public int brinenor_cylafen_order_details_exchange_in_process = R.string.brinenor_cylafen_order_details_exchange_in_process;

    static public int brinenor_cylafen_order_details_sell_in_process = R.string.brinenor_cylafen_order_details_sell_in_process;

    static public int brinenor_cylafen_order_details_buy_error = R.string.brinenor_cylafen_order_details_buy_error;

    static public int brinenor_cylafen_order_details_exchange_error = R.string.brinenor_cylafen_order_details_exchange_error;

    static public int brinenor_cylafen_order_details_sell_error = R.string.brinenor_cylafen_order_details_sell_error;

    /**
     * The two quote button labels close the class and are its only brinenor_quote_ ids.
     */
    static public int brinenor_quote_buy_button = R.string.brinenor_quote_buy_button;

    static public int brinenor_quote_sell_button = R.string.brinenor_quote_sell_button;
}
