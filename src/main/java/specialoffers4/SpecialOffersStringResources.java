/*
 * Holds sixteen string resource identifiers, named for cards, error and empty states, the erid
 * bottom sheet and loan offer fields. The static initializer assigns each field exactly once, in
 * an order unrelated to the declarations. That order is harmless because no assignment reads
 * another field. The values are all distinct, so no two fields resolve to the same string. Like
 * the other resource holders, the fields are public and not final.
 */
package specialoffers4;

public abstract class SpecialOffersStringResources {

    public static int specialoffers_card_erid;

    public static int specialoffers_card_new;

    public static int specialoffers_card_percent_sign;

    public static int specialoffers_click_error_message;

    public static int specialoffers_click_frequent_error_message;

    public static int specialoffers_empty_subtitle;

    public static int specialoffers_empty_title;

    public static int specialoffers_erid_bottom_sheet_title;

    public static int specialoffers_erid_copied;

    public static int specialoffers_error_button_text;

    public static int specialoffers_error_title;

    public static int specialoffers_loanoffer_amount_title;

    public static int specialoffers_loanoffer_bagde;

    public static int specialoffers_loanoffer_length_title;

    public static int specialoffers_loanoffer_rate_title;

    public static int specialoffers_refresh_error;

    static {
        // Sorted by field name, the values run consecutively one apart; a new entry needs its own
        // unused identifier rather than one copied from a neighbour.
        specialoffers_error_title = 2132027020;
        specialoffers_refresh_error = 2132027025;
        specialoffers_error_button_text = 2132027019;
        specialoffers_card_percent_sign = 2132027012;
        specialoffers_card_erid = 2132027010;
        specialoffers_erid_bottom_sheet_title = 2132027017;
        specialoffers_erid_copied = 2132027018;
        specialoffers_click_error_message = 2132027013;
        specialoffers_click_frequent_error_message = 2132027014;
        specialoffers_loanoffer_rate_title = 2132027024;
        specialoffers_loanoffer_amount_title = 2132027021;
        specialoffers_loanoffer_length_title = 2132027023;
        specialoffers_card_new = 2132027011;
        specialoffers_loanoffer_bagde = 2132027022;
        specialoffers_empty_title = 2132027016;
        specialoffers_empty_subtitle = 2132027015;
    }

}
