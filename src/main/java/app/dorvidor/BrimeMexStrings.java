/*
 * Holds 87 Android string resource IDs for the BrimeMex screens as non-final static ints. The
 * values run consecutively from 2132020432 to 2132020518 in the same sorted order as the field
 * names, so each field is one above the field before it.
 */
package app.dorvidor;

public abstract class BrimeMexStrings {
    /**
     * The account_ entries cover an arrested-account chat button and message, a requisites
     * settings title and the unable-to-open-a-new-installment text.
     */
    public static int brimemex_account_arrested_chat_button = 2132020432;
    public static int brimemex_account_arrested_chat_message = 2132020433;
    public static int brimemex_account_requisites_settings_item_title = 2132020434;
    public static int brimemex_account_unable_to_open_a_new_installment = 2132020435;
    /**
     * Banner texts cover cash credit cards and installments, with separate entries for getting or
     * opening a new one and for already having one.
     */
    public static int brimemex_banner_get_new_credit_card_cash = 2132020436;
    public static int brimemex_banner_has_credit_card_cash = 2132020437;
    public static int brimemex_banner_has_installments = 2132020438;
    public static int brimemex_banner_open_installment = 2132020439;
    public static int brimemex_cashback_banner_text = 2132020440;
    /**
     * The change-name and close-account settings titles sit here only because of sort order, apart
     * from the other settings item titles further down.
     */
    public static int brimemex_change_name_settings_item_title = 2132020441;
    public static int brimemex_close_account_settings_item_title = 2132020442;
    /**
     * The credit_ tips pair cash with installment, one about the product and one about seeing its
     * payments, followed by a default account description and the alien card text.
     */
    public static int brimemex_credit_about_the_cash_tip = 2132020443;
    public static int brimemex_credit_about_the_installment_tip = 2132020444;
    public static int brimemex_credit_account_default_description = 2132020445;
    public static int brimemex_credit_can_see_cash_payments_tip = 2132020446;
    public static int brimemex_credit_can_see_installment_payments_tip = 2132020447;
    public static int brimemex_credit_card_alien = 2132020448;
    /**
     * The debtstruct_howto_ entries form title and subtitle pairs for steps 1 to 5, with an extra
     * renaimed subtitle for step 1, then try-again and unable-to-show-screen texts.
     */
    public static int brimemex_debtstruct_button_replenish = 2132020449;
    public static int brimemex_debtstruct_howto_1_renaimed_subtitle = 2132020450;
    public static int brimemex_debtstruct_howto_1_subtitle = 2132020451;
    public static int brimemex_debtstruct_howto_1_title = 2132020452;
    public static int brimemex_debtstruct_howto_2_subtitle = 2132020453;
    public static int brimemex_debtstruct_howto_2_title = 2132020454;
    public static int brimemex_debtstruct_howto_3_subtitle = 2132020455;
    public static int brimemex_debtstruct_howto_3_title = 2132020456;
    public static int brimemex_debtstruct_howto_4_subtitle = 2132020457;
    public static int brimemex_debtstruct_howto_4_title = 2132020458;
    public static int brimemex_debtstruct_howto_5_subtitle = 2132020459;
    public static int brimemex_debtstruct_howto_5_title = 2132020460;
    public static int brimemex_debtstruct_howto_try_again = 2132020461;
    public static int brimemex_debtstruct_howto_unable_to_show_screen = 2132020462;
    /**
     * The nodebt button, description and title share the nodebt name with brimemex_img_nodebt in
     * BrimeMexDrawables.
     */
    public static int brimemex_debtstruct_nodebt_button = 2132020463;
    public static int brimemex_debtstruct_nodebt_description = 2132020464;
    public static int brimemex_debtstruct_nodebt_title = 2132020465;
    /**
     * The debtstruct_title_ entries run through consists, expendes, interest, overdue,
     * peni_overdue, screen, totaldebt and trx.
     */
    public static int brimemex_debtstruct_title_consists = 2132020466;
    public static int brimemex_debtstruct_title_expendes = 2132020467;
    public static int brimemex_debtstruct_title_interest = 2132020468;
    public static int brimemex_debtstruct_title_overdue = 2132020469;
    public static int brimemex_debtstruct_title_peni_overdue = 2132020470;
    public static int brimemex_debtstruct_title_screen = 2132020471;
    public static int brimemex_debtstruct_title_totaldebt = 2132020472;
    public static int brimemex_debtstruct_title_trx = 2132020473;
    public static int brimemex_error_title = 2132020474;
    public static int brimemex_exchange = 2132020475;
    public static int brimemex_grace_period_tile_title = 2132020476;
    public static int brimemex_history_tab_title = 2132020477;
    /**
     * The change-limit title and subtitle come first, then the info-and-settings tab title that
     * sits beside history_tab_title.
     */
    public static int brimemex_info_change_limit = 2132020478;
    public static int brimemex_info_change_limit_subtitle = 2132020479;
    public static int brimemex_info_settings_tab_title = 2132020480;
    public static int brimemex_insurance_settings_item_sub_title_disabled = 2132020481;
    public static int brimemex_insurance_settings_item_sub_title_enabled = 2132020482;
    public static int brimemex_insurance_settings_item_title = 2132020483;
    public static int brimemex_load_process_error_desc = 2132020484;
    public static int brimemex_miles_banner_text = 2132020485;
    public static int brimemex_min_payment_done_title = 2132020486;
    public static int brimemex_order_certificate_settings_item_title = 2132020487;
    public static int brimemex_pay = 2132020488;
    public static int brimemex_payments_title = 2132020489;
    public static int brimemex_payments_title_payments_item_taxes = 2132020490;
    public static int brimemex_quick_transfers = 2132020491;
    /**
     * The rename entries give the button, input label and success message, and two error texts:
     * one for empty text and one for the same text.
     */
    public static int brimemex_rename_account_button_title = 2132020492;
    public static int brimemex_rename_account_input_label = 2132020493;
    public static int brimemex_rename_account_success_message = 2132020494;
    public static int brimemex_rename_error_empty_text = 2132020495;
    public static int brimemex_rename_error_same_text = 2132020496;
    public static int brimemex_sbp_settings_item_sub_title = 2132020497;
    public static int brimemex_sbp_settings_item_title = 2132020498;
    public static int brimemex_semantics_small_card = 2132020499;
    public static int brimemex_service_fee_title = 2132020500;
    public static int brimemex_story_subtitle = 2132020501;
    public static int brimemex_story_title = 2132020502;
    public static int brimemex_tariffs_and_limits_item_title = 2132020503;
    public static int brimemex_tiles_status_calculated = 2132020504;
    public static int brimemex_to_myself_in_another_bank = 2132020505;
    /**
     * Top-up texts cover the account, another bank's account, from-account and from-card sources,
     * and the section title.
     */
    public static int brimemex_top_up_account = 2132020506;
    public static int brimemex_top_up_another_bank_account = 2132020507;
    public static int brimemex_top_up_from_account = 2132020508;
    public static int brimemex_top_up_from_card = 2132020509;
    public static int brimemex_top_up_title = 2132020510;
    public static int brimemex_total_debt_tile_title = 2132020511;
    /**
     * Transfer texts cover the a2a, qr, sbp, to-card and to-detail variants, plus a try-again
     * label.
     */
    public static int brimemex_transfer = 2132020512;
    public static int brimemex_transfer_a2a = 2132020513;
    public static int brimemex_transfer_qr = 2132020514;
    public static int brimemex_transfer_sbp = 2132020515;
    public static int brimemex_transfer_to_card = 2132020516;
    public static int brimemex_transfer_to_detail = 2132020517;
    public static int brimemex_transfer_try_again = 2132020518;
}
