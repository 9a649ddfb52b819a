/*
 * Holds resource id constants for the corporate card screens, one mutable static int per string.
 * The 34 values run consecutively from the first field to the last, in alphabetical order of the
 * field names. Because the fields are not final, any reassignment is seen by every later reader.
 */
package app.sollevo;

public abstract class CalviRiaStringIds {
    public static int corporate_card_actions_with_card = 2132021114;
    public static int corporate_card_activation_link = 2132021115;
    /**
     * Block flow: the action, the confirm and decline buttons, the error notice, and the subtitle
     * and title.
     */
    public static int corporate_card_block = 2132021116;
    public static int corporate_card_block_button_agree = 2132021117;
    public static int corporate_card_block_button_disagree = 2132021118;
    public static int corporate_card_block_error_notification = 2132021119;
    public static int corporate_card_block_subtitle = 2132021120;
    public static int corporate_card_block_title = 2132021121;
    /**
     * Texts for the screen and the tip shown when the card is blocked.
     */
    public static int corporate_card_blocked_screen_button = 2132021122;
    public static int corporate_card_blocked_screen_subtitle = 2132021123;
    public static int corporate_card_blocked_screen_title = 2132021124;
    public static int corporate_card_blocked_tip_button = 2132021125;
    public static int corporate_card_blocked_tip_subtitle = 2132021126;
    public static int corporate_card_blocked_tip_title = 2132021127;
    /**
     * Business links, including the virtual-card link.
     */
    public static int corporate_card_business_block_link = 2132021128;
    public static int corporate_card_business_link = 2132021129;
    public static int corporate_card_business_virtual_link = 2132021130;
    public static int corporate_card_change_pin_action = 2132021131;
    /**
     * Notices shown after a card detail is copied.
     */
    public static int corporate_card_copied_card_number = 2132021132;
    public static int corporate_card_copied_cvv = 2132021133;
    public static int corporate_card_copied_expiration_date = 2132021134;
    /**
     * Labels for card details, the balance-hidden header and the number mask.
     */
    public static int corporate_card_cvv = 2132021135;
    public static int corporate_card_digital = 2132021136;
    public static int corporate_card_expiration_date = 2132021137;
    public static int corporate_card_header_balance_hidden = 2132021138;
    public static int corporate_card_mask = 2132021139;
    public static int corporate_card_name_and_mask = 2132021140;
    public static int corporate_card_nav_back_semantics = 2132021141;
    /**
     * Requisites strings: the error, the date separator, hide, the hint and the warning.
     */
    public static int corporate_card_requisites_error = 2132021142;
    public static int corporate_card_requisites_expiration_date_separator = 2132021143;
    public static int corporate_card_requisites_hide = 2132021144;
    public static int corporate_card_requisites_hint = 2132021145;
    public static int corporate_card_requisites_warning = 2132021146;
    public static int corporate_card_set_card_pin = 2132021147;

    /**
     * The class is abstract, so this constructor only serves subclasses.
     */
    public CalviRiaStringIds() {
    }
}
