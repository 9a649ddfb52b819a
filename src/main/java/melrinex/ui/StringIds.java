/*
 * Holds integer identifiers, one per named field, in static fields that are not final, so an
 * assignment anywhere changes what every later read sees. By value the fields fall into three
 * runs: two unprefixed entries at the low end, the consecutive melrinex_ block, and two unprefixed
 * entries above it. Within the block each value is one more than the one before, so a field's
 * position there fixes its value.
 */
package melrinex.ui;

public abstract class StringIds {
    /**
     * These two entries have no melrinex_ prefix, and their values are below that block's
     * range.
     */
    public static int banner_view_up_to = 2132018429;
    /**
     * This value is 1800 above banner_view_up_to and 1503 below the block's first value; it is a
     * separate field from melrinex_cashback_tooltip_message_payout_new.
     */
    public static int cashback_tooltip_message_zero_amount = 2132020229;
    /**
     * Every melrinex_ entry from here to melrinex_tooltip_zero_miles is consecutive,
     * 2132021732 through 2132021796. That is sixty-five values, in name order.
     */
    public static int melrinex_all_miles_earned = 2132021732;
    public static int melrinex_banner_subtitle = 2132021733;
    public static int melrinex_banner_title = 2132021734;
    /**
     * The eight melrinex_cashback_advantages_ entries run 2132021735 through 2132021742; for_card
     * and for_cards are separate fields one apart.
     */
    public static int melrinex_cashback_advantages_accruals = 2132021735;
    public static int melrinex_cashback_advantages_exceptions_text = 2132021736;
    public static int melrinex_cashback_advantages_exceptions_title = 2132021737;
    public static int melrinex_cashback_advantages_for_card = 2132021738;
    public static int melrinex_cashback_advantages_for_cards = 2132021739;
    public static int melrinex_cashback_advantages_full_terms = 2132021740;
    public static int melrinex_cashback_advantages_raif_subscription = 2132021741;
    public static int melrinex_cashback_advantages_terms = 2132021742;
    public static int melrinex_cashback_all_cards = 2132021743;
    /**
     * Nine entries carry the repeated cashback_cashback_ segment, 2132021744 through 2132021752,
     * so a lookup must use that exact spelling.
     */
    public static int melrinex_cashback_cashback_empty_calculator_link = 2132021744;
    public static int melrinex_cashback_cashback_empty_calculator_text = 2132021745;
    public static int melrinex_cashback_cashback_empty_description = 2132021746;
    public static int melrinex_cashback_cashback_empty_title = 2132021747;
    public static int melrinex_cashback_cashback_info = 2132021748;
    public static int melrinex_cashback_cashback_info_debtor = 2132021749;
    public static int melrinex_cashback_cashback_info_fraud = 2132021750;
    public static int melrinex_cashback_cashback_title = 2132021751;
    public static int melrinex_cashback_cashback_total_title = 2132021752;
    public static int melrinex_cashback_collected = 2132021753;
    public static int melrinex_cashback_debtor_saving_text = 2132021754;
    public static int melrinex_cashback_debtor_text = 2132021755;
    /**
     * Values follow name order, not topic: faq_title (2132021759) falls between
     * faq_how_cashback_calculated and faq_where_see_accumulated_cashback within the five faq_
     * entries, 2132021756 to 2132021760.
     */
    public static int melrinex_cashback_faq_cashback_arrive = 2132021756;
    public static int melrinex_cashback_faq_cashback_card_conditions = 2132021757;
    public static int melrinex_cashback_faq_how_cashback_calculated = 2132021758;
    public static int melrinex_cashback_faq_title = 2132021759;
    public static int melrinex_cashback_faq_where_see_accumulated_cashback = 2132021760;
    public static int melrinex_cashback_fraud_text = 2132021761;
    public static int melrinex_cashback_general_error_title = 2132021762;
    public static int melrinex_cashback_offers_more = 2132021763;
    public static int melrinex_cashback_offers_title = 2132021764;
    public static int melrinex_cashback_other_text = 2132021765;
    public static int melrinex_cashback_paid_text = 2132021766;
    public static int melrinex_cashback_saving_text = 2132021767;
    /**
     * This is the last melrinex_cashback_ entry; the seven melrinex_mapper_ entries start one
     * higher, at 2132021769, and end at 2132021775.
     */
    public static int melrinex_cashback_tooltip_message_payout_new = 2132021768;
    public static int melrinex_mapper_cashback_offer = 2132021769;
    public static int melrinex_mapper_cashback_only_offer = 2132021770;
    public static int melrinex_mapper_discount_offer = 2132021771;
    public static int melrinex_mapper_discount_only_offer = 2132021772;
    public static int melrinex_mapper_points = 2132021773;
    public static int melrinex_mapper_present_offer = 2132021774;
    public static int melrinex_mapper_special_offer = 2132021775;
    /**
     * The eight melrinex_miles_ entries run 2132021776 through 2132021783; info_text and
     * info_text_zero_miles are separate values one apart.
     */
    public static int melrinex_miles_can_be_spent_description_text = 2132021776;
    public static int melrinex_miles_chart_bar_title = 2132021777;
    public static int melrinex_miles_error_button_text = 2132021778;
    public static int melrinex_miles_error_message = 2132021779;
    public static int melrinex_miles_info_description = 2132021780;
    public static int melrinex_miles_info_text = 2132021781;
    public static int melrinex_miles_info_text_zero_miles = 2132021782;
    public static int melrinex_miles_info_title = 2132021783;
    /**
     * Five melrinex_offer_ entries, 2132021784 through 2132021788: three condition titles, then
     * two error texts.
     */
    public static int melrinex_offer_condition_title_cashback = 2132021784;
    public static int melrinex_offer_condition_title_discount = 2132021785;
    public static int melrinex_offer_condition_title_gift = 2132021786;
    public static int melrinex_offer_error_subtitle = 2132021787;
    public static int melrinex_offer_error_title = 2132021788;
    /**
     * melrinex_rules and the two button-text entries fill 2132021789 to 2132021791, between the
     * offer and tooltip runs.
     */
    public static int melrinex_rules = 2132021789;
    public static int melrinex_spent_miles_button_text = 2132021790;
    public static int melrinex_to_personal_account_button_text = 2132021791;
    /**
     * Five melrinex_tooltip_ entries, 2132021792 through 2132021796, four of them beginning
     * melrinex_tooltip_miles_.
     */
    public static int melrinex_tooltip_miles_paid = 2132021792;
    public static int melrinex_tooltip_miles_payout = 2132021793;
    public static int melrinex_tooltip_miles_saving = 2132021794;
    public static int melrinex_tooltip_miles_saving_year_cap = 2132021795;
    public static int melrinex_tooltip_zero_miles = 2132021796;
    /**
     * These unprefixed entries lie above the block: many_miles is 1064 past its last value, and
     * one_two_trip_url is a further 630 higher.
     */
    public static int many_miles = 2132022860;
    public static int one_two_trip_url = 2132023490;
}
