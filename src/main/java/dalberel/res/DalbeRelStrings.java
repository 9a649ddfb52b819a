/*
 * Holds integer resource ids for dalberel strings plus three shared entries; the fields carry only
 * ids, not text, and are static but not final, so any code can reassign them. From
 * dalberel_account_closed_description to dalberel_warning_title the names are in alphabetical
 * order and each id is one above the previous.
 */
package dalberel.res;

public abstract class DalbeRelStrings {
    /**
     * This zalvoria entry sits outside the consecutive dalberel run that starts
     * below.
     */
    public static int zalvoria_support_email_body = 2132018859;
    /**
     * Start of the 73-entry run: an entry's id is 2132018926 plus its position, so
     * dalberel_account_opened_title, fifth in the run, is 2132018926 + 4 = 2132018930.
     */
    public static int dalberel_account_closed_description = 2132018926;
    public static int dalberel_account_closed_title = 2132018927;
    public static int dalberel_account_closing_description = 2132018928;
    public static int dalberel_account_closing_title = 2132018929;
    public static int dalberel_account_opened_title = 2132018930;
    /**
     * Each additional-data input has its own error and field ids. The codeword input adds a hint
     * and the email input a tooltip, six ids in all from 2132018931 to 2132018936.
     */
    public static int dalberel_additional_data_codeword_error = 2132018931;
    public static int dalberel_additional_data_codeword_field = 2132018932;
    public static int dalberel_additional_data_codeword_hint = 2132018933;
    public static int dalberel_additional_data_email_error = 2132018934;
    public static int dalberel_additional_data_email_field = 2132018935;
    public static int dalberel_additional_data_email_tooltip = 2132018936;
    public static int dalberel_additional_data_title = 2132018937;
    public static int dalberel_broker_rules = 2132018938;
    public static int dalberel_call_support = 2132018939;
    /**
     * Two citizenship alert buttons and two titles; title and title_required are separate ids that
     * differ by one.
     */
    public static int dalberel_citizenship_alert_call_bank_button = 2132018940;
    public static int dalberel_citizenship_alert_call_manager_button = 2132018941;
    public static int dalberel_citizenship_alert_title = 2132018942;
    public static int dalberel_citizenship_alert_title_required = 2132018943;
    public static int dalberel_confirmation_city_field = 2132018944;
    public static int dalberel_confirmation_confirm_button = 2132018945;
    public static int dalberel_confirmation_country_field = 2132018946;
    /**
     * The confirmation screen has two distinct error ids: this one and
     * dalberel_confirmation_mandatory_field_error at 2132018952.
     */
    public static int dalberel_confirmation_field_error = 2132018947;
    public static int dalberel_confirmation_fio_field = 2132018948;
    public static int dalberel_confirmation_inn_field = 2132018949;
    public static int dalberel_confirmation_issue_date_field = 2132018950;
    public static int dalberel_confirmation_issue_place_field = 2132018951;
    public static int dalberel_confirmation_mandatory_field_error = 2132018952;
    public static int dalberel_confirmation_phone_field = 2132018953;
    public static int dalberel_confirmation_registration_address_field = 2132018954;
    public static int dalberel_confirmation_resident_warning = 2132018955;
    public static int dalberel_confirmation_select_country = 2132018956;
    public static int dalberel_confirmation_series_field = 2132018957;
    public static int dalberel_confirmation_support_call = 2132018958;
    public static int dalberel_confirmation_tax_resident = 2132018959;
    public static int dalberel_confirmation_title = 2132018960;
    public static int dalberel_depo_agreement = 2132018961;
    public static int dalberel_depo_rules = 2132018962;
    public static int dalberel_depo_tariffs = 2132018963;
    public static int dalberel_disclaimer_broker_conditions = 2132018964;
    public static int dalberel_disclaimer_depo_contract = 2132018965;
    /**
     * The documents link and url are separate strings with adjacent ids 2132018966 and 2132018967.
     */
    public static int dalberel_disclaimer_instruments_documents_link = 2132018966;
    public static int dalberel_disclaimer_instruments_documents_url = 2132018967;
    public static int dalberel_disclaimer_lask_of_insurance = 2132018968;
    public static int dalberel_disclaimer_my_data_link = 2132018969;
    public static int dalberel_disclaimer_open_documents_link = 2132018970;
    public static int dalberel_disclaimer_risk_statement = 2132018971;
    /**
     * The three disclaimer text parts hold 2132018972, 2132018973 and 2132018974 in first, second,
     * third order.
     */
    public static int dalberel_disclaimer_text_first = 2132018972;
    public static int dalberel_disclaimer_text_second = 2132018973;
    public static int dalberel_disclaimer_text_third = 2132018974;
    public static int dalberel_documents_title = 2132018975;
    /**
     * Foreign and Russian phone entries each have number, subtitle and title ids, but name order
     * places the Russian trio seven ids later, at 2132018983 to 2132018985.
     */
    public static int dalberel_foreign_phone_number = 2132018976;
    public static int dalberel_foreign_phone_subtitle = 2132018977;
    public static int dalberel_foreign_phone_title = 2132018978;
    public static int dalberel_go_to_register_button = 2132018979;
    public static int dalberel_processing_description = 2132018980;
    public static int dalberel_processing_title = 2132018981;
    public static int dalberel_risk_rules = 2132018982;
    public static int dalberel_russian_phone_number = 2132018983;
    public static int dalberel_russian_phone_subtitle = 2132018984;
    public static int dalberel_russian_phone_title = 2132018985;
    public static int dalberel_select_tariff_choose_tariff = 2132018986;
    public static int dalberel_send_email = 2132018987;
    public static int dalberel_success_button = 2132018988;
    public static int dalberel_success_subtitle_fallback = 2132018989;
    public static int dalberel_success_support_button = 2132018990;
    public static int dalberel_success_title_fallback = 2132018991;
    public static int dalberel_summary_broker_agreement = 2132018992;
    /**
     * The support email address and subject are here, 2132018993 and 2132018994, while the
     * matching body, zalvoria_support_email_body, is 67 below the run's first id.
     */
    public static int dalberel_support_email_address = 2132018993;
    public static int dalberel_support_email_subject = 2132018994;
    public static int dalberel_toolbar_text = 2132018995;
    public static int dalberel_try_again = 2132018996;
    public static int dalberel_warning_description = 2132018997;
    /**
     * Last of the run: 2132018926 + 72 = 2132018998.
     */
    public static int dalberel_warning_title = 2132018998;
    /**
     * These two shared error strings lie far from the dalberel run, so they cannot be
     * found by offset from it.
     */
    public static int oops_something_went_wrong = 2132023498;
    /**
     * The two oops entries are adjacent; this one is one above the other, at 2132023499.
     */
    public static int oops_something_went_wrong_fixing = 2132023499;
}
