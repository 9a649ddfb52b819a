/*
 * Gives Java callers short names for the installment strings of the R class that resolves in this
 * package. Each alias is a static int equal to the R field of the same name, copied when the class
 * first initializes. Being non-final, an alias keeps the value it was copied with even if the R
 * field is later reassigned, and assigning an alias leaves R untouched.
 */
package brarera.integration;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class BrareRaStrings {
    /**
     * Close and return aliases come in parallel sets (in-chat title, next chat step, description
     * tip, unable-to-finish text), one ID per flow.
     */
    public static int ccactive_installments_close_in_chat_title = R.string.ccactive_installments_close_in_chat_title;
    public static int ccactive_installments_closing_description_tip_text = R.string.ccactive_installments_closing_description_tip_text;
    public static int ccactive_installments_confirm_cash_closing_title = R.string.ccactive_installments_confirm_cash_closing_title;
    public static int ccactive_installments_confirm_closing_title = R.string.ccactive_installments_confirm_closing_title;
    public static int ccactive_installments_debt_cash_for_today = R.string.ccactive_installments_debt_cash_for_today;
    public static int ccactive_installments_debt_for_today = R.string.ccactive_installments_debt_for_today;
    public static int ccactive_installments_inst_term = R.string.ccactive_installments_inst_term;
    public static int ccactive_installments_next_chat = R.string.ccactive_installments_next_chat;
    public static int ccactive_installments_next_confirm = R.string.ccactive_installments_next_confirm;
    public static int ccactive_installments_opened_date = R.string.ccactive_installments_opened_date;
    public static int ccactive_installments_resturning_description_tip_text = R.string.ccactive_installments_resturning_description_tip_text;
    public static int ccactive_installments_return_in_chat_title = R.string.ccactive_installments_return_in_chat_title;
    public static int ccactive_installments_return_next_chat = R.string.ccactive_installments_return_next_chat;
    public static int ccactive_installments_select_closing_inst_title = R.string.ccactive_installments_select_closing_inst_title;
    public static int ccactive_installments_select_return_cash_title = R.string.ccactive_installments_select_return_cash_title;
    /**
     * The two unable-to-finish IDs are separate values; the caller picks closing or return, and
     * neither is derived from the other.
     */
    public static int ccactive_installments_unable_to_close_finally = R.string.ccactive_installments_unable_to_close_finally;
    public static int ccactive_installments_unable_to_return_finally = R.string.ccactive_installments_unable_to_return_finally;
}
