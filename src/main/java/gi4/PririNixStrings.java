/*
 * Exposes sixty-one string resource IDs named with the pririnix_ prefix as static int fields of
 * one class. Each field is assigned from the ru.telvoro.app.R.string field of the same name, and
 * the whole set is filled on first access to any one of them. The entries are listed in
 * alphabetical order by name. Because the fields are not final, they are not compile-time
 * constants and can't be used as switch labels.
 */
package gi4;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class PririNixStrings {
    /**
     * Four card_chart entries lead the list. Each alias compiles only while
     * ru.telvoro.app.R.string still declares a field of that exact name, so renaming a resource
     * means renaming its alias here too.
     */
    public static int pririnix_card_chart_error_button_title = ru.telvoro.app.R.string.pririnix_card_chart_error_button_title;
    public static int pririnix_card_chart_error_title = ru.telvoro.app.R.string.pririnix_card_chart_error_title;
    public static int pririnix_card_chart_millions = ru.telvoro.app.R.string.pririnix_card_chart_millions;
    public static int pririnix_card_chart_thousands = ru.telvoro.app.R.string.pririnix_card_chart_thousands;
    /**
     * Field names match the R names character for character, so a search for a resource name finds
     * both the alias and its source.
     */
    public static int pririnix_card_default_title = ru.telvoro.app.R.string.pririnix_card_default_title;
    public static int pririnix_card_error_title = ru.telvoro.app.R.string.pririnix_card_error_title;
    public static int pririnix_card_top_up = ru.telvoro.app.R.string.pririnix_card_top_up;
    /**
     * These are the four card_widget entries. The date title comes as a with-name and a
     * without-name field, held as two separate IDs.
     */
    public static int pririnix_card_widget_amount_title = ru.telvoro.app.R.string.pririnix_card_widget_amount_title;
    public static int pririnix_card_widget_date_not_achieved = ru.telvoro.app.R.string.pririnix_card_widget_date_not_achieved;
    public static int pririnix_card_widget_date_title = ru.telvoro.app.R.string.pririnix_card_widget_date_title;
    public static int pririnix_card_widget_date_without_name_title = ru.telvoro.app.R.string.pririnix_card_widget_date_without_name_title;
    /**
     * categories_error_title stands alone between the card and button entries, where alphabetical
     * order puts it.
     */
    public static int pririnix_categories_error_title = ru.telvoro.app.R.string.pririnix_categories_error_title;
    /**
     * These are the create, delete and done buttons. next_btn and skip_btn sit further down,
     * placed there by name order only.
     */
    public static int pririnix_create_btn = ru.telvoro.app.R.string.pririnix_create_btn;
    public static int pririnix_delete_btn = ru.telvoro.app.R.string.pririnix_delete_btn;
    public static int pririnix_done_btn = ru.telvoro.app.R.string.pririnix_done_btn;
    /**
     * Four error entries carry no screen prefix. error_button and error_button_title are two
     * distinct IDs, so check which one a caller reads before swapping them.
     */
    public static int pririnix_error_button = ru.telvoro.app.R.string.pririnix_error_button;
    public static int pririnix_error_button_title = ru.telvoro.app.R.string.pririnix_error_button_title;
    public static int pririnix_error_subtitle = ru.telvoro.app.R.string.pririnix_error_subtitle;
    public static int pririnix_error_title = ru.telvoro.app.R.string.pririnix_error_title;
    public static int pririnix_next_btn = ru.telvoro.app.R.string.pririnix_next_btn;
    /**
     * In the products entries, open_account and open_account_with_name are separate IDs, and a
     * caller chooses between them itself.
     */
    public static int pririnix_products_edit_success = ru.telvoro.app.R.string.pririnix_products_edit_success;
    public static int pririnix_products_open_account = ru.telvoro.app.R.string.pririnix_products_open_account;
    public static int pririnix_products_open_account_with_name = ru.telvoro.app.R.string.pririnix_products_open_account_with_name;
    public static int pririnix_products_showcase_title = ru.telvoro.app.R.string.pririnix_products_showcase_title;
    public static int pririnix_products_target_date = ru.telvoro.app.R.string.pririnix_products_target_date;
    /**
     * select_products_screen_title is followed by the set_products group, whose entries cover the
     * empty, error, opened-success, opening and pick-error texts.
     */
    public static int pririnix_select_products_screen_title = ru.telvoro.app.R.string.pririnix_select_products_screen_title;
    public static int pririnix_set_products_empty_button_title = ru.telvoro.app.R.string.pririnix_set_products_empty_button_title;
    public static int pririnix_set_products_empty_navbar_title = ru.telvoro.app.R.string.pririnix_set_products_empty_navbar_title;
    public static int pririnix_set_products_empty_title = ru.telvoro.app.R.string.pririnix_set_products_empty_title;
    public static int pririnix_set_products_error_button_title = ru.telvoro.app.R.string.pririnix_set_products_error_button_title;
    public static int pririnix_set_products_error_title = ru.telvoro.app.R.string.pririnix_set_products_error_title;
    /**
     * There are three opened_*_success_title entries, each a separate ID, with the product kind
     * given in the field name.
     */
    public static int pririnix_set_products_opened_brasavo_success_title = ru.telvoro.app.R.string.pririnix_set_products_opened_brasavo_success_title;
    public static int pririnix_set_products_opened_envelope_success_title = ru.telvoro.app.R.string.pririnix_set_products_opened_envelope_success_title;
    public static int pririnix_set_products_opened_saving_account_success_title = ru.telvoro.app.R.string.pririnix_set_products_opened_saving_account_success_title;
    public static int pririnix_set_products_opening_product_title = ru.telvoro.app.R.string.pririnix_set_products_opening_product_title;
    public static int pririnix_set_products_pick_error = ru.telvoro.app.R.string.pririnix_set_products_pick_error;
    /**
     * The settings group is the largest here, at nineteen entries running down to
     * success_edit_message.
     */
    public static int pririnix_settings_back_to_account_btn = ru.telvoro.app.R.string.pririnix_settings_back_to_account_btn;
    public static int pririnix_settings_back_to_goal_btn = ru.telvoro.app.R.string.pririnix_settings_back_to_goal_btn;
    public static int pririnix_settings_create_title = ru.telvoro.app.R.string.pririnix_settings_create_title;
    public static int pririnix_settings_custom_category_title = ru.telvoro.app.R.string.pririnix_settings_custom_category_title;
    public static int pririnix_settings_date_text = ru.telvoro.app.R.string.pririnix_settings_date_text;
    public static int pririnix_settings_edit_title = ru.telvoro.app.R.string.pririnix_settings_edit_title;
    /**
     * Create, delete and edit errors have one ID each, while the success messages below cover only
     * delete and edit.
     */
    public static int pririnix_settings_error_message_create = ru.telvoro.app.R.string.pririnix_settings_error_message_create;
    public static int pririnix_settings_error_message_delete = ru.telvoro.app.R.string.pririnix_settings_error_message_delete;
    public static int pririnix_settings_error_message_edit = ru.telvoro.app.R.string.pririnix_settings_error_message_edit;
    public static int pririnix_settings_info = ru.telvoro.app.R.string.pririnix_settings_info;
    public static int pririnix_settings_info_edit = ru.telvoro.app.R.string.pririnix_settings_info_edit;
    public static int pririnix_settings_message_empty_fields = ru.telvoro.app.R.string.pririnix_settings_message_empty_fields;
    public static int pririnix_settings_name_hint = ru.telvoro.app.R.string.pririnix_settings_name_hint;
    public static int pririnix_settings_select_products_title_subtitle = ru.telvoro.app.R.string.pririnix_settings_select_products_title_subtitle;
    public static int pririnix_settings_set_name_title = ru.telvoro.app.R.string.pririnix_settings_set_name_title;
    public static int pririnix_settings_setup_meldalia_btn = ru.telvoro.app.R.string.pririnix_settings_setup_meldalia_btn;
    public static int pririnix_settings_start_again_btn = ru.telvoro.app.R.string.pririnix_settings_start_again_btn;
    public static int pririnix_settings_success_delete_message = ru.telvoro.app.R.string.pririnix_settings_success_delete_message;
    public static int pririnix_settings_success_edit_message = ru.telvoro.app.R.string.pririnix_settings_success_edit_message;
    /**
     * skip_btn and success_button_title follow settings in name order.
     */
    public static int pririnix_skip_btn = ru.telvoro.app.R.string.pririnix_skip_btn;
    public static int pririnix_success_button_title = ru.telvoro.app.R.string.pririnix_success_button_title;
    /**
     * The last four are widget entries. A new alias keeps the list searchable if it is placed by
     * alphabetical order.
     */
    public static int pririnix_widget_achieved_subtitle = ru.telvoro.app.R.string.pririnix_widget_achieved_subtitle;
    public static int pririnix_widget_list_error_description = ru.telvoro.app.R.string.pririnix_widget_list_error_description;
    public static int pririnix_widget_list_title = ru.telvoro.app.R.string.pririnix_widget_list_title;
    /**
     * Each field is public and non-final, so an assignment to it changes the value every reader of
     * this class sees, while R keeps its own value.
     */
    public static int pririnix_widget_target_balance = ru.telvoro.app.R.string.pririnix_widget_target_balance;
}
