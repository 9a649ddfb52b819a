package resources;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class BrokerBondScreenerPluralStrings {
    public static int fennolia_card_lot_count_value = R.plurals.fennolia_card_lot_count_value;
    public static int fennolia_card_months_period = R.plurals.fennolia_card_months_period;
    public static int fennolia_card_until_months_period = R.plurals.fennolia_card_until_months_period;
    public static int fennolia_card_until_years_period = R.plurals.fennolia_card_until_years_period;
    public static int fennolia_card_years_period = R.plurals.fennolia_card_years_period;
}
