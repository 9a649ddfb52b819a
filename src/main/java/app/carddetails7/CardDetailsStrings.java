/*
 * Gives the card details screens a copy of each string resource ID they use, one public static int
 * per R.string entry of the same name. Every field is assigned when the class is first
 * initialized, on the first read of any of them, and keeps the ID that R held then. The fields are
 * not final, so assigning one changes the ID seen by all later readers without touching R. The
 * class is abstract, so it cannot be instantiated itself and only holds these fields.
 */
package app.carddetails7;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class CardDetailsStrings {
    /**
     * Each field holds a resource ID, not text; the text comes from the resources when the ID is
     * looked up, so it follows the language active at that moment.
     */
    public static int card_details_v2_call = ru.telvoro.app.R.string.card_details_v2_call;
    public static int card_details_v2_card_limits_tooltip_subtitle = ru.telvoro.app.R.string.card_details_v2_card_limits_tooltip_subtitle;
    public static int card_details_v2_card_temporary_blocked_subtitle = ru.telvoro.app.R.string.card_details_v2_card_temporary_blocked_subtitle;
    public static int card_details_v2_card_temporary_blocked_title = ru.telvoro.app.R.string.card_details_v2_card_temporary_blocked_title;
    /**
     * The _tx_tip pair and the plain temporary-blocked pair are four distinct resources, so a
     * title from one pair and a subtitle from the other are two separate lookups.
     */
    public static int card_details_v2_card_temporary_blocked_tx_tip_subtitle = ru.telvoro.app.R.string.card_details_v2_card_temporary_blocked_tx_tip_subtitle;
    public static int card_details_v2_card_temporary_blocked_tx_tip_title = ru.telvoro.app.R.string.card_details_v2_card_temporary_blocked_tx_tip_title;
    public static int card_details_v2_card_type_digital = ru.telvoro.app.R.string.card_details_v2_card_type_digital;
    public static int card_details_v2_card_unblock_question = ru.telvoro.app.R.string.card_details_v2_card_unblock_question;
    public static int card_details_v2_card_unblock_question_description = ru.telvoro.app.R.string.card_details_v2_card_unblock_question_description;
    public static int card_details_v2_change_pin_action = ru.telvoro.app.R.string.card_details_v2_change_pin_action;
    public static int card_details_v2_close_card_action = ru.telvoro.app.R.string.card_details_v2_close_card_action;
    public static int card_details_v2_error_card_message = ru.telvoro.app.R.string.card_details_v2_error_card_message;
    public static int card_details_v2_order_cash_action = ru.telvoro.app.R.string.card_details_v2_order_cash_action;
    /**
     * The quick_action fields are sorted by name, like the rest of the class, so their order here
     * says nothing about where their texts appear.
     */
    public static int card_details_v2_quick_action_block = ru.telvoro.app.R.string.card_details_v2_quick_action_block;
    public static int card_details_v2_quick_action_reissue = ru.telvoro.app.R.string.card_details_v2_quick_action_reissue;
    public static int card_details_v2_quick_action_set_pin = ru.telvoro.app.R.string.card_details_v2_quick_action_set_pin;
    public static int card_details_v2_quick_action_top_up = ru.telvoro.app.R.string.card_details_v2_quick_action_top_up;
    public static int card_details_v2_quick_action_transfer = ru.telvoro.app.R.string.card_details_v2_quick_action_transfer;
    public static int card_details_v2_quick_action_unblock = ru.telvoro.app.R.string.card_details_v2_quick_action_unblock;
    public static int card_details_v2_reissue_card_action = ru.telvoro.app.R.string.card_details_v2_reissue_card_action;
    public static int card_details_v2_rename_card_action = ru.telvoro.app.R.string.card_details_v2_rename_card_action;
    public static int card_details_v2_requisites_card_number_copied = ru.telvoro.app.R.string.card_details_v2_requisites_card_number_copied;
    public static int card_details_v2_requisites_cvv_code_copied = ru.telvoro.app.R.string.card_details_v2_requisites_cvv_code_copied;
    public static int card_details_v2_requisites_error_message = ru.telvoro.app.R.string.card_details_v2_requisites_error_message;
    /**
     * requisites_v3_set_pin_error_message sorts before requisites_validity_period_copied because
     * the digit 3 (51) comes before the letter a (97) in ASCII; every field in this class runs in
     * that order.
     */
    public static int card_details_v2_requisites_v3_set_pin_error_message = ru.telvoro.app.R.string.card_details_v2_requisites_v3_set_pin_error_message;
    public static int card_details_v2_requisites_validity_period_copied = ru.telvoro.app.R.string.card_details_v2_requisites_validity_period_copied;
    public static int card_details_v2_retry_button_text = ru.telvoro.app.R.string.card_details_v2_retry_button_text;
    public static int card_details_v2_tariffs_and_limits_action = ru.telvoro.app.R.string.card_details_v2_tariffs_and_limits_action;
    public static int card_details_v2_top_up_rbm_tooltip_subtitle = ru.telvoro.app.R.string.card_details_v2_top_up_rbm_tooltip_subtitle;
    public static int card_details_v2_top_up_rbm_tooltip_title = ru.telvoro.app.R.string.card_details_v2_top_up_rbm_tooltip_title;
    public static int card_details_v2_unblock_by_customer_restricted_message = ru.telvoro.app.R.string.card_details_v2_unblock_by_customer_restricted_message;
    public static int card_details_v2_unblock_error_message = ru.telvoro.app.R.string.card_details_v2_unblock_error_message;
    /**
     * unblock_success_message and its _tx form are separate IDs, as is the unblock error entry
     * just above them.
     */
    public static int card_details_v2_unblock_success_message = ru.telvoro.app.R.string.card_details_v2_unblock_success_message;
    public static int card_details_v2_unblock_success_message_tx = ru.telvoro.app.R.string.card_details_v2_unblock_success_message_tx;
    /**
     * The widget card type entries are resources other than card_details_v2_card_type_digital
     * above, so reading one gives a different ID than reading the other.
     */
    public static int card_details_v2_widget_card_type_digital = ru.telvoro.app.R.string.card_details_v2_widget_card_type_digital;
    public static int card_details_v2_widget_card_type_supplementary = ru.telvoro.app.R.string.card_details_v2_widget_card_type_supplementary;
    public static int card_details_v2_widget_card_type_supplementary_digital = ru.telvoro.app.R.string.card_details_v2_widget_card_type_supplementary_digital;
    public static int card_details_v2_widget_set_pin_banner_title = ru.telvoro.app.R.string.card_details_v2_widget_set_pin_banner_title;
}
