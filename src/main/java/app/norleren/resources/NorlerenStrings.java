/*
 * Copies string resource ids from R into public static int fields, one per resource and named
 * exactly after it. Each field takes its value from R when this class initializes, so renaming or
 * removing a string resource breaks compilation here. The groups cover category titles, error and
 * empty states, the transfer flow, success screens and description text.
 */
package app.norleren.resources;

public abstract class NorlerenStrings {
    public static int amount_text = R.string.amount_text;
    /**
     * Categories are numbered 1 to 6, and each has a short and a full title. The
     * norleren_success_subtitle_category fields use the same numbering, but they are linked to
     * these only by name.
     */
    public static int category_1_short_title = R.string.category_1_short_title;
    public static int category_1_title = R.string.category_1_title;
    public static int category_2_short_title = R.string.category_2_short_title;
    public static int category_2_title = R.string.category_2_title;
    public static int category_3_short_title = R.string.category_3_short_title;
    public static int category_3_title = R.string.category_3_title;
    public static int category_4_short_title = R.string.category_4_short_title;
    public static int category_4_title = R.string.category_4_title;
    public static int category_5_short_title = R.string.category_5_short_title;
    public static int category_5_title = R.string.category_5_title;
    public static int category_6_short_title = R.string.category_6_short_title;
    public static int category_6_title = R.string.category_6_title;
    /**
     * The common_error pair, a button text and a status description, is separate from error_text
     * and from the two specific error strings that follow.
     */
    public static int common_error_button_text = R.string.common_error_button_text;
    public static int common_error_status_description = R.string.common_error_status_description;
    public static int description = R.string.description;
    public static int destination_description = R.string.destination_description;
    public static int destination_title = R.string.destination_title;
    public static int empty_account_button_text = R.string.empty_account_button_text;
    public static int empty_accounts_description = R.string.empty_accounts_description;
    /**
     * The two transfer-specific errors have their own ids, so a low balance and a failed transfer
     * start can show different messages.
     */
    public static int error_balance_not_enough = R.string.error_balance_not_enough;
    public static int error_init_transfer = R.string.error_init_transfer;
    public static int error_text = R.string.error_text;
    public static int funds_list_button = R.string.funds_list_button;
    public static int limit_format = R.string.limit_format;
    /**
     * The description points are numbered 1 to 4 and pair with norleren_description_title by
     * name only.
     */
    public static int norleren_description_point_1 = R.string.norleren_description_point_1;
    public static int norleren_description_point_2 = R.string.norleren_description_point_2;
    public static int norleren_description_point_3 = R.string.norleren_description_point_3;
    public static int norleren_description_point_4 = R.string.norleren_description_point_4;
    public static int norleren_description_title = R.string.norleren_description_title;
    /**
     * The double donation text is split into start and end resources, declared end first. The code
     * that reads them decides their order and what goes between them.
     */
    public static int norleren_double_donation_text_end = R.string.norleren_double_donation_text_end;
    public static int norleren_double_donation_text_start = R.string.norleren_double_donation_text_start;
    /**
     * The terms label and its URL are separate resources, so either one can change without the
     * other.
     */
    public static int norleren_full_terms = R.string.norleren_full_terms;
    public static int norleren_full_terms_url = R.string.norleren_full_terms_url;
    public static int norleren_funds_list_description = R.string.norleren_funds_list_description;
    public static int norleren_subtitle = R.string.norleren_subtitle;
    /**
     * The success screen top title and subtitle are shared by all categories. The per-category
     * subtitles below vary by category number.
     */
    public static int norleren_success_screen_top_subtitle = R.string.norleren_success_screen_top_subtitle;
    public static int norleren_success_screen_top_title = R.string.norleren_success_screen_top_title;
    public static int norleren_success_subtitle_category_1 = R.string.norleren_success_subtitle_category_1;
    public static int norleren_success_subtitle_category_2 = R.string.norleren_success_subtitle_category_2;
    public static int norleren_success_subtitle_category_3 = R.string.norleren_success_subtitle_category_3;
    public static int norleren_success_subtitle_category_4 = R.string.norleren_success_subtitle_category_4;
    public static int norleren_success_subtitle_category_5 = R.string.norleren_success_subtitle_category_5;
    public static int norleren_success_subtitle_category_6 = R.string.norleren_success_subtitle_category_6;
    public static int norleren_suggest_description = R.string.norleren_suggest_description;
    public static int norleren_title = R.string.norleren_title;
    public static int norleren_transfer_button = R.string.norleren_transfer_button;
    public static int norleren_transfer_title = R.string.norleren_transfer_title;
    public static int norleren_unable_load_text = R.string.norleren_unable_load_text;
    public static int reload_text = R.string.reload_text;
    /**
     * success_screen_button and success_screen_description are separate from the
     * norleren_success_screen_top pair, so they can be used outside the norleren success screen.
     */
    public static int success_screen_button = R.string.success_screen_button;
    public static int success_screen_description = R.string.success_screen_description;
    public static int transfer_not_available_description = R.string.transfer_not_available_description;
}
