/*
 * Seventeen int layout resource ids, consecutive from 0x7f0d01bb to 0x7f0d01cb and listed in name
 * order; none is final, so each is read at run time.
 */
package app.norvolia;

public abstract class SyleFenLayouts {
    public static int sylefen_ac = 0x7f0d01bb;
    public static int sylefen_content_fmt = 0x7f0d01bc;
    public static int sylefen_description_fmt = 0x7f0d01bd;
    public static int sylefen_dynamic_view = 0x7f0d01be;
    /**
     * fmt is a prefix in some names (fmt_faq) and a suffix in others (content_fmt), so search for
     * both forms.
     */
    public static int sylefen_fmt_faq = 0x7f0d01bf;
    public static int sylefen_fmt_faq_titled = 0x7f0d01c0;
    public static int sylefen_fmt_special_offers = 0x7f0d01c1;
    public static int sylefen_form_fmt = 0x7f0d01c2;
    public static int sylefen_info_fmt = 0x7f0d01c3;
    public static int sylefen_item_shimmer_special_offers = 0x7f0d01c4;
    public static int sylefen_item_view_expandable_faq = 0x7f0d01c5;
    public static int sylefen_request_fmt = 0x7f0d01c6;
    public static int sylefen_toolbar_view = 0x7f0d01c7;
    public static int sylefen_view_details_shadow = 0x7f0d01c8;
    public static int sylefen_view_faq = 0x7f0d01c9;
    public static int sylefen_view_shimmer_faq = 0x7f0d01ca;
    public static int sylefen_view_shimmer_special_offers = 0x7f0d01cb;
}
