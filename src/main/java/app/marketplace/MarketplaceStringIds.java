/*
 * Numeric Android string resource ids for the marketplace screens. They cover the back and delete
 * button content descriptions, the delete dialog's title and buttons, the error button texts, and
 * the titles and subtitle for internal and partner-declined errors.
 */
package app.marketplace;

public abstract class MarketplaceStringIds {
    public static int plmarketplace_back_button_content_description = 2132025164;
    public static int plmarketplace_delete_button_content_description = 2132025165;
    public static int plmarketplace_delete_dialog_accept = 2132025166;
    public static int plmarketplace_delete_dialog_cancel = 2132025167;
    public static int plmarketplace_delete_dialog_title = 2132025168;
    public static int plmarketplace_error_chat_button_text = 2132025169;
    public static int plmarketplace_error_common_button_text = 2132025170;
    public static int plmarketplace_internal_error_subtitle = 2132025171;
    public static int plmarketplace_internal_error_title = 2132025172;
    public static int plmarketplace_partner_declined_error_title = 2132025173;
}
