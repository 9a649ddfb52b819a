/*
 * Public static int identifiers named for storefront-details drawables: an error image and default
 * product images for a fund and two strategies. The fields are not final, so any code can reassign
 * them.
 */
package dordelia;

public abstract class StorefrontDrawableIds {
    public static int rcstorefrontdetails_img_error = 2131231871;
    public static int rcstorefrontdetails_img_product_fund_default = 2131231872;
    public static int rcstorefrontdetails_img_product_strategy_iia_default = 2131231873;
    public static int rcstorefrontdetails_img_product_strategy_tm_default = 2131231874;
}
