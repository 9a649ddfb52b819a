/*
 * Holds string resource ids as public static, non-final ints, listed in strictly ascending value
 * from 2132019382 to 2132027724 and grouped by name prefix, each group taking a run of consecutive
 * numbers, so an id seen at run time can be matched back to its field by range.
 */
package app.producthistory;

public abstract class StringIds {
    /**
     * The lowest id in the list; it stands alone, with the next value, 2132019967, lying 585
     * higher.
     */
    public static int evridex_title = 2132019382;
    /**
     * The four cardhistory_v3 ids are consecutive, 2132019967 to 2132019970, the plain empty-state
     * title at 2132019967 directly followed by its with-period variant at 2132019968.
     */
    public static int cardhistory_v3_empty_state_title = 2132019967;
    public static int cardhistory_v3_empty_state_with_period_title = 2132019968;
    public static int cardhistory_v3_period_title = 2132019969;
    public static int cardhistory_v3_statement_title = 2132019970;
    /**
     * Stands alone at 2132020304, 334 above the last cardhistory id and 118 below the first
     * category_management id.
     */
    public static int melvavo_v3_title = 2132020304;
    /**
     * Seven category_management ids run consecutively from 2132020422 to 2132020428, with the
     * snackbar button and title adjacent at 2132020424 and 2132020425.
     */
    public static int category_management_create_category = 2132020422;
    public static int category_management_delete_category_error_title = 2132020423;
    public static int category_management_delete_category_snackbar_button = 2132020424;
    public static int category_management_delete_category_snackbar_title = 2132020425;
    public static int category_management_empty_subtitle = 2132020426;
    public static int category_management_empty_title = 2132020427;
    public static int category_management_title = 2132020428;
    /**
     * The four pellaza ids occupy 2132020954 to 2132020957; the four choose_period ids follow
     * after two unused values, at 2132020960 to 2132020963.
     */
    public static int pellaza_back_button = 2132020954;
    public static int pellaza_open_chat_button = 2132020955;
    public static int pellaza_subtitle = 2132020956;
    public static int pellaza_title = 2132020957;
    public static int choose_period_period_mode_title = 2132020960;
    public static int choose_period_selected_period_format_title = 2132020961;
    public static int choose_period_selected_period_one_day_format_title = 2132020962;
    public static int choose_period_too_long_period_error = 2132020963;
    /**
     * The two producthistorywidget ids, 2132025505 and 2132025506, sit far from their neighbours:
     * 4542 above the previous id and 1743 below statement_c2c_transaction_rest2_path.
     */
    public static int producthistorywidget_all_button = 2132025505;
    public static int producthistorywidget_title = 2132025506;
    public static int statement_c2c_transaction_rest2_path = 2132027249;
    /**
     * From here to transactioncreatecategory_v3_input_label the ids form one unbroken run of 34
     * values, 2132027536 to 2132027569: 17 transactionchangecategory ids, then 12 elderia ids from
     * 2132027553, then 5 transactioncreatecategory ids from 2132027565.
     */
    public static int transactionchangecategory_v3_button_title_continue = 2132027536;
    public static int transactionchangecategory_v3_button_title_save = 2132027537;
    public static int transactionchangecategory_v3_cashback_tip_message = 2132027538;
    public static int transactionchangecategory_v3_category_management = 2132027539;
    public static int transactionchangecategory_v3_change_first_error = 2132027540;
    public static int transactionchangecategory_v3_change_third_error = 2132027541;
    public static int transactionchangecategory_v3_create_category = 2132027542;
    public static int transactionchangecategory_v3_create_category_search = 2132027543;
    public static int transactionchangecategory_v3_create_rule_title = 2132027544;
    public static int transactionchangecategory_v3_default_categories = 2132027545;
    public static int transactionchangecategory_v3_load_error_button = 2132027546;
    public static int transactionchangecategory_v3_load_error_title = 2132027547;
    public static int transactionchangecategory_v3_max_cateory_count_error = 2132027548;
    public static int transactionchangecategory_v3_placeholder = 2132027549;
    public static int transactionchangecategory_v3_save_first_error = 2132027550;
    public static int transactionchangecategory_v3_title = 2132027551;
    public static int transactionchangecategory_v3_user_categories = 2132027552;
    /**
     * Within the elderia run, create and edit each have a first and a third error id, create at
     * 2132027557 and 2132027558 and edit at 2132027559 and 2132027560.
     */
    public static int elderia_v3_button_title_create = 2132027553;
    public static int elderia_v3_button_title_save = 2132027554;
    public static int elderia_v3_confirm_empty_comment_action = 2132027555;
    public static int elderia_v3_confirm_empty_comment_message = 2132027556;
    public static int elderia_v3_create_first_error = 2132027557;
    public static int elderia_v3_create_third_error = 2132027558;
    public static int elderia_v3_edit_first_error = 2132027559;
    public static int elderia_v3_edit_third_error = 2132027560;
    public static int elderia_v3_helper_text = 2132027561;
    public static int elderia_v3_label = 2132027562;
    public static int elderia_v3_placeholder = 2132027563;
    public static int elderia_v3_title = 2132027564;
    public static int transactioncreatecategory_v3_button_title = 2132027565;
    public static int transactioncreatecategory_v3_color_title = 2132027566;
    public static int transactioncreatecategory_v3_icon_title = 2132027567;
    public static int transactioncreatecategory_v3_input_error = 2132027568;
    public static int transactioncreatecategory_v3_input_label = 2132027569;
    /**
     * After 2132027569 ten values, 2132027570 to 2132027579, are not used here; from this field
     * the ids run unbroken to the end of the list, 145 values up to 2132027724, starting with the
     * 68 transactiondetails_v3 ids at 2132027580 to 2132027647.
     */
    public static int transactiondetails_v3_action_cashback_details = 2132027580;
    public static int transactiondetails_v3_action_dispute = 2132027581;
    public static int transactiondetails_v3_action_documents = 2132027582;
    public static int transactiondetails_v3_action_help = 2132027583;
    public static int transactiondetails_v3_action_receipt = 2132027584;
    public static int transactiondetails_v3_action_refund = 2132027585;
    public static int transactiondetails_v3_action_repeat = 2132027586;
    public static int transactiondetails_v3_action_subscription_help = 2132027587;
    public static int transactiondetails_v3_action_template = 2132027588;
    public static int transactiondetails_v3_amount_in_account_currency = 2132027589;
    public static int transactiondetails_v3_c2c_params_title = 2132027590;
    public static int transactiondetails_v3_cashback_prefix = 2132027591;
    public static int transactiondetails_v3_cell_category_name = 2132027592;
    public static int transactiondetails_v3_cell_default_title = 2132027593;
    public static int transactiondetails_v3_cell_details = 2132027594;
    public static int transactiondetails_v3_cell_from_account = 2132027595;
    public static int transactiondetails_v3_cell_from_card = 2132027596;
    public static int transactiondetails_v3_cell_location = 2132027597;
    public static int transactiondetails_v3_cell_mcc = 2132027598;
    public static int transactiondetails_v3_cell_nspk_transaction_id_title = 2132027599;
    public static int transactiondetails_v3_cell_purpose = 2132027600;
    public static int transactiondetails_v3_cell_receiver = 2132027601;
    public static int transactiondetails_v3_cell_recipient_bank_from = 2132027602;
    public static int transactiondetails_v3_cell_recipient_bank_to = 2132027603;
    public static int transactiondetails_v3_cell_recipient_phone_from = 2132027604;
    public static int transactiondetails_v3_cell_recipient_phone_to = 2132027605;
    public static int transactiondetails_v3_cell_sender = 2132027606;
    public static int transactiondetails_v3_cell_separate_commission = 2132027607;
    public static int transactiondetails_v3_cell_site = 2132027608;
    public static int transactiondetails_v3_cell_status = 2132027609;
    /**
     * The three c2g status ids sit together at 2132027611 to 2132027613, between the plain
     * authorization id at 2132027610 and the plain complete and incomplete ids at 2132027614 and
     * 2132027615.
     */
    public static int transactiondetails_v3_cell_status_authorization = 2132027610;
    public static int transactiondetails_v3_cell_status_c2g_authorization = 2132027611;
    public static int transactiondetails_v3_cell_status_c2g_complete = 2132027612;
    public static int transactiondetails_v3_cell_status_c2g_incomplete = 2132027613;
    public static int transactiondetails_v3_cell_status_complete = 2132027614;
    public static int transactiondetails_v3_cell_status_incomplete = 2132027615;
    public static int transactiondetails_v3_cell_to_account = 2132027616;
    public static int transactiondetails_v3_cell_to_card = 2132027617;
    public static int transactiondetails_v3_chat_receipt_account_template = 2132027618;
    public static int transactiondetails_v3_chat_receipt_message_template = 2132027619;
    public static int transactiondetails_v3_chat_receipt_operation_id_template = 2132027620;
    /**
     * The expense and income exclude-from-statistic titles are adjacent, at 2132027621 and
     * 2132027622.
     */
    public static int transactiondetails_v3_exclude_from_statistic_expense_title = 2132027621;
    public static int transactiondetails_v3_exclude_from_statistic_income_title = 2132027622;
    public static int transactiondetails_v3_foreign_transfer_beneficiary_account = 2132027623;
    public static int transactiondetails_v3_foreign_transfer_beneficiary_bank_name = 2132027624;
    public static int transactiondetails_v3_foreign_transfer_beneficiary_name = 2132027625;
    public static int transactiondetails_v3_foreign_transfer_open_button = 2132027626;
    public static int transactiondetails_v3_full_card_info_text = 2132027627;
    public static int transactiondetails_v3_full_card_number_switch = 2132027628;
    /**
     * Three document ids each have a rest_path companion exactly one higher:
     * goods_services_statement at 2132027629 and 2132027630, cylafen_document at 2132027639 and
     * 2132027640, transaction_statement at 2132027645 and 2132027646.
     */
    public static int transactiondetails_v3_goods_services_statement = 2132027629;
    public static int transactiondetails_v3_goods_services_statement_rest_path = 2132027630;
    public static int transactiondetails_v3_load_error_button = 2132027631;
    public static int transactiondetails_v3_load_error_title = 2132027632;
    public static int transactiondetails_v3_market = 2132027633;
    public static int transactiondetails_v3_order_button_info_text = 2132027634;
    public static int transactiondetails_v3_order_text = 2132027635;
    public static int transactiondetails_v3_partner_cashback_title = 2132027636;
    public static int transactiondetails_v3_pending_cashback_description = 2132027637;
    public static int transactiondetails_v3_pending_cashback_title = 2132027638;
    public static int transactiondetails_v3_cylafen_document = 2132027639;
    public static int transactiondetails_v3_cylafen_document_rest_path = 2132027640;
    public static int transactiondetails_v3_recurrent_payment_title = 2132027641;
    public static int transactiondetails_v3_repeat_operation_error_message = 2132027642;
    public static int transactiondetails_v3_statement_card_number_unmasked = 2132027643;
    public static int transactiondetails_v3_template_error_message = 2132027644;
    public static int transactiondetails_v3_transaction_statement = 2132027645;
    public static int transactiondetails_v3_transaction_statement_rest_path = 2132027646;
    public static int transactiondetails_v3_update = 2132027647;
    /**
     * The 21 transactionfilter ids take 2132027648 to 2132027668, directly after
     * transactiondetails_v3_update at 2132027647.
     */
    public static int transactionfilter_account_name_mask = 2132027648;
    public static int transactionfilter_amount_filter_bottom_sheet_title = 2132027649;
    public static int transactionfilter_amount_filter_from = 2132027650;
    public static int transactionfilter_amount_filter_selection_from = 2132027651;
    public static int transactionfilter_amount_filter_selection_range = 2132027652;
    public static int transactionfilter_amount_filter_selection_to = 2132027653;
    public static int transactionfilter_amount_filter_to = 2132027654;
    public static int transactionfilter_card_name_mask = 2132027655;
    public static int transactionfilter_current_year_button_mask = 2132027656;
    /**
     * The products load error uses three adjacent ids: button 2132027657, title 2132027658 and the
     * fullscreen title 2132027659.
     */
    public static int transactionfilter_load_products_error_button = 2132027657;
    public static int transactionfilter_load_products_error_title = 2132027658;
    public static int transactionfilter_load_products_error_title_fullscreen = 2132027659;
    public static int transactionfilter_my_exclusions_filter = 2132027660;
    public static int transactionfilter_period_block_title = 2132027661;
    public static int transactionfilter_products_block_title = 2132027662;
    public static int transactionfilter_products_filter_title = 2132027663;
    public static int transactionfilter_reset_button = 2132027664;
    public static int transactionfilter_select_dates_button = 2132027665;
    public static int transactionfilter_show_button = 2132027666;
    public static int transactionfilter_title = 2132027667;
    public static int transactionfilter_without_transfers_filter = 2132027668;
    /**
     * Four welvador_v3 ids follow at 2132027669 to 2132027672, and the single
     * transactionhelpscenarion id takes 2132027673.
     */
    public static int welvador_v3_dispute_button = 2132027669;
    public static int welvador_v3_load_error_button = 2132027670;
    public static int welvador_v3_load_error_title = 2132027671;
    public static int welvador_v3_title = 2132027672;
    public static int transactionhelpscenarion_v3_close_button = 2132027673;
    /**
     * The 51 transactionhistory_v3 ids close the list, taking 2132027674 to 2132027724.
     */
    public static int transactionhistory_v3_account_empty_state_title = 2132027674;
    public static int transactionhistory_v3_account_empty_state_with_period_title = 2132027675;
    public static int transactionhistory_v3_all_subtitle = 2132027676;
    public static int transactionhistory_v3_budget_empty_state_subtitle = 2132027677;
    public static int transactionhistory_v3_budget_empty_state_title = 2132027678;
    public static int transactionhistory_v3_budget_error_state_title = 2132027679;
    /**
     * The three cashback description ids, promofrombank, standart and subscription, are
     * consecutive at 2132027680 to 2132027682.
     */
    public static int transactionhistory_v3_cashback_description_promofrombank = 2132027680;
    public static int transactionhistory_v3_cashback_description_standart = 2132027681;
    public static int transactionhistory_v3_cashback_description_subscription = 2132027682;
    public static int transactionhistory_v3_empty_state_another_period_button = 2132027683;
    public static int transactionhistory_v3_empty_state_partners_button = 2132027684;
    public static int transactionhistory_v3_empty_state_subtitle_partners = 2132027685;
    public static int transactionhistory_v3_empty_state_title = 2132027686;
    public static int transactionhistory_v3_empty_state_title_partners = 2132027687;
    public static int transactionhistory_v3_empty_state_with_period_title = 2132027688;
    public static int transactionhistory_v3_error_state_retry = 2132027689;
    public static int transactionhistory_v3_error_state_title = 2132027690;
    /**
     * The base account-and-card filter widget id at 2132027691 is followed by its only-accounts,
     * only-cards and several-products variants at 2132027692 to 2132027694.
     */
    public static int transactionhistory_v3_filter_widget_account_and_card = 2132027691;
    public static int transactionhistory_v3_filter_widget_account_and_card_only_accounts = 2132027692;
    public static int transactionhistory_v3_filter_widget_account_and_card_only_cards = 2132027693;
    public static int transactionhistory_v3_filter_widget_account_and_card_several_products = 2132027694;
    public static int transactionhistory_v3_filter_widget_amount = 2132027695;
    public static int transactionhistory_v3_item_error_state_title = 2132027696;
    public static int transactionhistory_v3_last_item_change_period = 2132027697;
    public static int transactionhistory_v3_last_item_previous_month = 2132027698;
    public static int transactionhistory_v3_load_cashback_error_title = 2132027699;
    public static int transactionhistory_v3_miles_description = 2132027700;
    public static int transactionhistory_v3_miles_prefix = 2132027701;
    public static int transactionhistory_v3_no_item_in_current_month_message = 2132027702;
    /**
     * The ntb empty states use two parallel triples of button, subtitle and title: the general one
     * at 2132027703 to 2132027705 and the expense one at 2132027706 to 2132027708.
     */
    public static int transactionhistory_v3_ntb_empty_state_button = 2132027703;
    public static int transactionhistory_v3_ntb_empty_state_subtitle = 2132027704;
    public static int transactionhistory_v3_ntb_empty_state_title = 2132027705;
    public static int transactionhistory_v3_ntb_expense_empty_state_button = 2132027706;
    public static int transactionhistory_v3_ntb_expense_empty_state_subtitle = 2132027707;
    public static int transactionhistory_v3_ntb_expense_empty_state_title = 2132027708;
    public static int transactionhistory_v3_ntb_top_up_card_2_card_button = 2132027709;
    public static int transactionhistory_v3_ntb_top_up_me_2_me_button = 2132027710;
    public static int transactionhistory_v3_ntb_top_up_title = 2132027711;
    /**
     * The four operation type filter ids, all, expenses, income and neutral, run from 2132027712
     * to 2132027715.
     */
    public static int transactionhistory_v3_operation_type_filter_all = 2132027712;
    public static int transactionhistory_v3_operation_type_filter_expenses = 2132027713;
    public static int transactionhistory_v3_operation_type_filter_income = 2132027714;
    public static int transactionhistory_v3_operation_type_filter_neutral = 2132027715;
    public static int transactionhistory_v3_paid_subtitle = 2132027716;
    public static int transactionhistory_v3_partners_subtitle = 2132027717;
    public static int transactionhistory_v3_pending_cashback_title = 2132027718;
    public static int transactionhistory_v3_pending_miles_title = 2132027719;
    public static int transactionhistory_v3_period_picker_done_button = 2132027720;
    public static int transactionhistory_v3_purchase_widget_expense_title = 2132027721;
    public static int transactionhistory_v3_purchase_widget_income_title = 2132027722;
    public static int transactionhistory_v3_tax_deduction_banner_text = 2132027723;
    public static int transactionhistory_v3_title_for_partner_cashback = 2132027724;
}
