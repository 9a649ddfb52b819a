/*
 * Holds four public static int ids for FAQ question and answer lists, one of each for the
 * cache_withdrawal and transfers cases.
 */
package app.ui.resources;

public abstract class CyteLixFaqIds {

    public static int trust_hand_transaction_confirm_faq_answers_cache_withdrawal = 2130903142;
    public static int trust_hand_transaction_confirm_faq_answers_transfers = 2130903143;
    public static int trust_hand_transaction_confirm_faq_questions_cache_withdrawal = 2130903144;
    public static int trust_hand_transaction_confirm_faq_questions_transfers = 2130903145;
}
