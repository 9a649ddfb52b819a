/*
 * Each field copies the int string ID of the same name from R when TransactionStrings is first
 * initialized. R is used unqualified with no import, so it resolves to the R class of the
 * lorvimex.router package. The fields are static and not final, so readers see the value at run
 * time and an assignment would change it for every later reader.
 */
package lorvimex.router;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class TransactionStrings {
    public static int lorvimex_foreign_transfer_tracker_report_back_to_details = R.string.lorvimex_foreign_transfer_tracker_report_back_to_details;
    public static int lorvimex_foreign_transfer_tracker_report_money_not_received = R.string.lorvimex_foreign_transfer_tracker_report_money_not_received;
    public static int lorvimex_foreign_transfer_tracker_report_money_not_received_subtitle = R.string.lorvimex_foreign_transfer_tracker_report_money_not_received_subtitle;
    public static int lorvimex_foreign_transfer_tracker_report_money_not_received_title = R.string.lorvimex_foreign_transfer_tracker_report_money_not_received_title;
    public static int lorvimex_foreign_transfer_tracker_report_money_received = R.string.lorvimex_foreign_transfer_tracker_report_money_received;
    public static int lorvimex_foreign_transfer_tracker_report_money_received_subtitle = R.string.lorvimex_foreign_transfer_tracker_report_money_received_subtitle;
    public static int lorvimex_foreign_transfer_tracker_report_money_received_title = R.string.lorvimex_foreign_transfer_tracker_report_money_received_title;
    public static int lorvimex_foreign_transfer_tracker_report_title = R.string.lorvimex_foreign_transfer_tracker_report_title;
    /**
     * These last two carry other prefixes but come from the same R class, so they sit here
     * alongside the tracker report strings.
     */
    public static int transactionchangecategory_v3_cashback_tip_message = R.string.transactionchangecategory_v3_cashback_tip_message;
    public static int transactionhistory_v3_ntb_top_up_title = R.string.transactionhistory_v3_ntb_top_up_title;
}
