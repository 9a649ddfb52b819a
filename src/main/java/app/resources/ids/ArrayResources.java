/*
 * Holds nine int identifiers in public static fields, declared in ascending value order.
 */
package app.resources.ids;

public abstract class ArrayResources {
    /**
     * The three fonts_certs fields take consecutive values; because they are not final, none is
     * inlined as a compile-time constant.
     */
    public static int com_google_android_gms_fonts_certs = 2130903071;
    public static int com_google_android_gms_fonts_certs_dev = 2130903072;
    public static int com_google_android_gms_fonts_certs_prod = 2130903073;
    public static int gib_cid = 2130903090;
    public static int ronline_amplitude_proxy_server_analytics_key = 2130903121;
    public static int ronline_amplitude_proxy_server_analytics_key_env_name = 2130903122;
    public static int ronline_authentication_basic = 2130903123;
    public static int ronline_sso_basic = 2130903124;
    public static int security_crc_checksums = 2130903133;
}
