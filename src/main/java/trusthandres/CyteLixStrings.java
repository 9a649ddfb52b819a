/*
 * Holds one int field for each trust_hand string, named exactly as its R.string entry. The
 * unqualified R resolves to trusthandres.R, because R is in this package and is not imported. The
 * fields are not final, so if one is reassigned, later readers get the new value while R itself
 * stays unchanged. Several strings come in pairs with a _v2 twin. Each field of a pair holds its
 * own ID, so a caller picks a variant by choosing which field to read.
 */
package trusthandres;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class CyteLixStrings {
    /**
     * The accept, await-answer title and deny strings belong to the dialog that confirms an amount
     * change.
     */
    public static int trust_hand_amount_change_confirm_accept = R.string.trust_hand_amount_change_confirm_accept;
    public static int trust_hand_amount_change_confirm_await_answer_title = R.string.trust_hand_amount_change_confirm_await_answer_title;
    public static int trust_hand_amount_change_confirm_deny = R.string.trust_hand_amount_change_confirm_deny;
    /**
     * The defender and protected tips each have a _v2 variant, which is a separate ID.
     */
    public static int trust_hand_amount_to_confirm_change_defender_tip = R.string.trust_hand_amount_to_confirm_change_defender_tip;
    public static int trust_hand_amount_to_confirm_change_defender_tip_v2 = R.string.trust_hand_amount_to_confirm_change_defender_tip_v2;
    public static int trust_hand_amount_to_confirm_change_protected_tip = R.string.trust_hand_amount_to_confirm_change_protected_tip;
    public static int trust_hand_amount_to_confirm_change_protected_tip_v2 = R.string.trust_hand_amount_to_confirm_change_protected_tip_v2;
    /**
     * Error text for when the new amount equals the current one.
     */
    public static int trust_hand_amount_to_confirm_change_same_amount_error = R.string.trust_hand_amount_to_confirm_change_same_amount_error;
    public static int trust_hand_amount_to_confirm_change_verify_title = R.string.trust_hand_amount_to_confirm_change_verify_title;
    /**
     * Error for a missing amount, with a _v2 variant that is a separate ID.
     */
    public static int trust_hand_amount_to_confirm_error_no_amount = R.string.trust_hand_amount_to_confirm_error_no_amount;
    public static int trust_hand_amount_to_confirm_error_no_amount_v2 = R.string.trust_hand_amount_to_confirm_error_no_amount_v2;
    public static int trust_hand_amount_to_confirm_input_hint = R.string.trust_hand_amount_to_confirm_input_hint;
    public static int trust_hand_amount_to_confirm_input_placeholder = R.string.trust_hand_amount_to_confirm_input_placeholder;
    public static int trust_hand_amount_to_confirm_input_placeholder_v2 = R.string.trust_hand_amount_to_confirm_input_placeholder_v2;
    public static int trust_hand_amount_to_confirm_title = R.string.trust_hand_amount_to_confirm_title;
    public static int trust_hand_amount_to_confirm_title_v2 = R.string.trust_hand_amount_to_confirm_title_v2;
    public static int trust_hand_cancel_protection_save_protection = R.string.trust_hand_cancel_protection_save_protection;
    public static int trust_hand_change_required_subtitle = R.string.trust_hand_change_required_subtitle;
    public static int trust_hand_change_required_title = R.string.trust_hand_change_required_title;
    public static int trust_hand_current_conditions_confirm = R.string.trust_hand_current_conditions_confirm;
    public static int trust_hand_request_withdrawal_conditions_title = R.string.trust_hand_request_withdrawal_conditions_title;
    public static int trust_hand_subtitle = R.string.trust_hand_subtitle;
    public static int trust_hand_subtitle_v2 = R.string.trust_hand_subtitle_v2;
    public static int trust_hand_title = R.string.trust_hand_title;
    public static int trust_hand_transaction_confirm_faq_title = R.string.trust_hand_transaction_confirm_faq_title;
    /**
     * The empty-list text and the title of the under-your-protection list.
     */
    public static int trust_hand_under_your_protection_empty = R.string.trust_hand_under_your_protection_empty;
    public static int trust_hand_under_your_protection_title = R.string.trust_hand_under_your_protection_title;
}
