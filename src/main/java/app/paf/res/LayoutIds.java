/*
 * Gathers 33 named int ids in static fields. None of the fields is final, so any code can reassign
 * a value at run time. Readers see the current value, because only static final constants are
 * inlined at compile time.
 */
package app.paf.res;

public abstract class LayoutIds {
    public static int ocr_fragment = 2131558928;
    /**
     * From paf_act_loan_form through paf_position_start_date_page_fmt the values rise by exactly
     * one per field, so no two ids in this run are equal.
     */
    public static int paf_act_loan_form = 2131558999;
    public static int paf_company_item = 2131559000;
    public static int paf_confirm_fmt = 2131559001;
    public static int paf_employer_address_search_fmt = 2131559002;
    public static int paf_employer_company_search_fmt = 2131559003;
    public static int paf_employer_content_fmt = 2131559004;
    public static int paf_employer_fmt = 2131559005;
    public static int paf_employer_industries_fmt = 2131559006;
    public static int paf_esia_details_fmt = 2131559007;
    public static int paf_esia_fmt = 2131559008;
    public static int paf_family_new_fmt = 2131559009;
    public static int paf_income_fmt = 2131559010;
    public static int paf_insurance_content_fmt = 2131559011;
    public static int paf_insurance_fin_protection_fmt = 2131559012;
    public static int paf_insurance_initial_fmt = 2131559013;
    public static int paf_insurance_role_details_fmt = 2131559014;
    public static int paf_ndfl_details_fmt = 2131559015;
    public static int paf_ndfl_fragment = 2131559016;
    public static int paf_ndfl_item_load_file = 2131559017;
    public static int paf_ndfl_load_file_action = 2131559018;
    public static int paf_personal_data_edit_fmt = 2131559019;
    public static int paf_personal_data_read_only_fmt = 2131559020;
    public static int paf_position_content_fmt = 2131559021;
    public static int paf_position_fmt = 2131559022;
    public static int paf_position_item = 2131559023;
    public static int paf_position_phone_fmt = 2131559024;
    public static int paf_position_search_fmt = 2131559025;
    public static int paf_position_start_date_fmt = 2131559026;
    public static int paf_position_start_date_item = 2131559027;
    public static int paf_position_start_date_page_fmt = 2131559028;
    /**
     * proof_income_form and proof_income_fragment sit apart from the run above, one apart from
     * each other.
     */
    public static int proof_income_form = 2131559074;
    public static int proof_income_fragment = 2131559075;
}
