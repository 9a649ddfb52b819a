/*
 * Mutable static int identifiers named for storefront-details texts. They cover forecast amounts
 * and errors, a legal note, amount limits and hints, and product-details error and button texts.
 */
package dordelia;

public abstract class StorefrontStringIds {
    /**
     * Separate identifiers exist for the thousands, millions and billions forecast labels, listed
     * out of scale order.
     */
    public static int rcstorefrontdetails_forecast_billions = 2132026076;
    public static int rcstorefrontdetails_forecast_millions = 2132026077;
    public static int rcstorefrontdetails_forecast_savings_error = 2132026078;
    public static int rcstorefrontdetails_forecast_savings_error_button = 2132026079;
    public static int rcstorefrontdetails_forecast_savings_legal_info = 2132026080;
    public static int rcstorefrontdetails_forecast_thousands = 2132026081;
    public static int rcstorefrontdetails_iia_amount_error_max = 2132026082;
    public static int rcstorefrontdetails_iia_amount_error_min = 2132026083;
    public static int rcstorefrontdetails_iia_amount_hint_from = 2132026084;
    public static int rcstorefrontdetails_product_details_error_subtitle = 2132026085;
    public static int rcstorefrontdetails_product_details_error_title = 2132026086;
    public static int rcstorefrontdetails_product_details_next_button = 2132026087;
}
