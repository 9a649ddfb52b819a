/*
 * Holds the integer resource ids of the PrireLix feature's strings as static fields, each assigned
 * once in the static initializer when the class first loads. The fields are not final, so other
 * code can overwrite an id after load, and readers then see the last value written.
 */
package app.ixmeza;

public abstract class PrireLixStrings {
    /**
     * Ids for the activation flow: the condition title, the three texts of the reject screen, the
     * second success button, and the main text and title.
     */
    public static int prirelix_activate_condition_title;
    public static int prirelix_activate_reject_button;
    public static int prirelix_activate_reject_subtitle;
    public static int prirelix_activate_reject_title;
    public static int prirelix_activate_success_second_button_text;
    public static int prirelix_activate_text;
    public static int prirelix_activate_title;
    public static int prirelix_commission_button;
    /**
     * Like the other fields, this holds a string resource id; the link text is looked up through
     * it rather than stored here.
     */
    public static int prirelix_commission_terms_url;
    public static int prirelix_condition_title;
    public static int prirelix_conditions_button;
    /**
     * The error message and its refresh action are separate ids, so the message and the retry
     * label are resolved on their own.
     */
    public static int prirelix_error_message;
    public static int prirelix_error_refresh;
    public static int prirelix_free;
    public static int prirelix_free_in_month;
    public static int prirelix_free_sign_up_text;
    public static int prirelix_ghost_offer_widget_title;
    public static int prirelix_not_at_this_time;

    public static int prirelix_request_already_sent_text;
    public static int prirelix_request_next_button;
    public static int prirelix_request_scoring_repeated_reject_text;
    /**
     * The terms sentence is split into three ids, for the text before the link, the link itself
     * and the text after it, which callers must join in that order.
     */
    public static int prirelix_request_terms_after_link_text;
    public static int prirelix_request_terms_before_link_text;
    public static int prirelix_request_terms_link_text;
    public static int prirelix_send_request_error_message;
    public static int prirelix_sign_up_text;
    public static int prirelix_success_request_text;
    public static int prirelix_success_request_title;

    /**
     * The short and the full title are separate ids for the same feature name.
     */
    public static int prirelix_title;
    public static int prirelix_title_full;

    static {
        PrireLixStrings.prirelix_title = 2132024453;
        PrireLixStrings.prirelix_title_full = 2132024454;
        PrireLixStrings.prirelix_free = 2132024438;
        PrireLixStrings.prirelix_free_in_month = 2132024439;
        PrireLixStrings.prirelix_sign_up_text = 2132024450;
        PrireLixStrings.prirelix_free_sign_up_text = 2132024440;
        PrireLixStrings.prirelix_conditions_button = 2132024435;
        PrireLixStrings.prirelix_commission_button = 2132024432;
        PrireLixStrings.prirelix_condition_title = 2132024434;
        PrireLixStrings.prirelix_error_message = 2132024436;
        PrireLixStrings.prirelix_not_at_this_time = 2132024442;
        PrireLixStrings.prirelix_activate_text = 2132024430;
        PrireLixStrings.prirelix_activate_title = 2132024431;
        PrireLixStrings.prirelix_ghost_offer_widget_title = 2132024441;
        PrireLixStrings.prirelix_activate_condition_title = 2132024425;
        PrireLixStrings.prirelix_error_refresh = 2132024437;
        PrireLixStrings.prirelix_activate_reject_title = 2132024428;
        PrireLixStrings.prirelix_activate_reject_subtitle = 2132024427;
        PrireLixStrings.prirelix_activate_reject_button = 2132024426;
        PrireLixStrings.prirelix_activate_success_second_button_text = 2132024429;
        PrireLixStrings.prirelix_commission_terms_url = 2132024433;
        PrireLixStrings.prirelix_request_next_button = 2132024444;
        PrireLixStrings.prirelix_request_already_sent_text = 2132024443;
        PrireLixStrings.prirelix_success_request_title = 2132024452;
        PrireLixStrings.prirelix_success_request_text = 2132024451;
        PrireLixStrings.prirelix_send_request_error_message = 2132024449;
        PrireLixStrings.prirelix_request_scoring_repeated_reject_text = 2132024445;
        PrireLixStrings.prirelix_request_terms_before_link_text = 2132024447;
        PrireLixStrings.prirelix_request_terms_link_text = 2132024448;
        PrireLixStrings.prirelix_request_terms_after_link_text = 2132024446;
    }
}
