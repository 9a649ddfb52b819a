/*
 * Holds resource ID ints as public static fields, grouped by screen part: the accruals block, the
 * operations, payments and transfers blocks, the load error, the all-payments and all-transfers
 * screens, the transfers widget and the verifiable help dialog. The fields are not final, so they
 * are not compile-time constants: a switch case label cannot use them, and any code may reassign
 * one. The class is abstract and has only static members, so callers read the fields directly,
 * such as TransfersStrings.transfers_widget_title. Fields are listed in alphabetical order of
 * name, which new entries should keep.
 */
package app.mitetec;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class TransfersStrings {
    /**
     * Accruals block buttons for show all, pay and retry; the retry button goes with the error
     * title below.
     */
    public static int transfers_v2_accruals_block_button_all = ru.telvoro.app.R.string.transfers_v2_accruals_block_button_all;
    public static int transfers_v2_accruals_block_button_pay = ru.telvoro.app.R.string.transfers_v2_accruals_block_button_pay;
    public static int transfers_v2_accruals_block_button_retry = ru.telvoro.app.R.string.transfers_v2_accruals_block_button_retry;
    /**
     * Empty-state subtitle and title of the accruals block, followed by its error title.
     */
    public static int transfers_v2_accruals_block_empty_subtitle = ru.telvoro.app.R.string.transfers_v2_accruals_block_empty_subtitle;
    public static int transfers_v2_accruals_block_empty_title = ru.telvoro.app.R.string.transfers_v2_accruals_block_empty_title;
    public static int transfers_v2_accruals_block_error_title = ru.telvoro.app.R.string.transfers_v2_accruals_block_error_title;
    /**
     * Accruals block title; its name marks the variant that includes an amount.
     */
    public static int transfers_v2_accruals_block_title_with_amount = ru.telvoro.app.R.string.transfers_v2_accruals_block_title_with_amount;
    /**
     * Show-all label of the operations block.
     */
    public static int transfers_v2_block_operations_all = ru.telvoro.app.R.string.transfers_v2_block_operations_all;
    /**
     * Payments block items; each _v2 entry is a separate resource next to its original, and both
     * stay available.
     */
    public static int transfers_v2_block_payments_item_fines_only = ru.telvoro.app.R.string.transfers_v2_block_payments_item_fines_only;
    public static int transfers_v2_block_payments_item_qr = ru.telvoro.app.R.string.transfers_v2_block_payments_item_qr;
    public static int transfers_v2_block_payments_item_qr_v2 = ru.telvoro.app.R.string.transfers_v2_block_payments_item_qr_v2;
    public static int transfers_v2_block_payments_item_taxes = ru.telvoro.app.R.string.transfers_v2_block_payments_item_taxes;
    public static int transfers_v2_block_payments_item_taxes_only = ru.telvoro.app.R.string.transfers_v2_block_payments_item_taxes_only;
    /**
     * Title of the payments block, placed after its items by the alphabetical order.
     */
    public static int transfers_v2_block_payments_title = ru.telvoro.app.R.string.transfers_v2_block_payments_title;
    /**
     * Transfers block items by kind (a2a, a2d, brokerage, c2c, double help, exchange, me2me,
     * swift), with _v2 variants beside three of them: a2a, brokerage and me2me.
     */
    public static int transfers_v2_block_transfers_item_a2a = ru.telvoro.app.R.string.transfers_v2_block_transfers_item_a2a;
    public static int transfers_v2_block_transfers_item_a2a_v2 = ru.telvoro.app.R.string.transfers_v2_block_transfers_item_a2a_v2;
    public static int transfers_v2_block_transfers_item_a2d = ru.telvoro.app.R.string.transfers_v2_block_transfers_item_a2d;
    public static int transfers_v2_block_transfers_item_brokerage = ru.telvoro.app.R.string.transfers_v2_block_transfers_item_brokerage;
    public static int transfers_v2_block_transfers_item_brokerage_v2 = ru.telvoro.app.R.string.transfers_v2_block_transfers_item_brokerage_v2;
    public static int transfers_v2_block_transfers_item_c2c = ru.telvoro.app.R.string.transfers_v2_block_transfers_item_c2c;
    public static int transfers_v2_block_transfers_item_double_help = ru.telvoro.app.R.string.transfers_v2_block_transfers_item_double_help;
    public static int transfers_v2_block_transfers_item_exchange = ru.telvoro.app.R.string.transfers_v2_block_transfers_item_exchange;
    public static int transfers_v2_block_transfers_item_me2me = ru.telvoro.app.R.string.transfers_v2_block_transfers_item_me2me;
    public static int transfers_v2_block_transfers_item_me2me_v2 = ru.telvoro.app.R.string.transfers_v2_block_transfers_item_me2me_v2;
    public static int transfers_v2_block_transfers_item_swift = ru.telvoro.app.R.string.transfers_v2_block_transfers_item_swift;
    /**
     * Title of the transfers block.
     */
    public static int transfers_v2_block_transfers_title = ru.telvoro.app.R.string.transfers_v2_block_transfers_title;
    /**
     * Load error text; its name ties it to no single block.
     */
    public static int transfers_v2_load_error = ru.telvoro.app.R.string.transfers_v2_load_error;
    /**
     * Titles of the all-payments and all-transfers screens, with the phone-number item of the
     * all-transfers screen between them.
     */
    public static int transfers_v2_screen_all_payments_title = ru.telvoro.app.R.string.transfers_v2_screen_all_payments_title;
    public static int transfers_v2_screen_all_transfers_item_phone_number = ru.telvoro.app.R.string.transfers_v2_screen_all_transfers_item_phone_number;
    public static int transfers_v2_screen_all_transfers_title = ru.telvoro.app.R.string.transfers_v2_screen_all_transfers_title;
    /**
     * Show-all button and title of the transfers widget, without the v2 part in their names.
     */
    public static int transfers_widget_button_all = ru.telvoro.app.R.string.transfers_widget_button_all;
    public static int transfers_widget_title = ru.telvoro.app.R.string.transfers_widget_title;
    /**
     * Verifiable help dialog: its button title, point_1 and point_2, and the dialog title.
     */
    public static int uitransfers_verifiable_help_dialog_button_title = ru.telvoro.app.R.string.uitransfers_verifiable_help_dialog_button_title;
    public static int uitransfers_verifiable_help_dialog_point_1 = ru.telvoro.app.R.string.uitransfers_verifiable_help_dialog_point_1;
    public static int uitransfers_verifiable_help_dialog_point_2 = ru.telvoro.app.R.string.uitransfers_verifiable_help_dialog_point_2;
    public static int uitransfers_verifiable_help_dialog_title = ru.telvoro.app.R.string.uitransfers_verifiable_help_dialog_title;
}
