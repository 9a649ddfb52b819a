/*
 * Five public static int constants named for zalsavan measurements. The fields are not final, so
 * any code can reassign them.
 */
package zalsavan;

public abstract class ZalsaVanDimens {
    public static int zalsavan_v2_account_height = 2131165294;
    public static int zalsavan_v2_dst_title_margin_top = 2131165295;
    public static int zalsavan_v2_qr_sber_destination_brand_name_top = 2131165296;
    public static int zalsavan_v2_qr_sber_destination_legal_name_top = 2131165297;
    public static int zalsavan_v2_qr_sber_destination_title_top = 2131165298;
}
