/*
 * Exposes string resource IDs from the app's R class as static int fields of an abstract class,
 * which is not instantiated itself, so other code can name them under this class. Each field is
 * set once, when the class is first loaded, to the value of the R.string field of the same name,
 * and nothing in the class assigns it again. The fields hold only IDs: the text must still be
 * resolved through Android resources, for example with Context.getString. The class has no methods
 * and no state beyond these fields.
 */
package mortgageres;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class MortgageStrings {
    /**
     * The fields are public and not final, so they are not compile-time constants. Java code
     * cannot use them as switch case labels or annotation values, and each read returns the value
     * the field holds at that moment, which starts as the R value.
     */
    public static int sybeza_argument_app_number = ru.telvoro.app.R.string.sybeza_argument_app_number;
    public static int sybeza_argument_company_name = ru.telvoro.app.R.string.sybeza_argument_company_name;
    public static int sybeza_argument_deal_number = ru.telvoro.app.R.string.sybeza_argument_deal_number;
    public static int sybeza_argument_pledge_location = ru.telvoro.app.R.string.sybeza_argument_pledge_location;
    public static int sybeza_argument_search_address = ru.telvoro.app.R.string.sybeza_argument_search_address;
    public static int sybeza_ct_s_insurance_credit_amount_description = ru.telvoro.app.R.string.sybeza_ct_s_insurance_credit_amount_description;
    public static int sybeza_ct_s_insurance_fill_credit_amount_description = ru.telvoro.app.R.string.sybeza_ct_s_insurance_fill_credit_amount_description;
    public static int sybeza_details_argument_request = ru.telvoro.app.R.string.sybeza_details_argument_request;
    public static int sybeza_elaboration_app_number = ru.telvoro.app.R.string.sybeza_elaboration_app_number;
    public static int sybeza_elaboration_argument_request_details = ru.telvoro.app.R.string.sybeza_elaboration_argument_request_details;
    public static int sybeza_esia_howto_button_title = ru.telvoro.app.R.string.sybeza_esia_howto_button_title;
    /**
     * The numbers 1 to 3 exist only in the field names. Nothing in code orders these three IDs, so
     * a caller that shows all of them must name each field itself.
     */
    public static int sybeza_esia_howto_option_1 = ru.telvoro.app.R.string.sybeza_esia_howto_option_1;
    public static int sybeza_esia_howto_option_2 = ru.telvoro.app.R.string.sybeza_esia_howto_option_2;
    public static int sybeza_esia_howto_option_3 = ru.telvoro.app.R.string.sybeza_esia_howto_option_3;
    public static int sybeza_ins_info_bottom_button_title = ru.telvoro.app.R.string.sybeza_ins_info_bottom_button_title;
    public static int sybeza_insurance_error_button = ru.telvoro.app.R.string.sybeza_insurance_error_button;
    public static int sybeza_insurance_error_subtitle = ru.telvoro.app.R.string.sybeza_insurance_error_subtitle;
    public static int sybeza_insurance_header_details_button = ru.telvoro.app.R.string.sybeza_insurance_header_details_button;
    /**
     * This entry and the other sybeza_is_* entries are string resource IDs like the rest, not
     * boolean flags. Their meaning comes only from the text they resolve to.
     */
    public static int sybeza_is_from_how_to_order_report_screen = ru.telvoro.app.R.string.sybeza_is_from_how_to_order_report_screen;
    public static int sybeza_is_from_promo = ru.telvoro.app.R.string.sybeza_is_from_promo;
    public static int sybeza_is_from_widget = ru.telvoro.app.R.string.sybeza_is_from_widget;
    public static int sybeza_is_revision = ru.telvoro.app.R.string.sybeza_is_revision;
    public static int sybeza_loan_notification_screen_continue_btn = ru.telvoro.app.R.string.sybeza_loan_notification_screen_continue_btn;
    public static int sybeza_passport_scanner_more_info_screen_continue_btn = ru.telvoro.app.R.string.sybeza_passport_scanner_more_info_screen_continue_btn;
    public static int sybeza_pledge_approved_insurance_selection_step_button = ru.telvoro.app.R.string.sybeza_pledge_approved_insurance_selection_step_button;
    public static int sybeza_pledge_approved_insurance_selection_step_sub_title = ru.telvoro.app.R.string.sybeza_pledge_approved_insurance_selection_step_sub_title;
    public static int sybeza_pledge_approved_insurance_selection_step_title = ru.telvoro.app.R.string.sybeza_pledge_approved_insurance_selection_step_title;
    public static int sybeza_preliminary_rate_bottom_sheet_btn_title = ru.telvoro.app.R.string.sybeza_preliminary_rate_bottom_sheet_btn_title;
    public static int sybeza_preliminary_rate_bottom_sheet_point_description = ru.telvoro.app.R.string.sybeza_preliminary_rate_bottom_sheet_point_description;
    public static int sybeza_secured_loan_button_report_is_ready = ru.telvoro.app.R.string.sybeza_secured_loan_button_report_is_ready;
    public static int sybeza_secured_loan_order_report_step_sub_title = ru.telvoro.app.R.string.sybeza_secured_loan_order_report_step_sub_title;
    public static int sybeza_secured_loan_order_report_step_title = ru.telvoro.app.R.string.sybeza_secured_loan_order_report_step_title;
    public static int sybeza_slsi_bottom_sheet_button = ru.telvoro.app.R.string.sybeza_slsi_bottom_sheet_button;
    /**
     * Every entry reads a field of the same name from R.string. A new entry added here needs a
     * matching R.string field, or the class does not compile.
     */
    public static int sybeza_work_info_title = ru.telvoro.app.R.string.sybeza_work_info_title;
}
