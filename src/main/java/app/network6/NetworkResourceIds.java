/*
 * Exposes string-array resource ids as static int fields, mostly in name and server pairs. The
 * name array supplies option labels and the server array the matching URLs, and
 * UrlProviderImpl.buildUrlOptions zips them together by position.
 */
package app.network6;

public abstract class NetworkResourceIds {
   /**
    * Within each pair the server id is exactly one greater than the name id.
    */
   public static int broker_ws_gateway_name = 2130903051;
   public static int broker_ws_gateway_server = 2130903052;
   public static int c2c_name = 2130903060;
   public static int c2c_server = 2130903061;
   public static int brivilix_name = 2130903065;
   public static int brivilix_server = 2130903066;
   public static int ecommerce_name = 2130903084;
   public static int ecommerce_server = 2130903085;
   public static int env_name = 2130903086;
   public static int env_server = 2130903087;
   public static int ldp_name = 2130903094;
   public static int ldp_server = 2130903095;
   /**
    * network_authentication_name has no server field of its own: UrlLookup pairs it with
    * env_server, and UrlNameLookup pairs it with a server array from the network dependencies.
    */
   public static int network_authentication_name = 2130903097;
   public static int network_direct_dr_name = 2130903098;
   public static int network_direct_dr_server = 2130903099;
   public static int network_dr_name = 2130903100;
   public static int network_dr_server = 2130903101;
   public static int orc_name = 2130903108;
   public static int orc_server = 2130903109;
   public static int payments_name = 2130903113;
   public static int payments_server = 2130903114;
   public static int rbp_ao_registration_name = 2130903119;
   public static int rbp_ao_registration_server = 2130903120;
   public static int sme_self_employed_connect_name = 2130903135;
   public static int sme_self_employed_connect_server = 2130903136;
   public static int sso_name = 2130903137;
   public static int sso_server = 2130903138;
   public static int telemetry_span_name = 2130903139;
   public static int telemetry_span_server = 2130903140;
}
