/*
 * Mirrors twenty-three receipt string resource ids from R.string as public static ints on an
 * abstract class with no other members. The values are copied when the class first initializes.
 */
package app.receipt;

public abstract class ReceiptStrings {
    /**
     * The fields are not final, so code using them reads the value at run time rather than
     * inlining a constant. Writing to one changes what later readers see here, but leaves R.string
     * as it is.
     */
    public static int receipt_active_operation_id = R.string.receipt_active_operation_id;
    public static int receipt_btn_title = R.string.receipt_btn_title;
    /**
     * The ten c2c selection entries cover a screen title, a button text and title and description
     * pairs for the masked, unmasked and obsc options. Each field name matches its R.string name.
     */
    public static int receipt_c2c_selection_button_text = R.string.receipt_c2c_selection_button_text;
    public static int receipt_c2c_selection_masked_description = R.string.receipt_c2c_selection_masked_description;
    public static int receipt_c2c_selection_masked_title = R.string.receipt_c2c_selection_masked_title;
    public static int receipt_c2c_selection_obsc_description = R.string.receipt_c2c_selection_obsc_description;
    public static int receipt_c2c_selection_obsc_title = R.string.receipt_c2c_selection_obsc_title;
    public static int receipt_c2c_selection_screen_title = R.string.receipt_c2c_selection_screen_title;
    public static int receipt_c2c_selection_unmasked_description = R.string.receipt_c2c_selection_unmasked_description;
    public static int receipt_c2c_selection_unmasked_title = R.string.receipt_c2c_selection_unmasked_title;
    /**
     * These three c2c transaction statement ids and receipt_transaction_statement below are
     * separate resources, so each needs its own resource entry.
     */
    public static int receipt_c2c_transaction_statement_for_police = R.string.receipt_c2c_transaction_statement_for_police;
    public static int receipt_c2c_transaction_statement_masked = R.string.receipt_c2c_transaction_statement_masked;
    public static int receipt_c2c_transaction_statement_unmasked = R.string.receipt_c2c_transaction_statement_unmasked;
    public static int receipt_card_id = R.string.receipt_card_id;
    public static int receipt_error_data_submission = R.string.receipt_error_data_submission;
    public static int receipt_for_police = R.string.receipt_for_police;
    public static int receipt_new_interim_id = R.string.receipt_new_interim_id;
    public static int receipt_request = R.string.receipt_request;
    public static int receipt_save = R.string.receipt_save;
    public static int receipt_send = R.string.receipt_send;
    public static int receipt_switch_subtitle = R.string.receipt_switch_subtitle;
    public static int receipt_switch_title = R.string.receipt_switch_title;
    public static int receipt_transaction_statement = R.string.receipt_transaction_statement;
}
