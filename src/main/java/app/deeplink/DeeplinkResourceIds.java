/*
 * Exposes two integer ids as static fields that are not final.
 */
package app.deeplink;

public abstract class DeeplinkResourceIds {
    public static int deeplink_activate_card_url = 2132021221;
    public static int deeplink_tariffs_by_debit_account_pdf_title = 2132021222;
}
