/*
 * Static int identifiers, one field per entry, for code that reads them by name. Values rise by
 * exactly one per field in the alphabetical name order shown, from 2132022103 to 2132022177, so no
 * two fields share a value. The fields are static and not final, so any assignment changes what
 * every later reader gets. The class is abstract and has no members other than these fields.
 */
package insurance.resources;

public abstract class InsurancePolicyStringIds {
    /**
     * The first of 75 fields: each value is this one plus the field's position, so the tenth
     * field, insurancepolicy_error_btn, holds 2132022103 + 9 = 2132022112.
     */
    public static int insurancepolicy_about_insurance_cell = 2132022103;
    public static int insurancepolicy_agreed_status_format = 2132022104;
    public static int insurancepolicy_common_error_button = 2132022105;
    public static int insurancepolicy_common_error_description = 2132022106;
    public static int insurancepolicy_cost_in_month_format = 2132022107;
    public static int insurancepolicy_cost_in_year_format = 2132022108;
    public static int insurancepolicy_cost_label = 2132022109;
    /**
     * Two delete_policy_snackbar fields hold a pair of adjacent values, the button then the
     * subtitle.
     */
    public static int insurancepolicy_delete_policy_snackbar_button = 2132022110;
    public static int insurancepolicy_delete_policy_snackbar_subtitle = 2132022111;
    public static int insurancepolicy_error_btn = 2132022112;
    public static int insurancepolicy_error_subtitle = 2132022113;
    /**
     * The family_ fields cover 2132022114 to 2132022121 with no gaps, in name order.
     */
    public static int insurancepolicy_family_policies_button = 2132022114;
    public static int insurancepolicy_family_policies_subtitle = 2132022115;
    public static int insurancepolicy_family_policies_title = 2132022116;
    public static int insurancepolicy_family_reissue_description = 2132022117;
    public static int insurancepolicy_family_reissue_primary_button = 2132022118;
    public static int insurancepolicy_family_reissue_secondary_button = 2132022119;
    public static int insurancepolicy_family_reissue_title = 2132022120;
    public static int insurancepolicy_family_success_check_button = 2132022121;
    /**
     * The form_ fields that follow form one unbroken run from 2132022122 to 2132022157, the
     * largest group here.
     */
    public static int insurancepolicy_form_create_policy_error = 2132022122;
    public static int insurancepolicy_form_cyrillic_name_hint = 2132022123;
    public static int insurancepolicy_form_cyrillic_name_title = 2132022124;
    public static int insurancepolicy_form_date_of_birth_hint = 2132022125;
    public static int insurancepolicy_form_date_of_birth_title = 2132022126;
    /**
     * The seven form_error_ fields hold 2132022127 to 2132022133, one apart in name order.
     */
    public static int insurancepolicy_form_error_common = 2132022127;
    public static int insurancepolicy_form_error_date_child_cap = 2132022128;
    public static int insurancepolicy_form_error_date_incomplete = 2132022129;
    public static int insurancepolicy_form_error_empty = 2132022130;
    public static int insurancepolicy_form_error_incomplete = 2132022131;
    public static int insurancepolicy_form_error_use_cyrillic = 2132022132;
    public static int insurancepolicy_form_error_use_latin = 2132022133;
    public static int insurancepolicy_form_everything_correct_button = 2132022134;
    public static int insurancepolicy_form_everything_correct_button_text = 2132022135;
    /**
     * The relation-type choices for the final check sit together, each one above the last:
     * daughter, husband, son, title, wife.
     */
    public static int insurancepolicy_form_final_check_relation_type_daughter = 2132022136;
    public static int insurancepolicy_form_final_check_relation_type_husband = 2132022137;
    public static int insurancepolicy_form_final_check_relation_type_son = 2132022138;
    public static int insurancepolicy_form_final_check_relation_type_title = 2132022139;
    public static int insurancepolicy_form_final_check_relation_type_wife = 2132022140;
    public static int insurancepolicy_form_final_check_title = 2132022141;
    public static int insurancepolicy_form_gender_female = 2132022142;
    public static int insurancepolicy_form_gender_male = 2132022143;
    public static int insurancepolicy_form_gender_subtitle = 2132022144;
    public static int insurancepolicy_form_gender_title = 2132022145;
    public static int insurancepolicy_form_latin_name_hint = 2132022146;
    public static int insurancepolicy_form_latin_name_title = 2132022147;
    public static int insurancepolicy_form_next_button = 2132022148;
    public static int insurancepolicy_form_relation_type_child_subtitle = 2132022149;
    public static int insurancepolicy_form_relation_type_child_title = 2132022150;
    public static int insurancepolicy_form_relation_type_spouse_subtitle = 2132022151;
    public static int insurancepolicy_form_relation_type_spouse_title = 2132022152;
    public static int insurancepolicy_form_relation_type_title = 2132022153;
    public static int insurancepolicy_form_success_screen_subtitle = 2132022154;
    public static int insurancepolicy_form_success_screen_title = 2132022155;
    public static int insurancepolicy_form_warning_date_child_range = 2132022156;
    public static int insurancepolicy_form_warning_date_too_much = 2132022157;
    /**
     * The free_nac_ fields hold 2132022158 to 2132022164, just after the last form_ value.
     */
    public static int insurancepolicy_free_nac_add_relatives_chat_message = 2132022158;
    public static int insurancepolicy_free_nac_add_relatives_condition = 2132022159;
    public static int insurancepolicy_free_nac_add_relatives_open_branches = 2132022160;
    public static int insurancepolicy_free_nac_add_relatives_open_chat = 2132022161;
    public static int insurancepolicy_free_nac_add_relatives_subtitle = 2132022162;
    public static int insurancepolicy_free_nac_add_relatives_title = 2132022163;
    public static int insurancepolicy_free_nac_open_travel_insurance = 2132022164;
    /**
     * The fields from here to the end hold 2132022165 to 2132022177, continuing the run without
     * gaps.
     */
    public static int insurancepolicy_insurance_event_button = 2132022165;
    public static int insurancepolicy_insurance_insured_address = 2132022166;
    public static int insurancepolicy_insurance_sum_label = 2132022167;
    public static int insurancepolicy_insurer_info_cell = 2132022168;
    public static int insurancepolicy_opt_out_of_insurance_cell = 2132022169;
    public static int insurancepolicy_pdf_title = 2132022170;
    public static int insurancepolicy_policy_number_label = 2132022171;
    public static int insurancepolicy_preagreed_status_agreed_desc = 2132022172;
    public static int insurancepolicy_preagreed_status_format = 2132022173;
    public static int insurancepolicy_preagreed_year_prolong = 2132022174;
    public static int insurancepolicy_program_name_label = 2132022175;
    public static int insurancepolicy_prolong_btn = 2132022176;
    public static int insurancepolicy_sum_format = 2132022177;
}
