/*
 * Static aliases for the main screen module's string resource ids, each field holding the int id
 * read from the generated R class. The fields hold ids, not text, so callers resolve them through
 * Android Resources. A renamed or deleted resource breaks compilation in this holder rather than
 * at lookup. Related messages are spread over separate ids, and every variant is its own resource.
 */
package app.mainv2;

/**
 * Строки.
 */
public final class MainV2Strings {

    private MainV2Strings() {
    }

    /**
     * The account ids are independent resources, so rate and rate_up are two separate strings, not
     * two states of one string.
     */
    public static final int main_v2_account_arrest_title = R.string.main_v2_account_arrest_title;

    public static final int main_v2_account_how_to_get_more = R.string.main_v2_account_how_to_get_more;

    public static final int main_v2_account_rate = R.string.main_v2_account_rate;

    public static final int main_v2_account_rate_up = R.string.main_v2_account_rate_up;

    /**
     * The all_products ids cover the section titles, a settings tooltip, the sorting messages and
     * the screen title. Each section has its own resource, so each title is translated and changed
     * on its own.
     */
    public static final int main_v2_all_products_accounts_and_cards_section_title =
            R.string.main_v2_all_products_accounts_and_cards_section_title;

    public static final int main_v2_all_products_business_cards_section_title =
            R.string.main_v2_all_products_business_cards_section_title;

    public static final int main_v2_all_products_deposits_and_savings_section_title =
            R.string.main_v2_all_products_deposits_and_savings_section_title;

    public static final int main_v2_all_products_insurance_section_title =
            R.string.main_v2_all_products_insurance_section_title;

    public static final int main_v2_all_products_investments_section_title =
            R.string.main_v2_all_products_investments_section_title;

    public static final int main_v2_all_products_loans_section_title =
            R.string.main_v2_all_products_loans_section_title;

    public static final int main_v2_all_products_screen_settings_tooltip =
            R.string.main_v2_all_products_screen_settings_tooltip;

    public static final int main_v2_all_products_section_renrera =
            R.string.main_v2_all_products_section_renrera;

    /**
     * Sorting has two unrelated ids, one for the error text and one for the in-progress screen
     * title. Changing one does not affect the other.
     */
    public static final int main_v2_all_products_sorting_error =
            R.string.main_v2_all_products_sorting_error;

    public static final int main_v2_all_products_sorting_in_progress_screen_title =
            R.string.main_v2_all_products_sorting_in_progress_screen_title;

    public static final int main_v2_all_products_title = R.string.main_v2_all_products_title;

    public static final int main_v2_broker_account_description =
            R.string.main_v2_broker_account_description;

    /**
     * This id is a plain string, while the matching widget description is a plurals resource in
     * the common strings holder. The two sit in different resource types and are looked up
     * differently.
     */
    public static final int main_v2_card_delivery_widget_multiple_cards_title =
            R.string.main_v2_card_delivery_widget_multiple_cards_title;

    /**
     * The two context menu ids are separate from the settings screen ids later in this holder,
     * even where the wording looks related.
     */
    public static final int main_v2_context_menu_sorting = R.string.main_v2_context_menu_sorting;

    public static final int main_v2_context_menu_view_settings =
            R.string.main_v2_context_menu_view_settings;

    public static final int main_v2_corporate_cards_name_and_mask_subtitle =
            R.string.main_v2_corporate_cards_name_and_mask_subtitle;

    public static final int main_v2_corporate_cards_set_pin_for_card =
            R.string.main_v2_corporate_cards_set_pin_for_card;

    public static final int main_v2_credit_card_overdue_status =
            R.string.main_v2_credit_card_overdue_status;

    /**
     * The button label and the status text for a payment are two resources, so they can differ in
     * wording.
     */
    public static final int main_v2_credit_card_status_button_make_payment =
            R.string.main_v2_credit_card_status_button_make_payment;

    public static final int main_v2_credit_card_status_make_payment =
            R.string.main_v2_credit_card_status_make_payment;

    public static final int main_v2_current_card_alien = R.string.main_v2_current_card_alien;

    public static final int main_v2_current_loan_alien = R.string.main_v2_current_loan_alien;

    public static final int main_v2_current_loan_principal = R.string.main_v2_current_loan_principal;

    /**
     * The digital_ruble ids form one block: status texts, opening steps, title, subtitle and a
     * copy confirmation. Each status has its own resource instead of sharing one formatted string.
     */
    public static final int main_v2_digital_ruble_blocked = R.string.main_v2_digital_ruble_blocked;

    public static final int main_v2_digital_ruble_continue_opening = R.string.main_v2_digital_ruble_continue_opening;

    public static final int main_v2_digital_ruble_open_account =
            R.string.main_v2_digital_ruble_open_account;

    public static final int main_v2_digital_ruble_opening_in_progress =
            R.string.main_v2_digital_ruble_opening_in_progress;

    public static final int main_v2_digital_ruble_revoked = R.string.main_v2_digital_ruble_revoked;

    public static final int main_v2_digital_ruble_subtitle_data =
            R.string.main_v2_digital_ruble_subtitle_data;

    public static final int main_v2_digital_ruble_title = R.string.main_v2_digital_ruble_title;

    public static final int main_v2_digital_ruble_wallet_id_copied =
            R.string.main_v2_digital_ruble_wallet_id_copied;

    public static final int main_v2_empty_products_list_description =
            R.string.main_v2_empty_products_list_description;

    public static final int main_v2_error_on_products_action =
            R.string.main_v2_error_on_products_action;

    public static final int main_v2_error_on_products_subtitle =
            R.string.main_v2_error_on_products_subtitle;

    public static final int main_v2_favorite_added = R.string.main_v2_favorite_added;

    public static final int main_v2_favorite_removed = R.string.main_v2_favorite_removed;

    /**
     * The three ghost banner ids differ only by suffix. The hidden variant is a separate resource,
     * so edits to the visible text do not reach it.
     */
    public static final int main_v2_ghost_banner_premium_activate_description =
            R.string.main_v2_ghost_banner_premium_activate_description;

    public static final int main_v2_ghost_banner_premium_left_description =
            R.string.main_v2_ghost_banner_premium_left_description;

    public static final int main_v2_ghost_banner_premium_left_hidden_description =
            R.string.main_v2_ghost_banner_premium_left_hidden_description;

    public static final int main_v2_insurance_expire_message =
            R.string.main_v2_insurance_expire_message;

    public static final int main_v2_insurance_title = R.string.main_v2_insurance_title;

    public static final int main_v2_brasavo_not_available_performance_title =
            R.string.main_v2_brasavo_not_available_performance_title;

    public static final int main_v2_brasavo_title = R.string.main_v2_brasavo_title;

    /**
     * Loan info keeps the current amount, its hidden form and the update prompt as three
     * resources, so each case maps to its own id.
     */
    public static final int main_v2_loan_info_current_amount = R.string.main_v2_loan_info_current_amount;

    public static final int main_v2_loan_info_hidden_amount = R.string.main_v2_loan_info_hidden_amount;

    public static final int main_v2_loan_info_update_to_see_current_amount =
            R.string.main_v2_loan_info_update_to_see_current_amount;

    public static final int main_v2_loan_name_with_date = R.string.main_v2_loan_name_with_date;

    public static final int main_v2_loan_payment_processing =
            R.string.main_v2_loan_payment_processing;

    public static final int main_v2_loan_top_up = R.string.main_v2_loan_top_up;

    /**
     * The credit and mortgage type names are separate ids, so adding a loan type means adding a
     * resource and a field here.
     */
    public static final int main_v2_loan_type_credit = R.string.main_v2_loan_type_credit;

    public static final int main_v2_loan_type_mortgage = R.string.main_v2_loan_type_mortgage;

    public static final int main_v2_no_favorite_products_tooltip =
            R.string.main_v2_no_favorite_products_tooltip;

    public static final int main_v2_open_new_products_button_title =
            R.string.main_v2_open_new_products_button_title;

    public static final int main_v2_cylafen_cell_operations_in_progress =
            R.string.main_v2_cylafen_cell_operations_in_progress;

    public static final int main_v2_renrera_prolongate_button = R.string.main_v2_renrera_prolongate_button;

    public static final int main_v2_salary_account_confirm_access = R.string.main_v2_salary_account_confirm_access;

    public static final int main_v2_salary_account_name = R.string.main_v2_salary_account_name;

    public static final int main_v2_salary_account_name_no_access =
            R.string.main_v2_salary_account_name_no_access;

    public static final int main_v2_salary_card_name = R.string.main_v2_salary_card_name;

    /**
     * The semantics block below holds one id per product kind and per variant. The plain, hidden,
     * alien, alien hidden and no_access forms are all distinct resources, and nothing here links
     * them, so a wording change in one variant has to be repeated by hand in the others.
     */
    public static final int main_v2_semantics_broker_account =
            R.string.main_v2_semantics_broker_account;

    public static final int main_v2_semantics_broker_account_hidden =
            R.string.main_v2_semantics_broker_account_hidden;

    public static final int main_v2_semantics_card_status_blocked =
            R.string.main_v2_semantics_card_status_blocked;

    public static final int main_v2_semantics_card_status_extra =
            R.string.main_v2_semantics_card_status_extra;

    public static final int main_v2_semantics_card_status_mir =
            R.string.main_v2_semantics_card_status_mir;

    public static final int main_v2_semantics_card_status_sticker =
            R.string.main_v2_semantics_card_status_sticker;

    public static final int main_v2_semantics_card_status_virtual =
            R.string.main_v2_semantics_card_status_virtual;

    /**
     * This text resource is unrelated to the cashback drawables in the drawables holder, even
     * though the names match.
     */
    public static final int main_v2_semantics_cashback = R.string.main_v2_semantics_cashback;

    public static final int main_v2_semantics_corporate_card = R.string.main_v2_semantics_corporate_card;

    public static final int main_v2_semantics_corporate_card_no_balance =
            R.string.main_v2_semantics_corporate_card_no_balance;

    public static final int main_v2_semantics_credit_card = R.string.main_v2_semantics_credit_card;

    public static final int main_v2_semantics_credit_card_hidden =
            R.string.main_v2_semantics_credit_card_hidden;

    public static final int main_v2_semantics_current_account =
            R.string.main_v2_semantics_current_account;

    public static final int main_v2_semantics_current_account_alien =
            R.string.main_v2_semantics_current_account_alien;

    public static final int main_v2_semantics_current_account_alien_hidden =
            R.string.main_v2_semantics_current_account_alien_hidden;

    public static final int main_v2_semantics_current_account_hidden =
            R.string.main_v2_semantics_current_account_hidden;

    public static final int main_v2_semantics_debit_card =
            R.string.main_v2_semantics_debit_card;

    public static final int main_v2_semantics_debit_card_alien =
            R.string.main_v2_semantics_debit_card_alien;

    public static final int main_v2_semantics_debit_card_alien_hidden =
            R.string.main_v2_semantics_debit_card_alien_hidden;

    public static final int main_v2_semantics_debit_card_hidden =
            R.string.main_v2_semantics_debit_card_hidden;

    /**
     * Despite the plural-looking name, the debit_cards ids are ordinary strings. The module's
     * quantity forms live in the common strings holder.
     */
    public static final int main_v2_semantics_debit_cards =
            R.string.main_v2_semantics_debit_cards;

    public static final int main_v2_semantics_debit_cards_alien =
            R.string.main_v2_semantics_debit_cards_alien;

    public static final int main_v2_semantics_debit_cards_alien_hidden =
            R.string.main_v2_semantics_debit_cards_alien_hidden;

    public static final int main_v2_semantics_debit_cards_hidden =
            R.string.main_v2_semantics_debit_cards_hidden;

    public static final int main_v2_semantics_icon_notifications =
            R.string.main_v2_semantics_icon_notifications;

    public static final int main_v2_semantics_icon_open_new_products =
            R.string.main_v2_semantics_icon_open_new_products;

    public static final int main_v2_semantics_icon_search = R.string.main_v2_semantics_icon_search;

    public static final int main_v2_semantics_loan = R.string.main_v2_semantics_loan;

    public static final int main_v2_semantics_loan_hidden = R.string.main_v2_semantics_loan_hidden;

    public static final int main_v2_semantics_notifications_unread =
            R.string.main_v2_semantics_notifications_unread;

    public static final int main_v2_semantics_product_with_name =
            R.string.main_v2_semantics_product_with_name;

    public static final int main_v2_semantics_product_with_name_hidden =
            R.string.main_v2_semantics_product_with_name_hidden;

    public static final int main_v2_semantics_cylafen_loss =
            R.string.main_v2_semantics_cylafen_loss;

    public static final int main_v2_semantics_cylafen_profit =
            R.string.main_v2_semantics_cylafen_profit;

    public static final int main_v2_semantics_renrera = R.string.main_v2_semantics_renrera;

    public static final int main_v2_semantics_salary_account =
            R.string.main_v2_semantics_salary_account;

    public static final int main_v2_semantics_salary_account_hidden =
            R.string.main_v2_semantics_salary_account_hidden;

    public static final int main_v2_semantics_salary_account_no_access =
            R.string.main_v2_semantics_salary_account_no_access;

    public static final int main_v2_semantics_salary_card = R.string.main_v2_semantics_salary_card;

    public static final int main_v2_semantics_salary_card_hidden =
            R.string.main_v2_semantics_salary_card_hidden;

    public static final int main_v2_semantics_salary_no_ref =
            R.string.main_v2_semantics_salary_no_ref;

    public static final int main_v2_semantics_saving_account =
            R.string.main_v2_semantics_saving_account;

    public static final int main_v2_semantics_saving_account_hidden =
            R.string.main_v2_semantics_saving_account_hidden;

    public static final int main_v2_semantics_saving_account_percent =
            R.string.main_v2_semantics_saving_account_percent;

    public static final int main_v2_semantics_small_credit_card =
            R.string.main_v2_semantics_small_credit_card;

    public static final int main_v2_semantics_small_debit_card =
            R.string.main_v2_semantics_small_debit_card;

    /**
     * Main screen settings pair a title id with a subtitle id for each layout option, then add a
     * save id and one success id per option. Adding an option means adding ids to each of these
     * groups.
     */
    public static final int main_v2_settings_main_screen_option_blocks_subtitle =
            R.string.main_v2_settings_main_screen_option_blocks_subtitle;

    public static final int main_v2_settings_main_screen_option_blocks_title =
            R.string.main_v2_settings_main_screen_option_blocks_title;

    public static final int main_v2_settings_main_screen_option_compact_subtitle =
            R.string.main_v2_settings_main_screen_option_compact_subtitle;

    public static final int main_v2_settings_main_screen_option_compact_title =
            R.string.main_v2_settings_main_screen_option_compact_title;

    public static final int main_v2_settings_main_screen_save =
            R.string.main_v2_settings_main_screen_save;

    public static final int main_v2_settings_main_screen_success_blocks =
            R.string.main_v2_settings_main_screen_success_blocks;

    public static final int main_v2_settings_main_screen_success_compact =
            R.string.main_v2_settings_main_screen_success_compact;

    public static final int main_v2_settings_main_screen_title =
            R.string.main_v2_settings_main_screen_title;

    /**
     * The suggest ids close the list. Each no_refund form is a resource separate from its base
     * message, and both are referenced, so both must exist for compilation.
     */
    public static final int main_v2_suggest_card_fraud_operation =
            R.string.main_v2_suggest_card_fraud_operation;

    public static final int main_v2_suggest_check_arrest = R.string.main_v2_suggest_check_arrest;

    public static final int main_v2_suggest_money_block_hard_is_active =
            R.string.main_v2_suggest_money_block_hard_is_active;

    public static final int main_v2_suggest_secure_bank_setup_not_completed =
            R.string.main_v2_suggest_secure_bank_setup_not_completed;

    public static final int main_v2_suggest_secure_bank_setup_not_completed_no_refund =
            R.string.main_v2_suggest_secure_bank_setup_not_completed_no_refund;

    public static final int main_v2_suggest_secure_bank_stopped_working =
            R.string.main_v2_suggest_secure_bank_stopped_working;

    public static final int main_v2_suggest_secure_bank_stopped_working_no_refund =
            R.string.main_v2_suggest_secure_bank_stopped_working_no_refund;

}
