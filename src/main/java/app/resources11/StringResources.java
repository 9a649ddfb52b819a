/*
 * Integer identifiers for string resources, one mutable static field per name. A field holds only
 * the id; the text comes from the resources for the current locale, so the same id can resolve to
 * different text in each language. Being non-final, the fields are not compile-time constants.
 */
package app.resources11;

public abstract class StringResources {
    public static int account = 2132017351;
    public static int accruals_list_item_title_fns = 2132017595;
    public static int add = 2132017721;
    public static int at = 2132018074;
    public static int cancel = 2132019602;
    public static int close = 2132020966;
    public static int confirm = 2132021050;
    /**
     * confirm and confirm_button are distinct resources with distinct ids, so changing the text of
     * one leaves the other unchanged.
     */
    public static int confirm_button = 2132021051;
    public static int core_autotransfer = 2132021113;
    public static int decline = 2132021218;
    public static int decline_proposition_message = 2132021219;
    public static int declining_proposition = 2132021220;
    public static int empty = 2132021862;
    public static int error_server_internal = 2132021897;
    public static int error_service_unavailable = 2132021898;
    public static int field_required = 2132021972;
    public static int fingerprint_description = 2132021996;
    public static int from = 2132022017;
    public static int from_card = 2132022018;
    public static int generic_error_msg = 2132022022;
    public static int google_maps_geo_key = 2132022029;
    public static int invalid_format = 2132022205;
    public static int network_connection_error = 2132022987;
    public static int no = 2132023010;
    public static int ok = 2132023457;
    public static int places_sdk_key = 2132025072;
    public static int raif_online = 2132025718;
    /**
     * regexp_ddmmyyyy names a string resource, so the pattern text lives in the resources and must
     * be loaded before it can be compiled.
     */
    public static int regexp_ddmmyyyy = 2132026375;
    public static int resend_code = 2132026387;
    public static int resend_code_disabled = 2132026388;
    public static int save = 2132026480;
    public static int sms_confirm = 2132027007;
    public static int source_account = 2132027009;
    public static int symbol_close = 2132027409;
    public static int title_rcontrol = 2132027507;
    public static int to = 2132027508;
    public static int today = 2132027509;
    public static int today_fmt = 2132027510;
    /**
     * url_provider_icon is a string resource id; the URL text itself must be loaded from the
     * resources.
     */
    public static int url_provider_icon = 2132028420;
    public static int webview_title_telvoro_online = 2132028432;
    public static int yes = 2132028502;
    public static int yesterday = 2132028503;
    public static int yesterday_at = 2132028504;
}
