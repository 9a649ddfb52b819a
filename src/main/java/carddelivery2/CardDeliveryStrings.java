/*
 * Holds the int string resource ids used by card delivery code as public static fields. They cover
 * error texts, search and filter labels, distance units, pickup and branch details, directions
 * tips and the location permission prompt.
 */
package carddelivery2;

/**
 * No field is final, so each use reads the current value at run time and no value is inlined into
 * callers.
 */
public abstract class CardDeliveryStrings {
    /**
     * These two entries use the carddelivery_v2 prefix, while every other field here uses
     * card_delivery_v2. A search on one prefix misses the other.
     */
    public static int carddelivery_v2_cc_plastic_order_error = 2132019965;
    public static int carddelivery_v2_common_reissue_error = 2132019966;
    public static int card_delivery_v2_order_pick_up_error = 2132019688;
    public static int card_delivery_v2_cancel_button = 2132019666;
    public static int card_delivery_v2_information_about_search = 2132019683;
    public static int card_delivery_v2_address_not_found_title = 2132019664;
    public static int card_delivery_v2_address_not_found_description = 2132019663;
    public static int card_delivery_v2_kilometer = 2132019684;
    public static int card_delivery_v2_common_pick_up = 2132019668;
    public static int card_delivery_v2_meter = 2132019685;
    public static int card_delivery_v2_free = 2132019675;
    public static int card_delivery_v2_working_hours = 2132019693;
    public static int card_delivery_v2_nearest_metro = 2132019687;
    public static int card_delivery_v2_bank_office = 2132019665;
    public static int card_delivery_v2_closest = 2132019667;
    public static int card_delivery_v2_filter_pick_up = 2132019672;
    public static int card_delivery_v2_filter_branch = 2132019671;
    public static int card_delivery_v2_filter_title = 2132019673;
    public static int card_delivery_v2_filter_title_button = 2132019674;
    public static int card_delivery_v2_full_address = 2132019676;
    public static int card_delivery_v2_how_to_get_there = 2132019678;
    public static int card_delivery_v2_how_to_get_title = 2132019682;
    public static int card_delivery_v2_how_to_get_tip1 = 2132019679;
    public static int card_delivery_v2_how_to_get_tip2 = 2132019680;
    public static int card_delivery_v2_how_to_get_tip3 = 2132019681;
    public static int card_delivery_v2_how_to_get_description = 2132019677;
    public static int card_delivery_v2_delivery_description = 2132019669;
    public static int card_delivery_v2_permissions_denied_title = 2132019690;
    public static int card_delivery_v2_permissions_denied_description = 2132019689;
    public static int card_delivery_v2_permissions_go_to_settings = 2132019691;
    public static int card_delivery_v2_permissions_next_time = 2132019692;
    public static int card_delivery_v2_name_branch = 2132019686;
    public static int card_delivery_v2_error = 2132019670;
}
