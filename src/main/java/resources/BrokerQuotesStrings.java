package resources;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class BrokerQuotesStrings {
    public static int dalrarel_details_bond_coupon_fixed_type = R.string.dalrarel_details_bond_coupon_fixed_type;
    public static int dalrarel_details_bond_coupon_float_type = R.string.dalrarel_details_bond_coupon_float_type;
    public static int dalrarel_details_coupon_offer_date_bottom_sheet_title = R.string.dalrarel_details_coupon_offer_date_bottom_sheet_title;
}
