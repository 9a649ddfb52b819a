/*
 * Gives callers plain static int fields holding this feature's R.string IDs for the balance tips,
 * the digital ruble replenishment and selling screens, and one zalvinix entry. Each value is read
 * once, when the class first loads. Because the fields are neither final nor constant expressions,
 * Java code cannot use them as switch case labels, and any caller could reassign one. Every later
 * reader would then see the new ID.
 */
package app.bravitro;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class BraviTroStrings {
    /**
     * Subtitle and title of the balance tips.
     */
    public static int daldevan_balance_tips_subtitle = R.string.daldevan_balance_tips_subtitle;
    public static int daldevan_balance_tips_title = R.string.daldevan_balance_tips_title;
    /**
     * Purpose text and nav bar title of the replenishment screen.
     */
    public static int digital_ruble_operation_purpose = R.string.digital_ruble_operation_purpose;
    public static int digital_ruble_replenishment_nav_bar_title = R.string.digital_ruble_replenishment_nav_bar_title;
    /**
     * Two strings of the requisites email prompt, its title and its change action.
     */
    public static int digital_ruble_requisites_email_ask_change = R.string.digital_ruble_requisites_email_ask_change;
    public static int digital_ruble_requisites_email_ask_title = R.string.digital_ruble_requisites_email_ask_title;
    /**
     * From here to the transfer error title, the strings of the selling flow: accounts, pay
     * button, errors, amount notification, success title and the today and yesterday labels.
     */
    public static int digital_ruble_selling_at = R.string.digital_ruble_selling_at;
    public static int digital_ruble_selling_back_to_account = R.string.digital_ruble_selling_back_to_account;
    public static int digital_ruble_selling_button_pay = R.string.digital_ruble_selling_button_pay;
    public static int digital_ruble_selling_current_account = R.string.digital_ruble_selling_current_account;
    public static int digital_ruble_selling_dst_account_title = R.string.digital_ruble_selling_dst_account_title;
    public static int digital_ruble_selling_error_common = R.string.digital_ruble_selling_error_common;
    public static int digital_ruble_selling_error_common_description = R.string.digital_ruble_selling_error_common_description;
    public static int digital_ruble_selling_notification_amount_message = R.string.digital_ruble_selling_notification_amount_message;
    public static int digital_ruble_selling_src_account_description = R.string.digital_ruble_selling_src_account_description;
    public static int digital_ruble_selling_src_account_title = R.string.digital_ruble_selling_src_account_title;
    public static int digital_ruble_selling_src_today_at = R.string.digital_ruble_selling_src_today_at;
    public static int digital_ruble_selling_src_yesterday_at = R.string.digital_ruble_selling_src_yesterday_at;
    public static int digital_ruble_selling_success_title = R.string.digital_ruble_selling_success_title;
    public static int digital_ruble_selling_transfer_error_description = R.string.digital_ruble_selling_transfer_error_description;
    public static int digital_ruble_selling_transfer_error_title = R.string.digital_ruble_selling_transfer_error_title;
    /**
     * The only ID outside the balance tips and digital ruble groups.
     */
    public static int zalvinix_cert_revocation_title = R.string.zalvinix_cert_revocation_title;
}
