/*
 * Exposes string resource ids for network-level texts as static int fields. Error messages under
 * the network_error_ecom prefix come first, followed by path, endpoint and VPN notification
 * strings, all numbered consecutively.
 */
package app.network6;

public abstract class NetworkStringIds {
   /**
    * The eighteen ecom error fields run consecutively; network_error_ecom_default sits among them
    * in alphabetical order rather than first.
    */
   public static int network_error_ecom_3dsecure_unavailable = 2132022988;
   public static int network_error_ecom_amount_limit = 2132022989;
   public static int network_error_ecom_amount_too_small = 2132022990;
   public static int network_error_ecom_card_same = 2132022991;
   public static int network_error_ecom_credit_not_active = 2132022992;
   public static int network_error_ecom_debit_not_active = 2132022993;
   public static int network_error_ecom_default = 2132022994;
   public static int network_error_ecom_dst_transfer_forbidden = 2132022995;
   public static int network_error_ecom_forbidden = 2132022996;
   public static int network_error_ecom_incorrect_cards = 2132022997;
   public static int network_error_ecom_incorrect_data = 2132022998;
   public static int network_error_ecom_issuer_restrict = 2132022999;
   public static int network_error_ecom_no_cards = 2132023000;
   public static int network_error_ecom_refill_forbidden = 2132023001;
   public static int network_error_ecom_rub_only = 2132023002;
   public static int network_error_ecom_salary = 2132023003;
   public static int network_error_ecom_src_transfer_forbidden = 2132023004;
   public static int network_error_ecom_template_not_found = 2132023005;
   /**
    * The last four fields follow the error block and continue its consecutive numbering.
    */
   public static int network_mtls_additional_path = 2132023006;
   public static int network_oapi_endpoint = 2132023007;
   /**
    * The VPN pair holds a notification text and the text of its dismiss button.
    */
   public static int network_vpn_connected_dismiss_button = 2132023008;
   public static int network_vpn_connected_notification = 2132023009;
}
