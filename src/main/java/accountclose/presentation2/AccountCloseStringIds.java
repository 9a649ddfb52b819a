/*
 * Holds resource id constants for the account-close screens, one static int per string. The values
 * form one consecutive block whose order follows the alphabetical order of the field names.
 */
package accountclose.presentation2;

/**
 * Fields are plain mutable statics, not final, so code can reassign them at runtime. Any reader
 * then sees the new value.
 */
public abstract class AccountCloseStringIds {
    /**
     * Strings for the flow that moves the user into a chat, with and without a prefilled message.
     */
    public static int accountclose_across_chat_description = 2132017452;
    public static int accountclose_across_chat_primary_btn = 2132017453;
    public static int accountclose_across_chat_secondary_btn = 2132017454;
    public static int accountclose_across_chat_title = 2132017455;
    public static int accountclose_across_chat_with_message_clipboard_format = 2132017456;
    public static int accountclose_across_chat_with_message_description = 2132017457;
    public static int accountclose_across_chat_with_message_primary_btn = 2132017458;
    public static int accountclose_across_chat_with_message_title = 2132017459;
    /**
     * Error texts, plus the button for keeping the account.
     */
    public static int accountclose_error_message = 2132017460;
    public static int accountclose_error_message_try_again = 2132017461;
    public static int accountclose_keep_account_btn = 2132017462;
    /**
     * Titles and buttons chosen by balance sign, positive or negative, plus the text for a balance
     * other than zero.
     */
    public static int accountclose_negative_balance_primary_btn = 2132017463;
    public static int accountclose_negative_balance_title = 2132017464;
    public static int accountclose_no_zero_balance_description = 2132017465;
    public static int accountclose_positive_balance_primary_btn = 2132017466;
    public static int accountclose_positive_balance_title = 2132017467;
    /**
     * Success screen texts.
     */
    public static int accountclose_success_button = 2132017468;
    public static int accountclose_success_description = 2132017469;
    public static int accountclose_success_title = 2132017470;
    public static int accountclose_to_branch_primary_btn = 2132017471;
    public static int accountclose_try_to_close_later_primary_btn = 2132017472;
    /**
     * Buttons for the single-card and multiple-card cases.
     */
    public static int accountclose_withcard_primary_btn = 2132017473;
    public static int accountclose_withcard_secondary_btn = 2132017474;
    public static int accountclose_withcards_primary_btn = 2132017475;
    public static int accountclose_withcards_secondary_btn = 2132017476;

    public AccountCloseStringIds() {
    }
}
