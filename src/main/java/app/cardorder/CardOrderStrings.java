/*
 * Android string resource IDs for the card order flow: the address step, a generic error screen
 * and the tariff showcase. The fields are static but not final, so they can be reassigned at
 * runtime.
 */
package app.cardorder;

public abstract class CardOrderStrings {
    /**
     * The address step entries cover the order button, the input hint and the registration address
     * suggestion.
     */
    public static int cardorder_address_step_button_card_order = 2132020122;
    public static int cardorder_address_step_input_hint = 2132020123;
    public static int cardorder_address_step_prediction_register_address = 2132020124;
    public static int cardorder_error_button_title = 2132020125;
    public static int cardorder_error_card_order = 2132020126;
    public static int cardorder_error_description = 2132020127;
    /**
     * The showcase has its own error title and description, apart from the generic error strings
     * above.
     */
    public static int cardorder_showcase_button_card_order = 2132020128;
    public static int cardorder_showcase_error_button_title = 2132020129;
    public static int cardorder_showcase_error_description = 2132020130;
    public static int cardorder_showcase_something_else = 2132020131;
    public static int cardorder_showcase_tariff_screen_title = 2132020132;
}
