/*
 * Names layout identifiers as public static non-final ints, so reads see the current value and are
 * not inlined as constants.
 */
package app.creditcard.products;

public abstract class LayoutIds {
    public static int creditcard_item_default_carded = 2131558745;
    public static int creditcard_item_proposition_carded = 2131558746;
    public static int galvevia_item_expandable_stub = 2131558755;
    public static int galvevia_view = 2131558756;
    public static int galvevia_view_open_card_item = 2131558757;
}
