/*
 * Static int ids for twenty-eight string resources, one field each, listed in alphabetical order
 * of name with values rising by one from first to last.
 */
package ui.transfers.res;

public abstract class StringResources {
    /**
     * The fields are public and not final, so any code can reassign an id at runtime and every
     * later reader sees the new value.
     */
    public static int uitransfers_amount_no_commission = 2132028391;

    public static int uitransfers_amount_transfer = 2132028392;

    /**
     * Ten entries from here on share the block_payments_item prefix, in alphabetical order of
     * their suffixes.
     */
    public static int uitransfers_block_payments_item_emoney = 2132028393;

    public static int uitransfers_block_payments_item_games = 2132028394;

    public static int uitransfers_block_payments_item_goverment = 2132028395;

    public static int uitransfers_block_payments_item_internet = 2132028396;

    public static int uitransfers_block_payments_item_mobile = 2132028397;

    public static int uitransfers_block_payments_item_others = 2132028398;

    public static int uitransfers_block_payments_item_phone = 2132028399;

    public static int uitransfers_block_payments_item_transport = 2132028400;

    public static int uitransfers_block_payments_item_tv = 2132028401;

    public static int uitransfers_block_payments_item_utility = 2132028402;

    public static int uitransfers_credit_account_name = 2132028403;

    public static int uitransfers_empty_account_button_text = 2132028404;

    public static int uitransfers_empty_accounts_description = 2132028405;

    public static int uitransfers_error_init_transfer = 2132028406;

    public static int uitransfers_error_missing_money = 2132028407;

    public static int uitransfers_from = 2132028408;

    /**
     * Three statusscreen entries follow each other here, as do the four verifiable_help_dialog
     * entries further down.
     */
    public static int uitransfers_statusscreen_action_name = 2132028409;

    public static int uitransfers_statusscreen_content_subtitle = 2132028410;

    public static int uitransfers_statusscreen_content_title = 2132028411;

    public static int uitransfers_to = 2132028412;

    public static int uitransfers_to_amount_action = 2132028413;

    public static int uitransfers_up_to = 2132028414;

    public static int uitransfers_verifiable_help_dialog_button_title = 2132028415;

    public static int uitransfers_verifiable_help_dialog_point_1 = 2132028416;

    public static int uitransfers_verifiable_help_dialog_point_2 = 2132028417;

    public static int uitransfers_verifiable_help_dialog_title = 2132028418;
}
