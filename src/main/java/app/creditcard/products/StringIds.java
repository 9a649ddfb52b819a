/*
 * Names string identifiers as public static non-final ints; the five values are consecutive, in
 * field order.
 */
package app.creditcard.products;

public abstract class StringIds {
    public static int galvevia_credit_limit = 2132021193;
    public static int galvevia_credit_percent = 2132021194;
    public static int galvevia_other_cards = 2132021195;
    public static int galvevia_proposition_single = 2132021196;
    public static int galvevia_special_offer = 2132021197;
}
