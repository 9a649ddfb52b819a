/*
 * Eight public static int constants named for zalsavan backgrounds, logos and icons. They are
 * mutable statics, and their values rise by one in declaration order.
 */
package zalsavan;

public abstract class ZalsaVanDrawables {
    public static int c2b_qr_risk_transaction_bg = 2131231100;
    public static int zalsavan_dst_bg = 2131231101;
    public static int zalsavan_from_bg = 2131231102;
    public static int zalsavan_icv_logo_sbp = 2131231103;
    public static int zalsavan_icv_sbp_black = 2131231104;
    public static int zalsavan_logo_sbp = 2131231105;
    public static int zalsavan_sbp_24_in_56 = 2131231106;
    public static int zalsavan_sbp_squircle = 2131231107;
}
