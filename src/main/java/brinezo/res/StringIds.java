/*
 * Maps each rcfundoperations_ string name to an int identifier, 68 entries in all. Values increase
 * by exactly one per entry, from 2132025903 to 2132025970, and declaration order follows the
 * alphabetical order of the names. As in the layout and view tables, the fields are public, static
 * and not final, so any code that sees them can reassign them.
 */
package brinezo.res;

public abstract class StringIds {
    public static int rcfundoperations_average_commission_percent = 2132025903;

    public static int rcfundoperations_commission_info_manifest = 2132025904;

    public static int rcfundoperations_commission_info_title = 2132025905;

    /**
     * The rcfundoperations_exchange_ entries run from here to 2132025917. Their suggestion_all and
     * suggestion_half pair is separate from the payment_ pair further down, so each screen must
     * use its own fields.
     */
    public static int rcfundoperations_exchange_amount_to_exchange = 2132025906;

    public static int rcfundoperations_exchange_confirm_subtitle = 2132025907;

    public static int rcfundoperations_exchange_confirm_title = 2132025908;

    public static int rcfundoperations_exchange_funds_with_accounts_section_title = 2132025909;

    public static int rcfundoperations_exchange_funds_without_accounts_section_title = 2132025910;

    public static int rcfundoperations_exchange_info_manifest = 2132025911;

    public static int rcfundoperations_exchange_item_amount_suffix = 2132025912;

    public static int rcfundoperations_exchange_min_amount_prefix = 2132025913;

    public static int rcfundoperations_exchange_pick_target_fund_title = 2132025914;

    public static int rcfundoperations_exchange_suggestion_all = 2132025915;

    public static int rcfundoperations_exchange_suggestion_half = 2132025916;

    public static int rcfundoperations_exchange_title_text = 2132025917;

    /**
     * Two fee_info_dialog_ entries, message then title, since title sorts after message.
     */
    public static int rcfundoperations_fee_info_dialog_message = 2132025918;

    public static int rcfundoperations_fee_info_dialog_title = 2132025919;

    /**
     * Profitability has one entry per sign, negative_interest at 2132025920 and positive_interest
     * at 2132025921; the caller chooses between them.
     */
    public static int rcfundoperations_item_fund_profitability_negative_interest = 2132025920;

    public static int rcfundoperations_item_fund_profitability_positive_interest = 2132025921;

    /**
     * Four no_account_in_required_currency_ entries: two action texts, a message and a title.
     */
    public static int rcfundoperations_no_account_in_required_currency_action_back = 2132025922;

    public static int rcfundoperations_no_account_in_required_currency_action_open = 2132025923;

    public static int rcfundoperations_no_account_in_required_currency_message = 2132025924;

    public static int rcfundoperations_no_account_in_required_currency_title = 2132025925;

    /**
     * The payment_ entries span 2132025926 to 2132025936, including their own suggestion_all and
     * suggestion_half pair at 2132025933 and 2132025934.
     */
    public static int rcfundoperations_payment_amount_to_redeem = 2132025926;

    public static int rcfundoperations_payment_commission_about = 2132025927;

    public static int rcfundoperations_payment_commission_title = 2132025928;

    public static int rcfundoperations_payment_confirm_button_title = 2132025929;

    public static int rcfundoperations_payment_error_message = 2132025930;

    public static int rcfundoperations_payment_error_title = 2132025931;

    public static int rcfundoperations_payment_redemption_manifest = 2132025932;

    public static int rcfundoperations_payment_suggestion_all = 2132025933;

    public static int rcfundoperations_payment_suggestion_half = 2132025934;

    public static int rcfundoperations_payment_tax_title = 2132025935;

    public static int rcfundoperations_payment_user_account_title = 2132025936;

    /**
     * pcs_symbol sits between the payment_ and pick_ groups only because of alphabetical order.
     */
    public static int rcfundoperations_pcs_symbol = 2132025937;

    public static int rcfundoperations_pick_fund_account_title = 2132025938;

    public static int rcfundoperations_pick_user_account_title = 2132025939;

    /**
     * The redemption_ entries span 2132025940 to 2132025944, with names mirroring the exchange_
     * group's amount_suffix, min_amount_prefix and title_text.
     */
    public static int rcfundoperations_redemption_confirm_request = 2132025940;

    public static int rcfundoperations_redemption_confirm_title = 2132025941;

    public static int rcfundoperations_redemption_item_amount_suffix = 2132025942;

    public static int rcfundoperations_redemption_min_amount_prefix = 2132025943;

    public static int rcfundoperations_redemption_title_text = 2132025944;

    /**
     * The refill_ entries span 2132025945 to 2132025957, ending with zero_is_not_allowed.
     */
    public static int rcfundoperations_refill_action_button_text = 2132025945;

    public static int rcfundoperations_refill_amount_label = 2132025946;

    public static int rcfundoperations_refill_empty_view_button_text = 2132025947;

    public static int rcfundoperations_refill_empty_view_subtitle = 2132025948;

    public static int rcfundoperations_refill_empty_view_title = 2132025949;

    public static int rcfundoperations_refill_fee_message = 2132025950;

    public static int rcfundoperations_refill_insufficient_funds = 2132025951;

    public static int rcfundoperations_refill_lower_limit_exceeded = 2132025952;

    public static int rcfundoperations_refill_min_limit = 2132025953;

    public static int rcfundoperations_refill_src_account_label = 2132025954;

    public static int rcfundoperations_refill_tips_message = 2132025955;

    public static int rcfundoperations_refill_title = 2132025956;

    public static int rcfundoperations_refill_zero_is_not_allowed = 2132025957;

    /**
     * The sign_ entries finish the table, running from 2132025958 to the last value, 2132025970.
     */
    public static int rcfundoperations_sign_agreement_title = 2132025958;

    public static int rcfundoperations_sign_button_next = 2132025959;

    public static int rcfundoperations_sign_docs_button_text = 2132025960;

    public static int rcfundoperations_sign_document_title = 2132025961;

    public static int rcfundoperations_sign_empty_view_button_text = 2132025962;

    public static int rcfundoperations_sign_empty_view_subtitle = 2132025963;

    public static int rcfundoperations_sign_empty_view_title = 2132025964;

    public static int rcfundoperations_sign_title = 2132025965;

    /**
     * The five sign_wrong_data_ entries stay together because they share a prefix.
     */
    public static int rcfundoperations_sign_wrong_data_call = 2132025966;

    public static int rcfundoperations_sign_wrong_data_chat = 2132025967;

    public static int rcfundoperations_sign_wrong_data_helper = 2132025968;

    public static int rcfundoperations_sign_wrong_data_return_later = 2132025969;

    public static int rcfundoperations_sign_wrong_data_write = 2132025970;
}
