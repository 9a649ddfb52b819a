/*
 * Named int ids for certificate strings, all prefixed brarivia_, forming one unbroken run of 43
 * values that rises by one in alphabetical name order.
 */
package certificate2;

/**
 * The fields are static but not final, so they are not compile-time constants: every use reads the
 * current field value, and none can serve as a switch case label.
 */
public abstract class CertificateStringIds {
    /**
     * First of the run at 2132020900; brarivia_will_send_push closes it at 2132020942.
     */
    public static int brarivia_account_existence_balance = 2132020900;
    public static int brarivia_account_for_visa = 2132020901;
    public static int brarivia_address_label = 2132020902;
    public static int brarivia_attach_download_endpoing = 2132020903;
    public static int brarivia_available_title = 2132020904;
    public static int brarivia_date = 2132020905;
    /**
     * Paired subtitle and title names sit side by side, subtitle first, so each title id is its
     * subtitle id plus one, e.g. 2132020906 and 2132020907 here.
     */
    public static int brarivia_delivery_subtitle = 2132020906;
    public static int brarivia_delivery_title = 2132020907;
    public static int brarivia_download_done = 2132020908;
    public static int brarivia_download_error = 2132020909;
    public static int brarivia_error_desc = 2132020910;
    public static int brarivia_error_title = 2132020911;
    public static int brarivia_for_period = 2132020912;
    public static int brarivia_got_it = 2132020913;
    public static int brarivia_in = 2132020914;
    public static int brarivia_in_progress_duration_detail = 2132020915;
    public static int brarivia_issued_today = 2132020916;
    public static int brarivia_it_will = 2132020917;
    public static int brarivia_made_certificate = 2132020918;
    public static int brarivia_made_several = 2132020919;
    public static int brarivia_online_title = 2132020920;
    public static int brarivia_order_description = 2132020921;
    public static int brarivia_order_one_description = 2132020922;
    public static int brarivia_ordered_btn_text = 2132020923;
    public static int brarivia_ordered_title = 2132020924;
    public static int brarivia_ordering_again = 2132020925;
    public static int brarivia_pickup_point_delivery_subtitle = 2132020926;
    public static int brarivia_pickup_point_delivery_title = 2132020927;
    public static int brarivia_pickup_point_label = 2132020928;
    public static int brarivia_rejection_description = 2132020929;
    public static int brarivia_rejection_title = 2132020930;
    public static int brarivia_reload = 2132020931;
    public static int brarivia_send_soon = 2132020932;
    public static int brarivia_statement = 2132020933;
    public static int brarivia_storage_time = 2132020934;
    public static int brarivia_subtitle = 2132020935;
    public static int brarivia_success_result_cert_title = 2132020936;
    public static int brarivia_title = 2132020937;
    public static int brarivia_title_v2 = 2132020938;
    public static int brarivia_today = 2132020939;
    public static int brarivia_tommorow = 2132020940;
    public static int brarivia_unable_to_make = 2132020941;
    public static int brarivia_will_send_push = 2132020942;
}
