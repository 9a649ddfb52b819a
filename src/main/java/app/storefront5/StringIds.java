/*
 * Holds five consecutive integer identifiers for storefront strings, such as tab titles, as
 * non-final static fields.
 */
package app.storefront5;

public abstract class StringIds {
    public static int storefront_app_tab_broker = 2132027310;
    public static int storefront_tab_card = 2132027311;
    public static int storefront_tab_insurance = 2132027312;
    public static int storefront_tab_loan = 2132027313;
    public static int storefront_title_open_product = 2132027314;
}
