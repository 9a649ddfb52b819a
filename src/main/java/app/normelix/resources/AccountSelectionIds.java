/*
 * Holds a block of public static int constants that other code reads by name; the class is
 * abstract and declares nothing but these fields.
 */
package app.normelix.resources;

/**
 * The eighteen values rise by one from 2132026965 to 2132026982 in declaration order. The fields
 * are not final, so a read returns whatever was last assigned rather than a compile-time constant,
 * and none of them can serve as a switch case label.
 */
public abstract class AccountSelectionIds {
    public static int selfbindingforthecard_account_selection_button_new_account = 2132026965;
    public static int selfbindingforthecard_account_selection_error_activation_bottom_button = 2132026966;
    public static int selfbindingforthecard_account_selection_error_activation_button = 2132026967;
    public static int selfbindingforthecard_account_selection_error_activation_subtitle = 2132026968;
    public static int selfbindingforthecard_account_selection_error_activation_title = 2132026969;
    public static int selfbindingforthecard_account_selection_error_button = 2132026970;
    public static int selfbindingforthecard_account_selection_error_notification = 2132026971;
    public static int selfbindingforthecard_account_selection_error_subtitle = 2132026972;
    public static int selfbindingforthecard_account_selection_title = 2132026973;
    public static int selfbindingforthecard_activate_card_title = 2132026974;
    public static int selfbindingforthecard_continue_button_text = 2132026975;
    public static int selfbindingforthecard_input_card_id_error = 2132026976;
    public static int selfbindingforthecard_input_card_id_label = 2132026977;
    public static int selfbindingforthecard_input_card_id_placeholder = 2132026978;
    public static int selfbindingforthecard_input_card_numbers_error = 2132026979;
    public static int selfbindingforthecard_input_card_numbers_label = 2132026980;
    public static int selfbindingforthecard_input_card_numbers_placeholder = 2132026981;
    public static int selfbindingforthecard_wrong_card_details_error = 2132026982;
}
