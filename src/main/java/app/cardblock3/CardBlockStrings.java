/*
 * Gives the card block screens a copy of each string resource ID they use, one public static int
 * per R.string entry of the same name. All fields are assigned in textual order when the class is
 * first initialized, which happens on the first read of any of them, so each holds the ID that R
 * had at that moment. The fields are not final: writing one replaces the ID for every later
 * reader, while R itself keeps its value. The class is abstract, so it cannot be instantiated
 * itself and serves only to hold these fields.
 */
package app.cardblock3;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class CardBlockStrings {
    /**
     * Each initializer names the R entry with exactly the field's own name, so renaming a resource
     * means renaming its field too, and code that reads the field depends on that name staying
     * unchanged. The value is an ID, not the text: the text is looked up from the resources when
     * the ID is used, in the language active at that time.
     */
    public static int cardblock_v2_acc_success_button = ru.telvoro.app.R.string.cardblock_v2_acc_success_button;
    public static int cardblock_v2_button_come_back = ru.telvoro.app.R.string.cardblock_v2_button_come_back;
    public static int cardblock_v2_button_continue = ru.telvoro.app.R.string.cardblock_v2_button_continue;
    /**
     * button_text_close_account_error and its _main form are two distinct resources with two
     * distinct IDs, and the same holds for the success entry below; reading one field says nothing
     * about the other.
     */
    public static int cardblock_v2_button_text_close_account_error = ru.telvoro.app.R.string.cardblock_v2_button_text_close_account_error;
    public static int cardblock_v2_button_text_close_account_error_main = ru.telvoro.app.R.string.cardblock_v2_button_text_close_account_error_main;
    public static int cardblock_v2_button_text_close_account_success_main = ru.telvoro.app.R.string.cardblock_v2_button_text_close_account_success_main;
    public static int cardblock_v2_button_text_need_close_account = ru.telvoro.app.R.string.cardblock_v2_button_text_need_close_account;
    public static int cardblock_v2_card_blocking = ru.telvoro.app.R.string.cardblock_v2_card_blocking;
    public static int cardblock_v2_chat_text_close_account = ru.telvoro.app.R.string.cardblock_v2_chat_text_close_account;
    public static int cardblock_v2_descriprion_info = ru.telvoro.app.R.string.cardblock_v2_descriprion_info;
    /**
     * The _01 and _02 descriptions are separate resources; the digits belong to the names and set
     * no order at runtime.
     */
    public static int cardblock_v2_description_01 = ru.telvoro.app.R.string.cardblock_v2_description_01;
    public static int cardblock_v2_description_02 = ru.telvoro.app.R.string.cardblock_v2_description_02;
    public static int cardblock_v2_description_close_account_error = ru.telvoro.app.R.string.cardblock_v2_description_close_account_error;
    public static int cardblock_v2_description_close_account_success = ru.telvoro.app.R.string.cardblock_v2_description_close_account_success;
    public static int cardblock_v2_description_need_close_account = ru.telvoro.app.R.string.cardblock_v2_description_need_close_account;
    public static int cardblock_v2_dialog_final_message = ru.telvoro.app.R.string.cardblock_v2_dialog_final_message;
    public static int cardblock_v2_dialog_final_title = ru.telvoro.app.R.string.cardblock_v2_dialog_final_title;
    public static int cardblock_v2_dialog_not_final_message = ru.telvoro.app.R.string.cardblock_v2_dialog_not_final_message;
    public static int cardblock_v2_dialog_not_final_title = ru.telvoro.app.R.string.cardblock_v2_dialog_not_final_title;
    public static int cardblock_v2_error_unknown = ru.telvoro.app.R.string.cardblock_v2_error_unknown;
    public static int cardblock_v2_got_it = ru.telvoro.app.R.string.cardblock_v2_got_it;
    public static int cardblock_v2_have_a_debt = ru.telvoro.app.R.string.cardblock_v2_have_a_debt;
    public static int cardblock_v2_have_a_debt_text = ru.telvoro.app.R.string.cardblock_v2_have_a_debt_text;
    /**
     * The plastic entries come in message and title pairs, and the reissue pair also has a _v2
     * form; each form is its own resource ID, so a screen gets the text of whichever field it
     * reads.
     */
    public static int cardblock_v2_plastic_final_message = ru.telvoro.app.R.string.cardblock_v2_plastic_final_message;
    public static int cardblock_v2_plastic_final_title = ru.telvoro.app.R.string.cardblock_v2_plastic_final_title;
    public static int cardblock_v2_plastic_not_final_message = ru.telvoro.app.R.string.cardblock_v2_plastic_not_final_message;
    public static int cardblock_v2_plastic_not_final_title = ru.telvoro.app.R.string.cardblock_v2_plastic_not_final_title;
    public static int cardblock_v2_plastic_reissue_message = ru.telvoro.app.R.string.cardblock_v2_plastic_reissue_message;
    public static int cardblock_v2_plastic_reissue_message_v2 = ru.telvoro.app.R.string.cardblock_v2_plastic_reissue_message_v2;
    public static int cardblock_v2_plastic_reissue_title = ru.telvoro.app.R.string.cardblock_v2_plastic_reissue_title;
    public static int cardblock_v2_plastic_reissue_title_v2 = ru.telvoro.app.R.string.cardblock_v2_plastic_reissue_title_v2;
    public static int cardblock_v2_title = ru.telvoro.app.R.string.cardblock_v2_title;
    public static int cardblock_v2_title_close_account_error = ru.telvoro.app.R.string.cardblock_v2_title_close_account_error;
    public static int cardblock_v2_title_need_close_account = ru.telvoro.app.R.string.cardblock_v2_title_need_close_account;
    /**
     * Each warning kind (debt, interest, own funds) pairs a base field with _button and _text
     * fields, and own funds adds a _call pair as well; the instalment entry has only a save button
     * field here.
     */
    public static int cardblock_v2_warning_debt = ru.telvoro.app.R.string.cardblock_v2_warning_debt;
    public static int cardblock_v2_warning_debt_button = ru.telvoro.app.R.string.cardblock_v2_warning_debt_button;
    public static int cardblock_v2_warning_debt_text = ru.telvoro.app.R.string.cardblock_v2_warning_debt_text;
    public static int cardblock_v2_warning_instalment_save_button = ru.telvoro.app.R.string.cardblock_v2_warning_instalment_save_button;
    public static int cardblock_v2_warning_interest = ru.telvoro.app.R.string.cardblock_v2_warning_interest;
    public static int cardblock_v2_warning_interest_button = ru.telvoro.app.R.string.cardblock_v2_warning_interest_button;
    public static int cardblock_v2_warning_interest_text = ru.telvoro.app.R.string.cardblock_v2_warning_interest_text;
    public static int cardblock_v2_warning_ownfunds = ru.telvoro.app.R.string.cardblock_v2_warning_ownfunds;
    public static int cardblock_v2_warning_ownfunds_button = ru.telvoro.app.R.string.cardblock_v2_warning_ownfunds_button;
    public static int cardblock_v2_warning_ownfunds_call = ru.telvoro.app.R.string.cardblock_v2_warning_ownfunds_call;
    public static int cardblock_v2_warning_ownfunds_call_text = ru.telvoro.app.R.string.cardblock_v2_warning_ownfunds_call_text;
    public static int cardblock_v2_warning_ownfunds_text = ru.telvoro.app.R.string.cardblock_v2_warning_ownfunds_text;
    /**
     * The fields run in ASCII order of name, which is why every cardblockv3_ entry comes after all
     * the cardblock_v2_ ones: the underscore (95) sorts before the letter v (118) at the position
     * where the two prefixes first differ.
     */
    public static int cardblockv3_block_error = ru.telvoro.app.R.string.cardblockv3_block_error;
    public static int cardblockv3_close_error = ru.telvoro.app.R.string.cardblockv3_close_error;
    public static int cardblockv3_closecard_creditcard_subtitle = ru.telvoro.app.R.string.cardblockv3_closecard_creditcard_subtitle;
    public static int cardblockv3_closecard_no = ru.telvoro.app.R.string.cardblockv3_closecard_no;
    public static int cardblockv3_closecard_subtitle = ru.telvoro.app.R.string.cardblockv3_closecard_subtitle;
    public static int cardblockv3_closecard_title = ru.telvoro.app.R.string.cardblockv3_closecard_title;
    public static int cardblockv3_closecard_yes = ru.telvoro.app.R.string.cardblockv3_closecard_yes;
    public static int cardblockv3_what_to_block_card_option_title = ru.telvoro.app.R.string.cardblockv3_what_to_block_card_option_title;
    public static int cardblockv3_what_to_block_money_option_description = ru.telvoro.app.R.string.cardblockv3_what_to_block_money_option_description;
    public static int cardblockv3_what_to_block_money_option_title = ru.telvoro.app.R.string.cardblockv3_what_to_block_money_option_title;
    public static int cardblockv3_what_to_block_subtitle = ru.telvoro.app.R.string.cardblockv3_what_to_block_subtitle;
    public static int cardblockv3_what_to_block_title = ru.telvoro.app.R.string.cardblockv3_what_to_block_title;
}
