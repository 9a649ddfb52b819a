/*
 * Integer resource ids for the card details strings: the digital card type label, the copied
 * number, CVV and validity period messages, and two error texts.
 */
package app.creditcard3;

public abstract class CreditCardDetailsResources {
    /**
     * These fields are public and not final, so a write anywhere changes the id every reader sees.
     */
    public static int credit_card_details_card_type_digital = 2132021173;
    public static int credit_card_details_requisites_card_number_copied = 2132021174;
    public static int credit_card_details_requisites_cvv_code_copied = 2132021175;
    public static int credit_card_details_requisites_error_message = 2132021176;
    public static int credit_card_details_requisites_set_pin_error_message = 2132021177;
    public static int credit_card_details_requisites_validity_period_copied = 2132021178;
}
