/*
 * Maps drawable resources to static int fields, so screens can refer to status illustrations, map
 * markers and delivery-cancellation icons by field name. The fields are plain static ints rather
 * than compile-time constants, so each reader fetches the current field value at run time. Every
 * value is taken from R.drawable when the class is first initialized.
 */
package app.productorder;

public abstract class TalsaRaDrawables {
    /**
     * The ntb_status_ illustrations form one family with one image per state, such as in progress,
     * no applications or unable to load data; a new state needs both a drawable and a field.
     */
    public static int ntb_deduplication_status_illustration = R.drawable.ntb_deduplication_status_illustration;
    public static int ntb_delivery_cancelled_illustration = R.drawable.ntb_delivery_cancelled_illustration;
    public static int ntb_error_unable_offer_new_place_illustration = R.drawable.ntb_error_unable_offer_new_place_illustration;
    public static int ntb_status_details_unable_change_illustration = R.drawable.ntb_status_details_unable_change_illustration;
    public static int ntb_status_in_progress_illustration = R.drawable.ntb_status_in_progress_illustration;
    public static int ntb_status_no_applications_illustration = R.drawable.ntb_status_no_applications_illustration;
    public static int ntb_status_prepare_card_illustration = R.drawable.ntb_status_prepare_card_illustration;
    public static int ntb_status_unable_load_data_illustration = R.drawable.ntb_status_unable_load_data_illustration;
    public static int ntb_status_unable_reach_by_phone_illustration = R.drawable.ntb_status_unable_reach_by_phone_illustration;
    public static int ntb_status_will_call_to_specify_illustration = R.drawable.ntb_status_will_call_to_specify_illustration;
    /**
     * Fields with the ntb_, ntbcardorder_ and talsara_ prefixes all live here together.
     * passport_frame has no prefix. Renaming a drawable means renaming both the resource and its
     * field here.
     */
    public static int ntbcardorder_ic_card_cashback = R.drawable.ntbcardorder_ic_card_cashback;
    public static int talsara_application_on_a_way_illustration = R.drawable.talsara_application_on_a_way_illustration;
    public static int talsara_has_draft_illustration = R.drawable.talsara_has_draft_illustration;
    /**
     * Branch markers come as a pair, plain and selected, and the delivery address marker sits
     * beside them.
     */
    public static int talsara_ic_branch_mark = R.drawable.talsara_ic_branch_mark;
    public static int talsara_ic_branch_selected_mark = R.drawable.talsara_ic_branch_selected_mark;
    public static int talsara_ic_delivery_address_mark = R.drawable.talsara_ic_delivery_address_mark;
    /**
     * The five talsara_icv_delivery_cancellation_hold_ icons share one prefix: one is for the card
     * and four are for profit items.
     */
    public static int talsara_icv_delivery_cancellation_hold_card = R.drawable.talsara_icv_delivery_cancellation_hold_card;
    public static int talsara_icv_delivery_cancellation_hold_profit_delivery = R.drawable.talsara_icv_delivery_cancellation_hold_profit_delivery;
    public static int talsara_icv_delivery_cancellation_hold_profit_free_card = R.drawable.talsara_icv_delivery_cancellation_hold_profit_free_card;
    public static int talsara_icv_delivery_cancellation_hold_profit_ruble_cashback = R.drawable.talsara_icv_delivery_cancellation_hold_profit_ruble_cashback;
    public static int talsara_icv_delivery_cancellation_hold_profit_short_code = R.drawable.talsara_icv_delivery_cancellation_hold_profit_short_code;
    public static int talsara_no_office_close_to_you_illustration = R.drawable.talsara_no_office_close_to_you_illustration;
    public static int talsara_status_details_unable_change_now_illustration = R.drawable.talsara_status_details_unable_change_now_illustration;
    public static int talsara_status_procuration_card_fail_illustration = R.drawable.talsara_status_procuration_card_fail_illustration;
    public static int talsara_status_waiting_activation_illustration = R.drawable.talsara_status_waiting_activation_illustration;
    /**
     * Its value comes from R.drawable like the others, so a missing resource stops the class from
     * compiling rather than failing on first use.
     */
    public static int passport_frame = R.drawable.passport_frame;
}
