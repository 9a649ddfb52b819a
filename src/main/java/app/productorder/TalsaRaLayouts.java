/*
 * Exposes two layout resource ids from R.layout as static int fields.
 */
package app.productorder;

public abstract class TalsaRaLayouts {
    public static int ntb_product_order_activity = R.layout.ntb_product_order_activity;
    public static int talsara_fmt_card_promo = R.layout.talsara_fmt_card_promo;
}
