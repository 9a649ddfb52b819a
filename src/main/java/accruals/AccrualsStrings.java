/*
 * Holds a flat table of public static int fields, one per named text entry, with no methods. The
 * fields are not final, so they are not compile-time constants: each use reads the current value,
 * and an assignment anywhere changes what every later reader gets. Names are sorted alphabetically
 * and the values rise by one from each field to the next, except for a single gap between the a3
 * and v2 groups.
 */
package accruals;

public abstract class AccrualsStrings {
    /**
     * The a3 group has 13 fields, 2132017556 through 2132017568 in steps of one, named for invoice
     * removal, subscription invoice editing, empty and error states, and subscription removal.
     */
    public static int accruals_a3_invoice_remove_fail = 2132017556;
    public static int accruals_a3_subscription_invoices_edit_tooltip_button = 2132017557;
    public static int accruals_a3_subscription_invoices_edit_tooltip_title = 2132017558;
    public static int accruals_a3_subscription_invoices_empty_button = 2132017559;
    public static int accruals_a3_subscription_invoices_empty_subtitle = 2132017560;
    public static int accruals_a3_subscription_invoices_empty_title_prefix = 2132017561;
    public static int accruals_a3_subscription_invoices_error_description = 2132017562;
    public static int accruals_a3_subscription_invoices_try_again = 2132017563;
    public static int accruals_a3_subscription_remove_accept = 2132017564;
    public static int accruals_a3_subscription_remove_reject = 2132017565;
    public static int accruals_a3_subscription_remove_rollback = 2132017566;
    public static int accruals_a3_subscription_remove_subtitle = 2132017567;
    public static int accruals_a3_subscription_remove_title_prefix = 2132017568;
    /**
     * The v2 group starts here at 2132017596, which is 28 above the last a3 value, and continues
     * in steps of one to 2132017666, giving 71 fields.
     */
    public static int accruals_v2_accruals_empty_add_fines_description = 2132017596;
    public static int accruals_v2_accruals_empty_add_fines_title = 2132017597;
    public static int accruals_v2_accruals_empty_how_it_works = 2132017598;
    public static int accruals_v2_accruals_empty_title = 2132017599;
    /**
     * The add-accrual entries run from 2132017600 to 2132017627 and cover category search,
     * per-document titles with descriptions, and the two UIN titles.
     */
    public static int accruals_v2_add_accrual_all_providers = 2132017600;
    public static int accruals_v2_add_accrual_by_address = 2132017601;
    public static int accruals_v2_add_accrual_category_search_caption = 2132017602;
    public static int accruals_v2_add_accrual_category_search_empty_subtitle = 2132017603;
    public static int accruals_v2_add_accrual_category_search_empty_title = 2132017604;
    public static int accruals_v2_add_accrual_category_search_placeholder = 2132017605;
    public static int accruals_v2_add_accrual_category_search_reset_button = 2132017606;
    public static int accruals_v2_add_accrual_category_state = 2132017607;
    public static int accruals_v2_add_accrual_category_title = 2132017608;
    public static int accruals_v2_add_accrual_category_utility = 2132017609;
    public static int accruals_v2_add_accrual_category_utility_description = 2132017610;
    public static int accruals_v2_add_accrual_driver_licence_description = 2132017611;
    public static int accruals_v2_add_accrual_driver_licence_title = 2132017612;
    public static int accruals_v2_add_accrual_error_message = 2132017613;
    public static int accruals_v2_add_accrual_federal_bailiff_debts_description = 2132017614;
    public static int accruals_v2_add_accrual_federal_bailiff_debts_title = 2132017615;
    public static int accruals_v2_add_accrual_inn_description = 2132017616;
    public static int accruals_v2_add_accrual_inn_title = 2132017617;
    public static int accruals_v2_add_accrual_sca_title = 2132017618;
    public static int accruals_v2_add_accrual_snils_description = 2132017619;
    public static int accruals_v2_add_accrual_snils_title = 2132017620;
    public static int accruals_v2_add_accrual_sts_description = 2132017621;
    public static int accruals_v2_add_accrual_sts_title = 2132017622;
    public static int accruals_v2_add_accrual_title = 2132017623;
    public static int accruals_v2_add_accrual_toll_road_description = 2132017624;
    public static int accruals_v2_add_accrual_toll_road_title = 2132017625;
    public static int accruals_v2_add_accrual_uin_empty_title = 2132017626;
    public static int accruals_v2_add_accrual_uin_title = 2132017627;
    /**
     * The add-address entries occupy 2132017628 to 2132017633.
     */
    public static int accruals_v2_add_address_error_message = 2132017628;
    public static int accruals_v2_add_address_find_bills = 2132017629;
    public static int accruals_v2_add_address_find_bills_success = 2132017630;
    public static int accruals_v2_add_address_incorrect_address = 2132017631;
    public static int accruals_v2_add_address_placeholder = 2132017632;
    public static int accruals_v2_add_address_title = 2132017633;
    /**
     * The address-accrual entries occupy 2132017634 to 2132017636; alphabetical order then places
     * the all-invoices-paid entry at 2132017637.
     */
    public static int accruals_v2_address_accruals_payment_by_qr = 2132017634;
    public static int accruals_v2_address_accruals_search_status_subtitle = 2132017635;
    public static int accruals_v2_address_accruals_search_status_title = 2132017636;
    public static int accruals_v2_all_invoices_paid = 2132017637;
    public static int accruals_v2_by_address_title = 2132017638;
    public static int accruals_v2_by_document_title = 2132017639;
    public static int accruals_v2_edit_address_tooltip_button = 2132017640;
    public static int accruals_v2_edit_address_tooltip_title = 2132017641;
    /**
     * The general error and retry pair sits at 2132017642 and 2132017643, ahead of the invoice and
     * partial-content entries.
     */
    public static int accruals_v2_error_message = 2132017642;
    public static int accruals_v2_error_try_again = 2132017643;
    public static int accruals_v2_invoice_payment = 2132017644;
    public static int accruals_v2_partial_content_description = 2132017645;
    public static int accruals_v2_partial_content_try_again = 2132017646;
    public static int accruals_v2_receive_other_bills_button = 2132017647;
    /**
     * The remove-address entries occupy 2132017648 to 2132017652, with a separate field for the
     * message that carries a name.
     */
    public static int accruals_v2_remove_address_accept = 2132017648;
    public static int accruals_v2_remove_address_message = 2132017649;
    public static int accruals_v2_remove_address_message_name = 2132017650;
    public static int accruals_v2_remove_address_reject = 2132017651;
    public static int accruals_v2_remove_address_title = 2132017652;
    /**
     * The rename entries occupy 2132017653 to 2132017658; chars_left and wrong_chars land at the
     * ends only because of alphabetical order.
     */
    public static int accruals_v2_rename_accruals_chars_left = 2132017653;
    public static int accruals_v2_rename_accruals_error = 2132017654;
    public static int accruals_v2_rename_accruals_save = 2132017655;
    public static int accruals_v2_rename_accruals_success = 2132017656;
    public static int accruals_v2_rename_accruals_title = 2132017657;
    public static int accruals_v2_rename_accruals_wrong_chars = 2132017658;
    public static int accruals_v2_subscription_remove_fail = 2132017659;
    /**
     * The toll-road entries close the class, from 2132017660 to 2132017666.
     */
    public static int accruals_v2_toll_road_invalid_vehicle_number = 2132017660;
    public static int accruals_v2_toll_road_submit_button = 2132017661;
    public static int accruals_v2_toll_road_success_message = 2132017662;
    public static int accruals_v2_toll_road_title = 2132017663;
    public static int accruals_v2_toll_road_vehicle_number_helper = 2132017664;
    public static int accruals_v2_toll_road_vehicle_number_hint = 2132017665;
    public static int accruals_v2_toll_road_vehicle_number_label = 2132017666;
}
