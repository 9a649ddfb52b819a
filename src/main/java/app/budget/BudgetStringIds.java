/*
 * Maps budget-screen string keys to Android string resource ids held in public static int fields.
 * A static block fills the fields once, when the class is first initialized, by copying R.string
 * constants of matching names. The block groups its assignments by screen instead of following the
 * alphabetical declarations, which is harmless because no assignment reads another field. The
 * fields are not final, so any code can overwrite an id after initialization, and the block stores
 * the values as R.string holds them at that moment.
 */
package app.budget;

public abstract class BudgetStringIds {
    /**
     * Ids with the budget_add_category_ prefix; the block assigns them after the first
     * budget_create_ run, with budget_create_add_category_button mixed in among them.
     */
    public static int budget_add_category_continue_button;
    public static int budget_add_category_empty_select_error;
    public static int budget_add_category_empty_subtitle;
    public static int budget_add_category_empty_title;
    public static int budget_add_category_error_retry_button;
    public static int budget_add_category_error_title;
    public static int budget_add_category_input_placeholder;
    public static int budget_add_category_title;
    /**
     * Amount-input ids, assigned near the end of the block, just before the not-enough-amount
     * budget_create_ ids.
     */
    public static int budget_amount_input_button_title;
    public static int budget_amount_input_tip_subtitle;
    public static int budget_amount_input_title;
    public static int budget_amount_input_zero_amount_error;
    /**
     * Category-amount ids, assigned together right after budget_create_category_title and
     * budget_create_category_subtitle.
     */
    public static int budget_category_amount_add_button;
    public static int budget_category_amount_input_error;
    public static int budget_category_amount_input_label;
    public static int budget_category_amount_input_tip_subtitle;
    public static int budget_category_amount_remove_alert_confirm_button;
    public static int budget_category_amount_remove_alert_keep_button;
    public static int budget_category_amount_remove_alert_subtitle;
    public static int budget_category_amount_remove_alert_title;
    public static int budget_category_amount_save_button;
    public static int budget_category_amount_usually_spend_subtitle;
    /**
     * The budget_create_ ids are the largest group and are assigned in several separate runs of
     * the static block, so adding a create key means finding the right run among them, not a
     * single place.
     */
    public static int budget_create_add_category_button;
    public static int budget_create_add_category_ok;
    public static int budget_create_button_hint;
    public static int budget_create_category_subtitle;
    public static int budget_create_category_title;
    public static int budget_create_change_amount;
    public static int budget_create_close_back;
    public static int budget_create_close_submit;
    public static int budget_create_close_subtitle;
    public static int budget_create_close_title;
    public static int budget_create_create_button;
    public static int budget_create_empty_categories_hint;
    public static int budget_create_first_error;
    public static int budget_create_increase_amount;
    public static int budget_create_increase_amount_hint;
    public static int budget_create_not_enough_amount_change_category;
    public static int budget_create_not_enough_amount_increase;
    public static int budget_create_not_enough_amount_subtitle;
    public static int budget_create_not_enough_amount_title;
    public static int budget_create_other_categories;
    public static int budget_create_other_category_close;
    public static int budget_create_other_category_subtitle;
    public static int budget_create_other_category_title;
    public static int budget_create_save_amount;
    public static int budget_create_save_button;
    public static int budget_create_success_screen_button;
    public static int budget_create_success_screen_subtitle;
    public static int budget_create_success_screen_title;
    public static int budget_create_third_error;
    public static int budget_create_title;
    public static int budget_create_zero_amount_hint;
    public static int budget_create_zero_other_category_amount_hint;
    /**
     * Details-screen ids, assigned in one run right after the widget ids.
     */
    public static int budget_details_actions_title;
    public static int budget_details_categories_list_header;
    public static int budget_details_category_item_exceeded_by;
    public static int budget_details_delete_button;
    public static int budget_details_delete_error;
    public static int budget_details_edit_button;
    public static int budget_details_remaining_subtitle;
    public static int budget_details_title;
    public static int budget_details_toggle_notification_description;
    public static int budget_details_toggle_notification_error;
    public static int budget_details_toggle_notification_title;
    /**
     * Edit result ids, assigned right after the details run.
     */
    public static int budget_edit_error;
    public static int budget_edit_success_message;
    /**
     * Other-categories ids, assigned in the last run of the block.
     */
    public static int budget_other_categories_close_button;
    public static int budget_other_categories_empty_subtitle;
    public static int budget_other_categories_empty_title;
    public static int budget_other_categories_error_retry_button;
    public static int budget_other_categories_error_title;
    public static int budget_other_categories_list_title;
    public static int budget_other_categories_subtitle;
    public static int budget_other_categories_title;
    /**
     * Widget ids, assigned first in the block.
     */
    public static int budget_widget_cancel_delete_snackbar_button;
    public static int budget_widget_cancel_delete_snackbar_title;
    public static int budget_widget_error_retry_button;
    public static int budget_widget_error_subtitle;
    public static int budget_widget_error_title;
    public static int budget_widget_expenses_higher_title;
    public static int budget_widget_how_everything_work_button;
    public static int budget_widget_no_budget_button;
    public static int budget_widget_no_budget_category_description;
    public static int budget_widget_no_budget_category_title;
    public static int budget_widget_no_budget_notification_description;
    public static int budget_widget_no_budget_notification_title;
    public static int budget_widget_no_budget_ntb_button;
    public static int budget_widget_no_budget_ntb_category_description;
    public static int budget_widget_no_budget_ntb_category_title;
    public static int budget_widget_no_budget_title;
    public static int budget_widget_planned_to_spend_subtitle;
    public static int budget_widget_remains_out_subtitle;
    public static int budget_widget_title;

    static {
        // The JVM runs this block once, on first use of the class, and other threads cannot read
        // the fields until it has finished.
        budget_widget_title = R.string.budget_widget_title;
        budget_widget_planned_to_spend_subtitle = R.string.budget_widget_planned_to_spend_subtitle;
        budget_widget_remains_out_subtitle = R.string.budget_widget_remains_out_subtitle;
        budget_widget_expenses_higher_title = R.string.budget_widget_expenses_higher_title;
        budget_widget_no_budget_title = R.string.budget_widget_no_budget_title;
        budget_widget_no_budget_button = R.string.budget_widget_no_budget_button;
        budget_widget_how_everything_work_button = R.string.budget_widget_how_everything_work_button;
        budget_widget_no_budget_ntb_button = R.string.budget_widget_no_budget_ntb_button;
        budget_widget_no_budget_ntb_category_title = R.string.budget_widget_no_budget_ntb_category_title;
        budget_widget_no_budget_ntb_category_description = R.string.budget_widget_no_budget_ntb_category_description;
        budget_widget_no_budget_category_title = R.string.budget_widget_no_budget_category_title;
        budget_widget_no_budget_category_description = R.string.budget_widget_no_budget_category_description;
        budget_widget_no_budget_notification_title = R.string.budget_widget_no_budget_notification_title;
        budget_widget_no_budget_notification_description = R.string.budget_widget_no_budget_notification_description;
        budget_widget_error_title = R.string.budget_widget_error_title;
        budget_widget_error_subtitle = R.string.budget_widget_error_subtitle;
        budget_widget_error_retry_button = R.string.budget_widget_error_retry_button;
        budget_widget_cancel_delete_snackbar_title = R.string.budget_widget_cancel_delete_snackbar_title;
        budget_widget_cancel_delete_snackbar_button = R.string.budget_widget_cancel_delete_snackbar_button;
        budget_details_edit_button = R.string.budget_details_edit_button;
        budget_details_delete_button = R.string.budget_details_delete_button;
        budget_details_toggle_notification_title = R.string.budget_details_toggle_notification_title;
        budget_details_toggle_notification_description = R.string.budget_details_toggle_notification_description;
        budget_details_categories_list_header = R.string.budget_details_categories_list_header;
        budget_details_actions_title = R.string.budget_details_actions_title;
        budget_details_remaining_subtitle = R.string.budget_details_remaining_subtitle;
        budget_details_title = R.string.budget_details_title;
        budget_details_delete_error = R.string.budget_details_delete_error;
        budget_details_toggle_notification_error = R.string.budget_details_toggle_notification_error;
        budget_details_category_item_exceeded_by = R.string.budget_details_category_item_exceeded_by;
        budget_edit_success_message = R.string.budget_edit_success_message;
        budget_edit_error = R.string.budget_edit_error;
        // First budget_create_ run; the other create ids are assigned further down, interleaved
        // with the add-category, category-amount and amount-input ids.
        budget_create_save_amount = R.string.budget_create_save_amount;
        budget_create_change_amount = R.string.budget_create_change_amount;
        budget_create_zero_amount_hint = R.string.budget_create_zero_amount_hint;
        budget_create_increase_amount_hint = R.string.budget_create_increase_amount_hint;
        budget_create_third_error = R.string.budget_create_third_error;
        budget_create_first_error = R.string.budget_create_first_error;
        budget_create_empty_categories_hint = R.string.budget_create_empty_categories_hint;
        budget_create_other_categories = R.string.budget_create_other_categories;
        budget_create_button_hint = R.string.budget_create_button_hint;
        budget_create_save_button = R.string.budget_create_save_button;
        budget_create_success_screen_title = R.string.budget_create_success_screen_title;
        budget_create_success_screen_subtitle = R.string.budget_create_success_screen_subtitle;
        budget_create_success_screen_button = R.string.budget_create_success_screen_button;
        budget_create_close_title = R.string.budget_create_close_title;
        budget_create_close_subtitle = R.string.budget_create_close_subtitle;
        budget_create_close_submit = R.string.budget_create_close_submit;
        budget_create_close_back = R.string.budget_create_close_back;
        budget_create_title = R.string.budget_create_title;
        budget_create_create_button = R.string.budget_create_create_button;
        budget_add_category_title = R.string.budget_add_category_title;
        budget_add_category_error_title = R.string.budget_add_category_error_title;
        budget_add_category_error_retry_button = R.string.budget_add_category_error_retry_button;
        budget_add_category_input_placeholder = R.string.budget_add_category_input_placeholder;
        // A budget_create_ key placed among the add-category assignments; it still takes the
        // R.string field of the same name.
        budget_create_add_category_button = R.string.budget_create_add_category_button;
        budget_add_category_empty_title = R.string.budget_add_category_empty_title;
        budget_add_category_empty_subtitle = R.string.budget_add_category_empty_subtitle;
        budget_add_category_empty_select_error = R.string.budget_add_category_empty_select_error;
        budget_add_category_continue_button = R.string.budget_add_category_continue_button;
        budget_create_add_category_ok = R.string.budget_create_add_category_ok;
        budget_create_category_title = R.string.budget_create_category_title;
        budget_create_category_subtitle = R.string.budget_create_category_subtitle;
        budget_category_amount_input_tip_subtitle = R.string.budget_category_amount_input_tip_subtitle;
        budget_category_amount_input_label = R.string.budget_category_amount_input_label;
        budget_category_amount_input_error = R.string.budget_category_amount_input_error;
        budget_category_amount_save_button = R.string.budget_category_amount_save_button;
        budget_category_amount_add_button = R.string.budget_category_amount_add_button;
        budget_category_amount_remove_alert_title = R.string.budget_category_amount_remove_alert_title;
        budget_category_amount_remove_alert_subtitle = R.string.budget_category_amount_remove_alert_subtitle;
        budget_category_amount_remove_alert_keep_button = R.string.budget_category_amount_remove_alert_keep_button;
        budget_category_amount_remove_alert_confirm_button = R.string.budget_category_amount_remove_alert_confirm_button;
        budget_category_amount_usually_spend_subtitle = R.string.budget_category_amount_usually_spend_subtitle;
        budget_amount_input_title = R.string.budget_amount_input_title;
        budget_amount_input_tip_subtitle = R.string.budget_amount_input_tip_subtitle;
        budget_amount_input_zero_amount_error = R.string.budget_amount_input_zero_amount_error;
        budget_amount_input_button_title = R.string.budget_amount_input_button_title;
        // Not-enough-amount and other-category create ids, assigned after the amount-input ids.
        budget_create_not_enough_amount_title = R.string.budget_create_not_enough_amount_title;
        budget_create_not_enough_amount_subtitle = R.string.budget_create_not_enough_amount_subtitle;
        budget_create_not_enough_amount_change_category = R.string.budget_create_not_enough_amount_change_category;
        budget_create_not_enough_amount_increase = R.string.budget_create_not_enough_amount_increase;
        budget_create_zero_other_category_amount_hint = R.string.budget_create_zero_other_category_amount_hint;
        budget_create_other_category_title = R.string.budget_create_other_category_title;
        budget_create_other_category_close = R.string.budget_create_other_category_close;
        budget_create_other_category_subtitle = R.string.budget_create_other_category_subtitle;
        // Final run of the block; after it, each id copied here stays fixed unless some code
        // reassigns its field.
        budget_other_categories_title = R.string.budget_other_categories_title;
        budget_other_categories_subtitle = R.string.budget_other_categories_subtitle;
        budget_other_categories_list_title = R.string.budget_other_categories_list_title;
        budget_other_categories_empty_title = R.string.budget_other_categories_empty_title;
        budget_other_categories_empty_subtitle = R.string.budget_other_categories_empty_subtitle;
        budget_other_categories_error_title = R.string.budget_other_categories_error_title;
        budget_other_categories_error_retry_button = R.string.budget_other_categories_error_retry_button;
        budget_other_categories_close_button = R.string.budget_other_categories_close_button;
    }
}
