/*
 * Holds a flat table of integer identifiers, one per name, which other code reads by field name.
 * The names run in alphabetical order and each value is exactly one more than the one before it,
 * so the table covers a dense range with no gaps or duplicates. Nothing here computes or checks
 * the values; each is a plain literal.
 */
package app.brarelin.di;

/**
 * Being abstract and holding only static fields, the class cannot be instantiated itself and
 * serves only as a namespace for these values.
 */
public abstract class BrareLinIds {
    /**
     * These fields are static but not final, so they are not compile-time constants: callers read
     * the current value at run time, and any assignment to one changes it for every later reader.
     */
    public static int brarelin_back_to_history = 2132021629;
    public static int brarelin_bank = 2132021630;
    public static int brarelin_date_picker_bottom_sheet_alert_text = 2132021631;
    public static int brarelin_date_picker_bottom_sheet_button_text = 2132021632;
    public static int brarelin_date_picker_bottom_sheet_checkbox_title = 2132021633;
    public static int brarelin_date_picker_bottom_sheet_subtitle = 2132021634;
    public static int brarelin_date_picker_bottom_sheet_title = 2132021635;
    public static int brarelin_date_picker_success_subtitle = 2132021636;
    public static int brarelin_date_picker_success_title = 2132021637;
    public static int brarelin_date_year = 2132021638;
    public static int brarelin_empty_subtitle = 2132021639;
    public static int brarelin_empty_title = 2132021640;
    public static int brarelin_erase = 2132021641;
    public static int brarelin_error_title = 2132021642;
    public static int brarelin_from_account = 2132021643;
    public static int brarelin_from_to = 2132021644;
    public static int brarelin_from_to_with_year = 2132021645;
    public static int brarelin_history = 2132021646;
    public static int brarelin_income_code = 2132021647;
    public static int brarelin_load_requests_btn_text = 2132021648;
    /**
     * The operation_type entries keep the alphabetical run, so label falls between gtoc and oopn
     * because ordering is by full name.
     */
    public static int brarelin_operation_type_btoc = 2132021649;
    public static int brarelin_operation_type_btoc_type = 2132021650;
    public static int brarelin_operation_type_ctob = 2132021651;
    public static int brarelin_operation_type_ctoc = 2132021652;
    public static int brarelin_operation_type_ctog = 2132021653;
    public static int brarelin_operation_type_dcbu = 2132021654;
    public static int brarelin_operation_type_dcrf = 2132021655;
    public static int brarelin_operation_type_dcse = 2132021656;
    public static int brarelin_operation_type_gtoc = 2132021657;
    public static int brarelin_operation_type_label = 2132021658;
    public static int brarelin_operation_type_oopn = 2132021659;
    /**
     * Adding a name mid-table while keeping the one-step pattern means renumbering every field
     * after it; for example, a new entry just before this one would take 2132021660 and push this
     * field to 2132021661.
     */
    public static int brarelin_operation_unique_id = 2132021660;
    public static int brarelin_operations = 2132021661;
    public static int brarelin_payer_account_number = 2132021662;
    public static int brarelin_payer_dr_account_id = 2132021663;
    public static int brarelin_payer_dr_account_number = 2132021664;
    public static int brarelin_payer_full_name = 2132021665;
    public static int brarelin_payer_inn = 2132021666;
    public static int brarelin_payer_kpp = 2132021667;
    public static int brarelin_payer_name = 2132021668;
    public static int brarelin_payment_purpose = 2132021669;
    public static int brarelin_payment_type_code = 2132021670;
    public static int brarelin_payment_type_code_description = 2132021671;
    public static int brarelin_payments = 2132021672;
    public static int brarelin_period_end_balance = 2132021673;
    public static int brarelin_period_start_balance = 2132021674;
    public static int brarelin_pick_date = 2132021675;
    public static int brarelin_picker_button_text = 2132021676;
    public static int brarelin_platform_member = 2132021677;
    /**
     * The recipient entries follow the same order as the payer entries above, except that there is
     * no full_name entry.
     */
    public static int brarelin_recipient_account_number = 2132021678;
    public static int brarelin_recipient_dr_account_id = 2132021679;
    public static int brarelin_recipient_dr_account_number = 2132021680;
    public static int brarelin_recipient_inn = 2132021681;
    public static int brarelin_recipient_kpp = 2132021682;
    public static int brarelin_recipient_name = 2132021683;
    public static int brarelin_recipients_bank = 2132021684;
    public static int brarelin_recipients_name = 2132021685;
    public static int brarelin_replenishments = 2132021686;
    public static int brarelin_request_date = 2132021687;
    public static int brarelin_request_details_error = 2132021688;
    public static int brarelin_request_details_title = 2132021689;
    public static int brarelin_request_period = 2132021690;
    public static int brarelin_request_status = 2132021691;
    /**
     * The completed, error and processing status entries sit next to each other, from 2132021692
     * to 2132021694, right after the plain request_status entry.
     */
    public static int brarelin_request_status_completed = 2132021692;
    public static int brarelin_request_status_error = 2132021693;
    public static int brarelin_request_status_processing = 2132021694;
    public static int brarelin_requests_title = 2132021695;
    public static int brarelin_retry_btn_text = 2132021696;
    public static int brarelin_returns = 2132021697;
    public static int brarelin_show = 2132021698;
    public static int brarelin_show_operations = 2132021699;
    public static int brarelin_to_account = 2132021700;
    public static int brarelin_transaction_id = 2132021701;
    public static int brarelin_transfers = 2132021702;
    public static int brarelin_uin = 2132021703;
    /**
     * This is the last value of the range: 76 fields starting at 2132021629 end at 2132021629 + 75
     * = 2132021704, which matches.
     */
    public static int brarelin_withdrawals = 2132021704;
}
