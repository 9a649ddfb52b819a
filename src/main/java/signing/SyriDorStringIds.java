/*
 * Exposes the feature's string resource IDs as static ints in a class that cannot be instantiated.
 * Each field is initialised from the matching ru.telvoro.app.R.string entry when the class is
 * first used. Because the fields are not final, they are read at run time rather than inlined, so
 * Java callers cannot use them as switch case labels. The value a caller sees is whatever R holds
 * in the built app.
 */
package signing;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class SyriDorStringIds {
    /**
     * Each field name matches its R entry exactly, and the fields are kept in ASCII order of name,
     * which puts the two agreement errors first.
     */
    public static int syridor_agreement_error = ru.telvoro.app.R.string.syridor_agreement_error;
    public static int syridor_agreement_error_notification = ru.telvoro.app.R.string.syridor_agreement_error_notification;
    public static int syridor_cancellation_error_retry_button = ru.telvoro.app.R.string.syridor_cancellation_error_retry_button;
    /**
     * A field can be passed wherever an Int string resource ID is expected, such as
     * Context.getString, exactly like the R constant it copies.
     */
    public static int syridor_cancellation_error_title = ru.telvoro.app.R.string.syridor_cancellation_error_title;
    public static int syridor_cancellation_success_close_button = ru.telvoro.app.R.string.syridor_cancellation_success_close_button;
    public static int syridor_cancellation_success_subtitle = ru.telvoro.app.R.string.syridor_cancellation_success_subtitle;
    public static int syridor_cancellation_success_title = ru.telvoro.app.R.string.syridor_cancellation_success_title;
    public static int syridor_cooling_period_back_to_main_button = ru.telvoro.app.R.string.syridor_cooling_period_back_to_main_button;
    public static int syridor_documents_title = ru.telvoro.app.R.string.syridor_documents_title;
    public static int syridor_general_terms = ru.telvoro.app.R.string.syridor_general_terms;
    public static int syridor_loan_ao_cancel_button_text = ru.telvoro.app.R.string.syridor_loan_ao_cancel_button_text;
    public static int syridor_loan_ao_confirmation_banner_continue_button = ru.telvoro.app.R.string.syridor_loan_ao_confirmation_banner_continue_button;
    public static int syridor_loan_ao_confirmation_banner_skip_button = ru.telvoro.app.R.string.syridor_loan_ao_confirmation_banner_skip_button;
    public static int syridor_loan_ao_confirmation_banner_text = ru.telvoro.app.R.string.syridor_loan_ao_confirmation_banner_text;
    /**
     * The cooling-period variant follows the plain banner text, since a name that extends another
     * sorts right after it.
     */
    public static int syridor_loan_ao_confirmation_banner_text_cooling_period = ru.telvoro.app.R.string.syridor_loan_ao_confirmation_banner_text_cooling_period;
    public static int syridor_loan_ao_confirmation_button_text = ru.telvoro.app.R.string.syridor_loan_ao_confirmation_button_text;
    public static int syridor_loan_ao_confirmation_effective_rate = ru.telvoro.app.R.string.syridor_loan_ao_confirmation_effective_rate;
    public static int syridor_loan_ao_confirmation_monthly_payment = ru.telvoro.app.R.string.syridor_loan_ao_confirmation_monthly_payment;
    public static int syridor_loan_ao_confirmation_payment = ru.telvoro.app.R.string.syridor_loan_ao_confirmation_payment;
    public static int syridor_loan_ao_confirmation_psk_button = ru.telvoro.app.R.string.syridor_loan_ao_confirmation_psk_button;
    public static int syridor_loan_ao_confirmation_rate = ru.telvoro.app.R.string.syridor_loan_ao_confirmation_rate;
    public static int syridor_loan_ao_confirmation_sum = ru.telvoro.app.R.string.syridor_loan_ao_confirmation_sum;
    public static int syridor_loan_ao_confirmation_term = ru.telvoro.app.R.string.syridor_loan_ao_confirmation_term;
    public static int syridor_loan_ao_confirmation_title_large = ru.telvoro.app.R.string.syridor_loan_ao_confirmation_title_large;
    public static int syridor_loan_ao_confirmation_valid_date = ru.telvoro.app.R.string.syridor_loan_ao_confirmation_valid_date;
    public static int syridor_loan_ao_confirmation_with_options = ru.telvoro.app.R.string.syridor_loan_ao_confirmation_with_options;
    /**
     * loan_up_sale sorts before loan_upsale because an underscore has a lower ASCII code than the
     * letter s. The two near-identical prefixes therefore stay in separate runs.
     */
    public static int syridor_loan_up_sale_calculator_amount_subtitle = ru.telvoro.app.R.string.syridor_loan_up_sale_calculator_amount_subtitle;
    public static int syridor_loan_up_sale_calculator_amount_title = ru.telvoro.app.R.string.syridor_loan_up_sale_calculator_amount_title;
    public static int syridor_loan_up_sale_calculator_insurance_info_more = ru.telvoro.app.R.string.syridor_loan_up_sale_calculator_insurance_info_more;
    public static int syridor_loan_upsale_widget_subtitle = ru.telvoro.app.R.string.syridor_loan_upsale_widget_subtitle;
    public static int syridor_loan_upsale_widget_title = ru.telvoro.app.R.string.syridor_loan_upsale_widget_title;
    public static int syridor_rate = ru.telvoro.app.R.string.syridor_rate;
    public static int syridor_recalculate_error = ru.telvoro.app.R.string.syridor_recalculate_error;
    /**
     * The first reference to any field runs the static initialiser, which copies every ID at once.
     * A new field needs a matching string in the ru.telvoro.app resources, or the class does not
     * compile.
     */
    public static int syridor_signed_cooling_period_state_tip = ru.telvoro.app.R.string.syridor_signed_cooling_period_state_tip;
}
