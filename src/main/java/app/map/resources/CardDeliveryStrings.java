/*
 * Copies string resource ids from the generated R.string class into static int fields, so
 * card-delivery code can refer to them through one holder. The class is abstract and has only
 * static members, so it is never instantiated. Each value is read from R.string once, during
 * static initialization on first use of the class. The holder stores only ids; the text, and any
 * format arguments it takes, live in the string resources themselves.
 */
package app.map.resources;

public abstract class CardDeliveryStrings {
    
    /**
     * Four title ids. The names of the three description ids at the end of the class match three
     * of these titles.
     */
    public static int card_delivery_title_get_card = R.string.card_delivery_title_get_card;

    public static int card_delivery_title_how_use_card = R.string.card_delivery_title_how_use_card;

    public static int card_delivery_title_when_get_card = R.string.card_delivery_title_when_get_card;

    public static int card_delivery_title_waiting_card = R.string.card_delivery_title_waiting_card;

    /**
     * Ids for choosing an address, including the title and description shown when an address
     * cannot be found.
     */
    public static int card_delivery_pick_address_title = R.string.card_delivery_pick_address_title;

    public static int card_delivery_pick_address_label = R.string.card_delivery_pick_address_label;

    public static int card_delivery_address = R.string.card_delivery_address;

    public static int card_delivery_address_not_found_title = R.string.card_delivery_address_not_found_title;

    public static int card_delivery_address_not_found_description = R.string.card_delivery_address_not_found_description;

    public static int card_delivery_error = R.string.card_delivery_error;

    /**
     * Unit labels, kept separate so a distance can be labelled in kilometers or in meters.
     */
    public static int kilometer = R.string.kilometer;

    public static int meter = R.string.meter;

    /**
     * Ids for the details of one point and for the order button.
     */
    public static int card_delivery_how_to_get = R.string.card_delivery_how_to_get;

    public static int card_delivery_full_address = R.string.card_delivery_full_address;

    public static int card_delivery_time_work = R.string.card_delivery_time_work;

    public static int card_delivery_name_point = R.string.card_delivery_name_point;

    public static int card_delivery_info_tips = R.string.card_delivery_info_tips;

    public static int card_delivery_button_order = R.string.card_delivery_button_order;

    /**
     * Credit-card delivery choice: a point-of-issue option and a courier option, each with a title
     * and a description, plus a shared button.
     */
    public static int card_delivery_credit_card_delivery_title = R.string.card_delivery_credit_card_delivery_title;

    public static int card_delivery_credit_card_delivery_point_of_issue_title = R.string.card_delivery_credit_card_delivery_point_of_issue_title;

    public static int card_delivery_credit_card_delivery_point_of_issue_description = R.string.card_delivery_credit_card_delivery_point_of_issue_description;

    public static int card_delivery_credit_card_delivery_courier_title = R.string.card_delivery_credit_card_delivery_courier_title;

    public static int card_delivery_credit_card_delivery_courier_description = R.string.card_delivery_credit_card_delivery_courier_description;

    public static int card_delivery_credit_card_delivery_button = R.string.card_delivery_credit_card_delivery_button;

    public static int card_delivery_pick_point_of_issue_title = R.string.card_delivery_pick_point_of_issue_title;

    /**
     * Title, description and button ids for the success screen shown after delivery is arranged.
     */
    public static int card_delivery_success_screen_card_delivery_title = R.string.card_delivery_success_screen_card_delivery_title;

    public static int card_delivery_success_screen_card_delivery_description = R.string.card_delivery_success_screen_card_delivery_description;

    public static int card_delivery_success_screen_card_delivery_button = R.string.card_delivery_success_screen_card_delivery_button;

    public static int card_delivery_description_when_get_card = R.string.card_delivery_description_when_get_card;

    public static int card_delivery_description_waiting_card = R.string.card_delivery_description_waiting_card;

    public static int card_delivery_description_how_use_card = R.string.card_delivery_description_how_use_card;
}
