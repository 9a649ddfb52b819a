/*
 * Holds twenty-nine int constants with consecutive values from 2131558969 to 2131558997, listed in
 * that order, so each value belongs to exactly one field. None is final, so switch statements
 * cannot use them as case labels.
 */
package sybeza.resources;

public abstract class SybeZaLayouts {
    public static int sybeza_blank_act = 2131558969;
    /**
     * sybeza_fmt_add_co_borrower_bottom_sheet, 2131558970, is a separate value from
     * SybeZaIds.bottomSheet, 2131362094.
     */
    public static int sybeza_fmt_add_co_borrower_bottom_sheet = 2131558970;
    public static int sybeza_fmt_borrower_address_data = 2131558971;
    public static int sybeza_fmt_borrower_passport_data = 2131558972;
    public static int sybeza_fmt_borrower_personal_data = 2131558973;
    /**
     * This field, at 2131558975, and sybeza_item_date_selection_page, at 2131558991, share a
     * suffix but hold different values.
     */
    public static int sybeza_fmt_date_selection = 2131558974;
    /**
     * sybeza_fmt_date_selection_page holds 2131558975, one above sybeza_fmt_date_selection at
     * 2131558974.
     */
    public static int sybeza_fmt_date_selection_page = 2131558975;
    public static int sybeza_fmt_elaboration_request = 2131558976;
    public static int sybeza_fmt_esia = 2131558977;
    public static int sybeza_fmt_load_file = 2131558978;
    public static int sybeza_fmt_loan_credit_terms = 2131558979;
    public static int sybeza_fmt_loan_request_summary = 2131558980;
    public static int sybeza_fmt_personal_data_agreement = 2131558981;
    public static int sybeza_fmt_pledge_location_select = 2131558982;
    public static int sybeza_fmt_request_details = 2131558983;
    public static int sybeza_fmt_search_from_directory = 2131558984;
    /**
     * sybeza_fmt_selection_bottom_sheet, 2131558985, and sybeza_item_selection_bottom_sheet,
     * 2131558996, are separate values, as are sybeza_fmt_load_file, sybeza_item_load_file and
     * sybeza_item_load_file_action.
     */
    public static int sybeza_fmt_selection_bottom_sheet = 2131558985;
    public static int sybeza_fmt_term_selection = 2131558986;
    public static int sybeza_fmt_work_info = 2131558987;
    public static int sybeza_item_add_button = 2131558988;
    public static int sybeza_item_borrower = 2131558989;
    public static int sybeza_item_credit_terms = 2131558990;
    public static int sybeza_item_date_selection_page = 2131558991;
    public static int sybeza_item_load_file = 2131558992;
    public static int sybeza_item_load_file_action = 2131558993;
    public static int sybeza_item_pledge_locations = 2131558994;
    public static int sybeza_item_search_from_directory = 2131558995;
    public static int sybeza_item_selection_bottom_sheet = 2131558996;
    public static int sybeza_item_tip = 2131558997;
}
