/*
 * Holds 39 int identifiers in public static non-final fields, declared in strictly ascending value
 * order with no value repeated. Because the fields are not final, readers get the current value
 * and not one inlined at compile time.
 */
package app.resources.ids;

public abstract class StringResources {
    public static int app_investment_id = 2132017922;
    public static int app_ronline_authentication_app_name = 2132017925;
    public static int app_ronline_authentication_client_id = 2132017926;
    public static int app_ronline_telemetry_app_name = 2132017927;
    public static int app_ronline_telemetry_span_service_name = 2132017928;
    /**
     * The nine app_shortcut fields run from 2132017930 to 2132017938 in three triples, each
     * ordered disabled_message, label, short_label. No field here holds 2132017929.
     */
    public static int app_shortcut_qr_scanner_disabled_message = 2132017930;
    public static int app_shortcut_qr_scanner_label = 2132017931;
    public static int app_shortcut_qr_scanner_short_label = 2132017932;
    public static int app_shortcut_transfer_account_self_disabled_message = 2132017933;
    public static int app_shortcut_transfer_account_self_label = 2132017934;
    public static int app_shortcut_transfer_account_self_short_label = 2132017935;
    public static int app_shortcut_transfer_by_phone_disabled_message = 2132017936;
    public static int app_shortcut_transfer_by_phone_label = 2132017937;
    public static int app_shortcut_transfer_by_phone_short_label = 2132017938;
    public static int application_id_transact = 2132018020;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2132021018;
    /**
     * The three cvm_proxy fields take consecutive values, 2132021209 to 2132021211.
     */
    public static int cvm_proxy_auth_server_amplitude_events = 2132021209;
    public static int cvm_proxy_server_amplitude_events = 2132021210;
    public static int cvm_proxy_unauth_server_amplitude_events = 2132021211;
    public static int default_web_client_id = 2132021226;
    /**
     * fcm_transact_api_key and fcm_transact_project_id are consecutive, at 2132021963 and
     * 2132021964.
     */
    public static int fcm_transact_api_key = 2132021963;
    public static int fcm_transact_project_id = 2132021964;
    public static int firebase_database_url = 2132022016;
    public static int gcm_defaultSenderId = 2132022020;
    public static int gcm_sender_id_transact = 2132022021;
    public static int google_api_key = 2132022026;
    /**
     * google_api_key, google_app_id and google_crash_reporting_api_key run from 2132022026 to
     * 2132022028. google_storage_bucket skips to 2132022030.
     */
    public static int google_app_id = 2132022027;
    public static int google_crash_reporting_api_key = 2132022028;
    public static int google_storage_bucket = 2132022030;
    public static int hms_app_id = 2132022041;
    public static int leak_canary_test_class_name = 2132022367;
    public static int my_tracker_key = 2132022982;
    public static int notif_title = 2132023019;
    public static int project_id = 2132025544;
    public static int cylafen_application_id = 2132025782;
    /**
     * The last four fields run consecutively from 2132026389 to 2132026392, and 2132026392 is the
     * largest value in the class.
     */
    public static int ronline_application_id_rinvest = 2132026389;
    public static int ronline_application_id_ronline = 2132026390;
    public static int ronline_ntbcardorder_application_utm_medium = 2132026391;
    public static int ronline_ntbcardorder_application_utm_source = 2132026392;
}
