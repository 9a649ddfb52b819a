/*
 * Holds Android string resource ids as twelve static int fields, one per text.
 */
package rennono;

// String resource ids of the card delivery screens.
public abstract class RennoNoResources {

    /**
     * The values run consecutively from 2132020611 to 2132020622 in the alphabetical order of the
     * names. The fields are not final, so they can be reassigned at runtime.
     */
    public static int rennono_address = 2132020611;
    public static int rennono_credit_card_delivery_button = 2132020612;
    public static int rennono_credit_card_delivery_courier_description = 2132020613;
    public static int rennono_credit_card_delivery_courier_title = 2132020614;
    public static int rennono_credit_card_delivery_point_of_issue_description = 2132020615;
    public static int rennono_credit_card_delivery_point_of_issue_title = 2132020616;
    public static int rennono_credit_card_delivery_title = 2132020617;
    public static int rennono_error = 2132020618;
    public static int rennono_full_address = 2132020619;
    public static int rennono_success_screen_card_delivery_button = 2132020620;
    public static int rennono_success_screen_card_delivery_description = 2132020621;
    public static int rennono_success_screen_card_delivery_title = 2132020622;

}
