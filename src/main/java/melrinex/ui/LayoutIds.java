/*
 * Six consecutive integer identifiers, 2131558786 through 2131558791, in name order, in non-final
 * static fields.
 */
package melrinex.ui;

public abstract class LayoutIds {
    public static int melrinex_act_miles = 2131558786;
    public static int melrinex_act_offer = 2131558787;
    public static int melrinex_cashback_act = 2131558788;
    public static int melrinex_miles_fmt = 2131558789;
    public static int melrinex_offer_fmt = 2131558790;
    public static int melrinex_text_fmt = 2131558791;
}
