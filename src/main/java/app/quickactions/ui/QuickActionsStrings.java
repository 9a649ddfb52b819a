/*
 * Holds five int identifiers, one for each quick-action button title and one for the tooltip
 * title, assigned once when the class initializes; the values run consecutively in field order.
 */
package app.quickactions.ui;

public abstract class QuickActionsStrings {
    public static int quickactions_a2a_button_title;
    public static int quickactions_by_phone_number_button_title;
    public static int quickactions_by_qr_button_title;
    public static int quickactions_me2me_button_title;
    public static int quickactions_tooltip_title;

    static {
        quickactions_a2a_button_title = 2132025713;
        quickactions_by_phone_number_button_title = 2132025714;
        quickactions_by_qr_button_title = 2132025715;
        quickactions_me2me_button_title = 2132025716;
        quickactions_tooltip_title = 2132025717;
    }
}
