/*
 * Integer identifiers for the card-details text entries, one public static int per entry. The
 * fields are not final, so they are not compile-time constants: readers load the current value at
 * run time, any code can reassign them, and they cannot serve as switch case labels. Values run
 * without gaps from 2132020623 to 2132020684, rising with the alphabetical order of the names,
 * which gives 62 entries.
 */
package app.strings;

public abstract class StringIds {
    /**
     * Lowest value of the run; each following field is the previous value plus one.
     */
    public static int ccdetails_account_cba = 2132020623;
    public static int ccdetails_block_card_button_title = 2132020624;
    public static int ccdetails_calculating_cashback_title = 2132020625;
    public static int ccdetails_call = 2132020626;
    public static int ccdetails_card_account_settings_item_title = 2132020627;
    /**
     * The four card hint fields sit together at 2132020628 through 2132020631, matching their
     * shared name prefix.
     */
    public static int ccdetails_card_cardholder_hint = 2132020628;
    public static int ccdetails_card_cvv_hint = 2132020629;
    public static int ccdetails_card_number_hint = 2132020630;
    public static int ccdetails_card_period_of_us_hint = 2132020631;
    public static int ccdetails_card_requisite_error_message = 2132020632;
    /**
     * The temporarily blocked entries take 2132020633 to 2132020636 in name order.
     */
    public static int ccdetails_card_temporary_blocked_internet_call = 2132020633;
    public static int ccdetails_card_temporary_blocked_title = 2132020634;
    public static int ccdetails_card_temporary_blocked_tx_tip_subtitle = 2132020635;
    public static int ccdetails_card_temporary_blocked_tx_tip_title = 2132020636;
    /**
     * The unblock group runs from the restricted message at 2132020637 to the success message at
     * 2132020641.
     */
    public static int ccdetails_card_unblock_by_customer_restricted_message = 2132020637;
    public static int ccdetails_card_unblock_error_message = 2132020638;
    public static int ccdetails_card_unblock_question = 2132020639;
    public static int ccdetails_card_unblock_question_description = 2132020640;
    public static int ccdetails_card_unblock_success_message = 2132020641;
    /**
     * Copied confirmations are not adjacent: cardholder is 2132020642, cvv 2132020649, date
     * 2132020650 and pan 2132020659, because the order follows the full name rather than the
     * topic.
     */
    public static int ccdetails_cardholder_copied = 2132020642;
    public static int ccdetails_cashback_calculator_title = 2132020643;
    public static int ccdetails_cashback_title = 2132020644;
    public static int ccdetails_change_name_settings_item_title = 2132020645;
    public static int ccdetails_change_pin_settings_item_title = 2132020646;
    public static int ccdetails_close_card_settings_item_title = 2132020647;
    public static int ccdetails_credentials_title = 2132020648;
    public static int ccdetails_cvv_copied = 2132020649;
    public static int ccdetails_date_copied = 2132020650;
    public static int ccdetails_description_digital = 2132020651;
    public static int ccdetails_description_digital_supp = 2132020652;
    public static int ccdetails_description_supp = 2132020653;
    public static int ccdetails_dont_show_requisites = 2132020654;
    public static int ccdetails_error_title = 2132020655;
    public static int ccdetails_history_tab_title = 2132020656;
    public static int ccdetails_info_settings_tab_title = 2132020657;
    public static int ccdetails_order_plastic_card_button_title = 2132020658;
    public static int ccdetails_pan_copied = 2132020659;
    public static int ccdetails_put_up_button_title = 2132020660;
    public static int ccdetails_reissue_button_title = 2132020661;
    public static int ccdetails_reissue_card_settings_item_title = 2132020662;
    public static int ccdetails_reissue_tooltip_subtitle = 2132020663;
    public static int ccdetails_reissue_tooltip_title = 2132020664;
    public static int ccdetails_rename_card_button_title = 2132020665;
    public static int ccdetails_rename_card_input_label = 2132020666;
    public static int ccdetails_rename_card_success_message = 2132020667;
    public static int ccdetails_rename_card_title = 2132020668;
    public static int ccdetails_restructuring_title = 2132020669;
    public static int ccdetails_set_pin_button_title = 2132020670;
    /**
     * The two support phone entries, 2132020671 and 2132020672, differ only in their final name
     * segment.
     */
    public static int ccdetails_support_phone_moscow = 2132020671;
    public static int ccdetails_support_phone_other = 2132020672;
    public static int ccdetails_tariffs_and_limits_item_title = 2132020673;
    /**
     * The tooltip button and three tooltip subtitles occupy 2132020674 to 2132020677, while the
     * reissue and top-up tooltips sit elsewhere at 2132020663, 2132020664, 2132020678 and
     * 2132020679.
     */
    public static int ccdetails_tooltip_button_text_next = 2132020674;
    public static int ccdetails_tooltip_subtitle_cashback_calculating = 2132020675;
    public static int ccdetails_tooltip_subtitle_cashback_for_month = 2132020676;
    public static int ccdetails_tooltip_subtitle_tariffs = 2132020677;
    public static int ccdetails_top_up_rbm_tooltip_subtitle = 2132020678;
    public static int ccdetails_top_up_rbm_tooltip_title = 2132020679;
    public static int ccdetails_transfer_button_title = 2132020680;
    public static int ccdetails_transfer_title = 2132020681;
    public static int ccdetails_try_again = 2132020682;
    public static int ccdetails_unblock_button_title = 2132020683;
    /**
     * Highest value of the run, 2132020623 plus 61.
     */
    public static int ccdetails_unknown_error_message = 2132020684;
}
