/*
 * Each field holds the int resource ID of the string of the same name in ru.telvoro.app.R,
 * assigned when LoanDetailsStrings is first initialized; callers turn an ID into text through
 * Resources or Context.getString. The fields are static but not final, so Java does not inline
 * them: every reader gets the value at run time, and an assignment to one changes it for all later
 * readers while R itself stays the same. The fields run in alphabetical order of their names.
 */
package loandetails.impl;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class LoanDetailsStrings {
    /**
     * The three account widget descriptions are separate IDs for the credit card, current and
     * saving kinds; nothing here picks among them, the caller does.
     */
    public static int loandetails_account_widget_description_credit_card = ru.telvoro.app.R.string.loandetails_account_widget_description_credit_card;
    public static int loandetails_account_widget_description_current = ru.telvoro.app.R.string.loandetails_account_widget_description_current;
    public static int loandetails_account_widget_description_saving = ru.telvoro.app.R.string.loandetails_account_widget_description_saving;
    /**
     * The header and its no-account form are two distinct IDs, so switching between them means
     * reading a different field, not formatting one string.
     */
    public static int loandetails_account_widget_header = ru.telvoro.app.R.string.loandetails_account_widget_header;
    public static int loandetails_account_widget_header_no_account = ru.telvoro.app.R.string.loandetails_account_widget_header_no_account;
    /**
     * The change-loan-account and change-payment-date titles share the others_title suffix but are
     * different resources.
     */
    public static int loandetails_change_loan_account_others_title = ru.telvoro.app.R.string.loandetails_change_loan_account_others_title;
    public static int loandetails_change_payment_date_others_title = ru.telvoro.app.R.string.loandetails_change_payment_date_others_title;
    /**
     * Although named as a URL, this is still an R.string ID: the link itself is the resolved text,
     * read like any other string here.
     */
    public static int loandetails_credit_holidays_url = ru.telvoro.app.R.string.loandetails_credit_holidays_url;
    /**
     * Full and part early repayment labels are separate IDs, with the header between them only
     * because of alphabetical order.
     */
    public static int loandetails_early_repayment_full = ru.telvoro.app.R.string.loandetails_early_repayment_full;
    public static int loandetails_early_repayment_header = ru.telvoro.app.R.string.loandetails_early_repayment_header;
    public static int loandetails_early_repayment_part = ru.telvoro.app.R.string.loandetails_early_repayment_part;
    /**
     * Example: at load time this equals R.string.loandetails_error_message, so getString on either
     * returns the same text.
     */
    public static int loandetails_error_message = ru.telvoro.app.R.string.loandetails_error_message;
    public static int loandetails_header_widget_early_repayment = ru.telvoro.app.R.string.loandetails_header_widget_early_repayment;
    public static int loandetails_header_widget_loan_owner = ru.telvoro.app.R.string.loandetails_header_widget_loan_owner;
    /**
     * Next payment has three forms here, plain, processing and short, each its own ID; which one
     * fits is decided where they are read.
     */
    public static int loandetails_header_widget_next_payment = ru.telvoro.app.R.string.loandetails_header_widget_next_payment;
    public static int loandetails_header_widget_next_payment_processing = ru.telvoro.app.R.string.loandetails_header_widget_next_payment_processing;
    public static int loandetails_header_widget_next_payment_short = ru.telvoro.app.R.string.loandetails_header_widget_next_payment_short;
    public static int loandetails_header_widget_payments = ru.telvoro.app.R.string.loandetails_header_widget_payments;
    /**
     * Shared access has single and multiple IDs under R.string rather than one plurals resource,
     * so any count-based choice happens in the caller.
     */
    public static int loandetails_header_widget_shared_access_multiple = ru.telvoro.app.R.string.loandetails_header_widget_shared_access_multiple;
    public static int loandetails_header_widget_shared_access_single = ru.telvoro.app.R.string.loandetails_header_widget_shared_access_single;
    public static int loandetails_header_widget_top_up = ru.telvoro.app.R.string.loandetails_header_widget_top_up;
    public static int loandetails_list_description = ru.telvoro.app.R.string.loandetails_list_description;
    public static int loandetails_list_item_title = ru.telvoro.app.R.string.loandetails_list_item_title;
    public static int loandetails_list_title = ru.telvoro.app.R.string.loandetails_list_title;
    public static int loandetails_list_toolbar_description = ru.telvoro.app.R.string.loandetails_list_toolbar_description;
    /**
     * The loan terms IDs cover amount, document number, header, issue date, rate and till; any
     * format arguments they take live in the string resources, not here.
     */
    public static int loandetails_loan_terms_amount = ru.telvoro.app.R.string.loandetails_loan_terms_amount;
    public static int loandetails_loan_terms_doc_number = ru.telvoro.app.R.string.loandetails_loan_terms_doc_number;
    public static int loandetails_loan_terms_header = ru.telvoro.app.R.string.loandetails_loan_terms_header;
    public static int loandetails_loan_terms_issue_date = ru.telvoro.app.R.string.loandetails_loan_terms_issue_date;
    public static int loandetails_loan_terms_rate = ru.telvoro.app.R.string.loandetails_loan_terms_rate;
    public static int loandetails_loan_terms_till = ru.telvoro.app.R.string.loandetails_loan_terms_till;
    /**
     * The others entries name documents, insurance, pause, references and terms; they differ from
     * the two others_title IDs above.
     */
    public static int loandetails_others_documents = ru.telvoro.app.R.string.loandetails_others_documents;
    public static int loandetails_others_insurance = ru.telvoro.app.R.string.loandetails_others_insurance;
    public static int loandetails_others_pause = ru.telvoro.app.R.string.loandetails_others_pause;
    public static int loandetails_others_references = ru.telvoro.app.R.string.loandetails_others_references;
    public static int loandetails_others_terms = ru.telvoro.app.R.string.loandetails_others_terms;
    /**
     * Payment status IDs: past-due subtitle and title, three soon variants, and today processing;
     * each is read independently.
     */
    public static int loandetails_payment_status_past_due_subtitle = ru.telvoro.app.R.string.loandetails_payment_status_past_due_subtitle;
    public static int loandetails_payment_status_past_due_title = ru.telvoro.app.R.string.loandetails_payment_status_past_due_title;
    public static int loandetails_payment_status_soon_past_due = ru.telvoro.app.R.string.loandetails_payment_status_soon_past_due;
    public static int loandetails_payment_status_soon_positive = ru.telvoro.app.R.string.loandetails_payment_status_soon_positive;
    public static int loandetails_payment_status_soon_should_top_up = ru.telvoro.app.R.string.loandetails_payment_status_soon_should_top_up;
    public static int loandetails_payment_status_today_processing = ru.telvoro.app.R.string.loandetails_payment_status_today_processing;
    public static int loandetails_remaining_payment_button = ru.telvoro.app.R.string.loandetails_remaining_payment_button;
    /**
     * The remaining payment details keep _csp and _midas versions of several lines as distinct
     * IDs, for example paid_amount_csp and paid_amount_midas, and the caller chooses which set to
     * read.
     */
    public static int loandetails_remaining_payment_details_header_csp = ru.telvoro.app.R.string.loandetails_remaining_payment_details_header_csp;
    public static int loandetails_remaining_payment_details_header_csp_ml = ru.telvoro.app.R.string.loandetails_remaining_payment_details_header_csp_ml;
    public static int loandetails_remaining_payment_details_left_amount_csp = ru.telvoro.app.R.string.loandetails_remaining_payment_details_left_amount_csp;
    public static int loandetails_remaining_payment_details_left_debt_midas = ru.telvoro.app.R.string.loandetails_remaining_payment_details_left_debt_midas;
    public static int loandetails_remaining_payment_details_paid_amount_csp = ru.telvoro.app.R.string.loandetails_remaining_payment_details_paid_amount_csp;
    public static int loandetails_remaining_payment_details_paid_amount_midas = ru.telvoro.app.R.string.loandetails_remaining_payment_details_paid_amount_midas;
    public static int loandetails_remaining_payment_details_paid_debt_csp = ru.telvoro.app.R.string.loandetails_remaining_payment_details_paid_debt_csp;
    public static int loandetails_remaining_payment_details_paid_debt_midas = ru.telvoro.app.R.string.loandetails_remaining_payment_details_paid_debt_midas;
    public static int loandetails_remaining_payment_details_paid_interest_csp = ru.telvoro.app.R.string.loandetails_remaining_payment_details_paid_interest_csp;
    public static int loandetails_remaining_payment_details_paid_interest_midas = ru.telvoro.app.R.string.loandetails_remaining_payment_details_paid_interest_midas;
    public static int loandetails_remaining_payment_details_past_due_csp = ru.telvoro.app.R.string.loandetails_remaining_payment_details_past_due_csp;
    /**
     * past_due_fee_csp has no _midas counterpart among these fields.
     */
    public static int loandetails_remaining_payment_details_past_due_fee_csp = ru.telvoro.app.R.string.loandetails_remaining_payment_details_past_due_fee_csp;
    public static int loandetails_remaining_payment_details_start_amount_midas = ru.telvoro.app.R.string.loandetails_remaining_payment_details_start_amount_midas;
    /**
     * start_amount_of has neither suffix, unlike start_amount_midas just above it.
     */
    public static int loandetails_remaining_payment_details_start_amount_of = ru.telvoro.app.R.string.loandetails_remaining_payment_details_start_amount_of;
    public static int loandetails_remaining_payment_header = ru.telvoro.app.R.string.loandetails_remaining_payment_header;
    /**
     * Shared loan title and the trusted person top-up available and not available IDs end the
     * list; the two top-up forms are separate resources.
     */
    public static int loandetails_shared_loan_title = ru.telvoro.app.R.string.loandetails_shared_loan_title;
    public static int loandetails_shared_loan_trusted_person_top_up_available = ru.telvoro.app.R.string.loandetails_shared_loan_trusted_person_top_up_available;
    public static int loandetails_shared_loan_trusted_person_top_up_not_available = ru.telvoro.app.R.string.loandetails_shared_loan_trusted_person_top_up_not_available;
}
