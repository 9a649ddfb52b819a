/*
 * Copies the salary account feature's string resource ids from R into mutable static fields, set
 * once when the class loads. The fields are not final, so any code can reassign one, and every
 * later reader then sees the new id. Nothing here checks that a reassigned value is still a string
 * resource. The ids are grouped by name prefix: access confirmation, main screen labels, statement
 * ordering and terms.
 */
package app.salaryaccount3;

public abstract class SalaryAccountStringIds {
    /**
     * Access confirmation: the confirm and no-email actions, then the done state with its subtitle
     * and title.
     */
    public static int salaryaccount_confirm_access_action_confirm = R.string.salaryaccount_confirm_access_action_confirm;
    public static int salaryaccount_confirm_access_action_no_email = R.string.salaryaccount_confirm_access_action_no_email;
    public static int salaryaccount_confirm_access_confirmed_done = R.string.salaryaccount_confirm_access_confirmed_done;
    public static int salaryaccount_confirm_access_confirmed_subtitle = R.string.salaryaccount_confirm_access_confirmed_subtitle;
    public static int salaryaccount_confirm_access_confirmed_title = R.string.salaryaccount_confirm_access_confirmed_title;
    /**
     * Three numbered items, 0 to 2, followed by the confirm access title.
     */
    public static int salaryaccount_confirm_access_item_0 = R.string.salaryaccount_confirm_access_item_0;
    public static int salaryaccount_confirm_access_item_1 = R.string.salaryaccount_confirm_access_item_1;
    public static int salaryaccount_confirm_access_item_2 = R.string.salaryaccount_confirm_access_item_2;
    public static int salaryaccount_confirm_access_title = R.string.salaryaccount_confirm_access_title;
    /**
     * Confirmation by email: a description, a resend action and a title.
     */
    public static int salaryaccount_confirm_access_via_email_description = R.string.salaryaccount_confirm_access_via_email_description;
    public static int salaryaccount_confirm_access_via_email_resend = R.string.salaryaccount_confirm_access_via_email_resend;
    public static int salaryaccount_confirm_access_via_email_title = R.string.salaryaccount_confirm_access_via_email_title;
    /**
     * Texts for the no-email path, a heading and its subtitle.
     */
    public static int salaryaccount_confirm_no_email = R.string.salaryaccount_confirm_no_email;
    public static int salaryaccount_confirm_no_email_subtitle = R.string.salaryaccount_confirm_no_email_subtitle;
    /**
     * The personal data update prompt: button, content and title.
     */
    public static int salaryaccount_confirm_update_personal_data_btn = R.string.salaryaccount_confirm_update_personal_data_btn;
    public static int salaryaccount_confirm_update_personal_data_content = R.string.salaryaccount_confirm_update_personal_data_content;
    public static int salaryaccount_confirm_update_personal_data_title = R.string.salaryaccount_confirm_update_personal_data_title;
    /**
     * Confirmation by phone call, with a separate title for the no-email case.
     */
    public static int salaryaccount_confirm_via_phone_call = R.string.salaryaccount_confirm_via_phone_call;
    public static int salaryaccount_confirm_via_phone_no_email_title = R.string.salaryaccount_confirm_via_phone_no_email_title;
    public static int salaryaccount_confirm_via_phone_title = R.string.salaryaccount_confirm_via_phone_title;
    /**
     * Two standalone ids, a counter text and a payroll email, outside the prefix groups around
     * them.
     */
    public static int salaryaccount_counter_text = R.string.salaryaccount_counter_text;
    public static int salaryaccount_hr_payroll_email = R.string.salaryaccount_hr_payroll_email;
    /**
     * Main screen actions: ordering a statement, opening terms and making a transfer.
     */
    public static int salaryaccount_screen_action_order_statement = R.string.salaryaccount_screen_action_order_statement;
    public static int salaryaccount_screen_action_terms = R.string.salaryaccount_screen_action_terms;
    public static int salaryaccount_screen_action_transfer = R.string.salaryaccount_screen_action_transfer;
    /**
     * A notice after copying, then titles for the screen sections such as account, account number,
     * actions, rate and reference.
     */
    public static int salaryaccount_screen_notify_copied = R.string.salaryaccount_screen_notify_copied;
    public static int salaryaccount_screen_title_account = R.string.salaryaccount_screen_title_account;
    public static int salaryaccount_screen_title_account_number = R.string.salaryaccount_screen_title_account_number;
    public static int salaryaccount_screen_title_actions = R.string.salaryaccount_screen_title_actions;
    public static int salaryaccount_screen_title_personal_data_update = R.string.salaryaccount_screen_title_personal_data_update;
    public static int salaryaccount_screen_title_rate = R.string.salaryaccount_screen_title_rate;
    public static int salaryaccount_screen_title_reference = R.string.salaryaccount_screen_title_reference;
    public static int salaryaccount_screen_title_reference_field = R.string.salaryaccount_screen_title_reference_field;
    /**
     * Statement ordering: the account list title, a download notice, and the CSV and PDF export
     * formats.
     */
    public static int salaryaccount_statement_account_list_title = R.string.salaryaccount_statement_account_list_title;
    public static int salaryaccount_statement_downloaded = R.string.salaryaccount_statement_downloaded;
    public static int salaryaccount_statement_export_format_csv = R.string.salaryaccount_statement_export_format_csv;
    public static int salaryaccount_statement_export_format_pdf = R.string.salaryaccount_statement_export_format_pdf;
    /**
     * Statement language choices, English and Russian, followed by the order text.
     */
    public static int salaryaccount_statement_lang_en = R.string.salaryaccount_statement_lang_en;
    public static int salaryaccount_statement_lang_ru = R.string.salaryaccount_statement_lang_ru;
    public static int salaryaccount_statement_order_text = R.string.salaryaccount_statement_order_text;
    /**
     * Period picking: a select prompt, selected texts for a single day or a range, and the section
     * title.
     */
    public static int salaryaccount_statement_period_select = R.string.salaryaccount_statement_period_select;
    public static int salaryaccount_statement_period_selected_single_day_text = R.string.salaryaccount_statement_period_selected_single_day_text;
    public static int salaryaccount_statement_period_selected_text = R.string.salaryaccount_statement_period_selected_text;
    public static int salaryaccount_statement_period_title = R.string.salaryaccount_statement_period_title;
    /**
     * Preview title, then two reasons for ordering a statement, each with a description, and the
     * reason section title.
     */
    public static int salaryaccount_statement_preview_title = R.string.salaryaccount_statement_preview_title;
    public static int salaryaccount_statement_reason_authorities = R.string.salaryaccount_statement_reason_authorities;
    public static int salaryaccount_statement_reason_authorities_description = R.string.salaryaccount_statement_reason_authorities_description;
    public static int salaryaccount_statement_reason_myself = R.string.salaryaccount_statement_reason_myself;
    public static int salaryaccount_statement_reason_myself_description = R.string.salaryaccount_statement_reason_myself_description;
    public static int salaryaccount_statement_reason_title = R.string.salaryaccount_statement_reason_title;
    /**
     * Title for the statement flow as a whole.
     */
    public static int salaryaccount_statement_title = R.string.salaryaccount_statement_title;


    /**
     * Titles for the terms screen and its account section.
     */
    public static int salaryaccount_terms_screen_account_title = R.string.salaryaccount_terms_screen_account_title;
    public static int salaryaccount_terms_screen_title = R.string.salaryaccount_terms_screen_title;

}
