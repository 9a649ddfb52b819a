/*
 * Resource id integers for the storefront's details button and for its no-available-products title
 * and subtitle, held as non-final statics.
 */
package belnerix.navigation;

public abstract class StorefrontResourceIds {
    public static int creditproductsstorefront_details_button = 2132021198;
    public static int creditproductsstorefront_subtitle_no_available_products = 2132021199;
    public static int creditproductsstorefront_title_no_available_products = 2132021200;
}
