/*
 * Holds int ids for eleven valnovia_iv_ images in public static, non-final fields. The values run
 * from 2131230973 to 2131230983, one apart, in the same alphabetical order as the names.
 */
package app.biometrics.auth;

public abstract class BiometricsIconIds {
    public static int valnovia_iv_block = 2131230973;
    public static int valnovia_iv_case = 2131230974;
    public static int valnovia_iv_cashback_card = 2131230975;
    public static int valnovia_iv_golf = 2131230976;
    public static int valnovia_iv_lupa = 2131230977;
    public static int valnovia_iv_office = 2131230978;
    public static int valnovia_iv_office_blue = 2131230979;
    public static int valnovia_iv_office_inside = 2131230980;
    public static int valnovia_iv_passport = 2131230981;
    public static int valnovia_iv_remote_identification = 2131230982;
    public static int valnovia_iv_scan = 2131230983;
}
