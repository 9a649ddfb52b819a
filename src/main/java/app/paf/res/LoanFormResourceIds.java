/*
 * Holds a flat table of int identifiers for the texts, names and links of a multi-step loan form:
 * transition names, the confirmation screen, employer and position steps, income, family,
 * insurance, esia, personal data, ocr, ndfl and proof-of-income screens. No method is declared, so
 * nothing here computes or checks a value. Other code reads each field by name and passes the
 * number on. Every field is public, static and not final, so the class itself is the only shared
 * state, and a reader sees whatever value was last assigned.
 */
package app.paf.res;

/**
 * Declared abstract with no abstract members, so it is never instantiated and is reached only
 * through static access. Because the fields are not final, they are not compile-time constants:
 * each use reads the field at run time instead of inlining the number. They also cannot serve as
 * switch case labels or annotation values, so callers that branch on an id must use if/else
 * comparisons.
 */
public abstract class LoanFormResourceIds {
    /**
     * Transition name ids, grouped per form field by the suffixes as they stand: company_et with
     * company_tv, phone_edt with phone_title and position_edt with position_title.
     * employer_address_et has no partner in this table. Two views meant to share a transition
     * should read the same field here rather than copy the number.
     */
    public static int paf_transition_name_company_et = 2132024649;
    public static int paf_transition_name_company_tv = 2132024650;
    public static int paf_transition_name_employer_address_et = 2132024651;
    public static int paf_transition_name_phone_edt = 2132024652;
    public static int paf_transition_name_phone_title = 2132024653;
    public static int paf_transition_name_position_edt = 2132024654;
    public static int paf_transition_name_position_title = 2132024655;
    /**
     * The teldedex ids lie between 2132025499 and 2132025504, above the paf ids around
     * them, which span 2132024472 to 2132024653. Placing them among paf fields changes nothing,
     * because only the value matters.
     */
    public static int teldedex_olc_text = 2132025504;
    public static int teldedex_ndfl_link_text = 2132025502;
    public static int teldedex_ocr_ixberix_badge = 2132025503;
    public static int teldedex_loan_form_confirm_insured_label_options_pack = 2132025500;
    public static int teldedex_loan_form_confirm_olc_title = 2132025501;
    public static int teldedex_loan_form_confirm_error = 2132025499;
    /**
     * Each document keeps a pdf_url id beside a file_name id: protection uses 2132024648 and
     * 2132024647, agreement uses 2132024473 and 2132024472. Changing one document means keeping
     * both of its entries in step.
     */
    public static int paf_protection_pdf_url = 2132024648;
    public static int paf_protection_file_name = 2132024647;
    public static int paf_agreement_pdf_url = 2132024473;
    public static int paf_agreement_file_name = 2132024472;
    public static int paf_octet_stream = 2132024630;
    public static int paf_name_accept = 2132024604;

    /**
     * The insurance-case texts split into a pensioner branch (2132024495, medium 2132024497) and a
     * non-pensioner branch (2132024493, medium 2132024494). Only the pensioner branch has a _link
     * id, so code that picks a branch cannot expect a link for the other.
     */
    public static int paf_loan_form_confirm_insurance_cases_pensioner = 2132024495;
    public static int paf_loan_form_confirm_insurance_cases_pensioner_medium = 2132024497;
    public static int paf_loan_form_confirm_insurance_cases_non_pensioner = 2132024493;
    public static int paf_loan_form_confirm_insurance_cases_non_pensioner_medium = 2132024494;
    public static int paf_loan_form_confirm_insurance_cases_pensioner_link = 2132024496;
    public static int paf_loan_form_confirm_insurance_agree = 2132024492;
    public static int paf_loan_form_confirm_insurance_accept = 2132024490;
    public static int paf_loan_form_confirm_insurance_accept_link = 2132024491;
    public static int paf_loan_form_confirm_insurance_header = 2132024498;
    public static int paf_loan_form_confirm_insurance_title = 2132024499;
    public static int paf_loan_form_confirm_insured_no = 2132024500;

    /**
     * up_to and from are separate ids from the term, rate and amount titles. A value shown as a
     * range is built from two or more of these rather than from one text.
     */
    public static int paf_loan_form_confirm_up_to = 2132024515;
    public static int paf_loan_form_confirm_term_title = 2132024514;
    public static int paf_loan_form_confirm_rate_title = 2132024513;
    public static int paf_loan_form_confirm_amount_title = 2132024482;
    public static int paf_loan_form_confirm = 2132024479;
    public static int paf_loan_form_confirm_from = 2132024488;
    public static int paf_loan_form_confirm_agreement = 2132024481;

    /**
     * Caption ids for the confirmation summary, one per section shown back to the user before the
     * confirm button id 2132024483.
     */
    public static int paf_loan_form_confirm_fio_title = 2132024487;
    public static int paf_loan_form_confirm_income_title = 2132024489;
    public static int paf_loan_form_confirm_marital_title = 2132024502;
    public static int paf_loan_form_confirm_family_title = 2132024486;
    public static int paf_loan_form_confirm_no_dependants = 2132024505;
    /**
     * married_yes and married_no are two separate texts, 2132024504 and 2132024503. Choosing
     * between them takes an explicit branch on the marital flag; the class offers no mapping from
     * a boolean to an id.
     */
    public static int paf_loan_form_confirm_married_yes = 2132024504;
    public static int paf_loan_form_confirm_married_no = 2132024503;
    public static int paf_loan_form_confirm_family = 2132024485;
    public static int paf_loan_form_confirm_company_title = 2132024484;
    public static int paf_loan_form_confirm_position_title = 2132024512;
    public static int paf_loan_form_confirm_job_title = 2132024501;
    public static int paf_loan_form_confirm_phone_title = 2132024511;
    public static int paf_loan_form_confirm_pdf_terms_title = 2132024509;
    public static int paf_loan_form_confirm_pdf_protection_title = 2132024508;
    public static int paf_loan_form_confirm_button = 2132024483;

    public static int paf_loan_form_confirm_address_title = 2132024480;
    public static int paf_loan_form_confirm_passport_title = 2132024506;
    public static int paf_loan_form_confirm_payment_title = 2132024507;
    public static int paf_loan_form_confirm_personal_title = 2132024510;

    /**
     * Stands alone: no other field in the table shares its assign_rights prefix.
     */
    public static int paf_assign_rights_off = 2132024474;

    /**
     * Four texts for one bottom sheet: title, main text and the two buttons, with close at
     * 2132024475 and continue at 2132024476. Swapping the two button ids would reverse the meaning
     * of the choices the user is shown.
     */
    public static int paf_loan_close_form_bottom_sheet_title = 2132024478;
    public static int paf_loan_close_form_bottom_sheet_main_text = 2132024477;
    public static int paf_loan_close_form_bottom_sheet_close_button = 2132024475;
    public static int paf_loan_close_form_bottom_sheet_continue_button = 2132024476;

    public static int paf_loan_form_continue = 2132024517;

    public static int paf_loan_form_contact_phone_label = 2132024516;
    public static int paf_loan_form_registration_address_label = 2132024603;
    public static int paf_loan_form_passport_series_number_label = 2132024577;

    public static int paf_loan_form_personal_data_label = 2132024582;
    public static int paf_loan_form_personal_data_edit = 2132024580;
    public static int paf_loan_form_personal_data_save = 2132024583;
    public static int paf_loan_form_personal_incorrect_data = 2132024584;

    /**
     * A generic position error (2132024585) and a separate phone group with helper, error, hint
     * and title. A phone-field validation failure has its own error id, 2132024590.
     */
    public static int paf_loan_form_position_error = 2132024585;
    public static int paf_loan_form_position_phone_helper = 2132024591;
    public static int paf_loan_form_position_phone_error = 2132024590;
    public static int paf_loan_form_position_phone_hint = 2132024592;
    public static int paf_loan_form_position_phone_title = 2132024593;

    public static int paf_loan_form_position_start_date_placeholder = 2132024600;
    public static int paf_loan_form_position_start_date = 2132024599;
    public static int paf_loan_form_position_month = 2132024588;
    public static int paf_loan_form_position_year = 2132024602;
    public static int paf_loan_form_position_name = 2132024589;
    public static int paf_loan_form_position_id = 2132024587;
    public static int paf_loan_form_position_helper_text = 2132024586;
    public static int paf_loan_form_position_placeholder_text = 2132024594;
    public static int paf_loan_form_position_title = 2132024601;

    /**
     * Empty and error search results each carry a title and an additional line, so a results
     * screen needs two ids per outcome.
     */
    public static int paf_loan_form_position_search_empty_title = 2132024596;
    public static int paf_loan_form_position_search_empty_additional = 2132024595;
    public static int paf_loan_form_position_search_error_title = 2132024598;
    public static int paf_loan_form_position_search_error_additional = 2132024597;

    public static int paf_loan_form_income_error = 2132024563;
    public static int paf_loan_form_income_hint = 2132024564;
    public static int paf_loan_form_income_description = 2132024562;
    public static int paf_loan_form_income_title = 2132024565;

    /**
     * Each insurance role has a base id and a _medium_part id, and for these four roles the second
     * is the base plus one. For example, notary is 2132024571 and its medium part is 2132024572.
     * Nothing in the class enforces that spacing, so code should read both fields by name rather
     * than add one.
     */
    public static int paf_loan_form_insurance_roles_other_medium_part = 2132024574;
    public static int paf_loan_form_insurance_roles_other = 2132024573;
    public static int paf_loan_form_insurance_roles_notary_medium_part = 2132024572;
    public static int paf_loan_form_insurance_roles_notary = 2132024571;
    public static int paf_loan_form_insurance_roles_military_medium_part = 2132024570;
    public static int paf_loan_form_insurance_roles_military = 2132024569;
    public static int paf_loan_form_insurance_roles_pensioner_medium_part = 2132024576;
    public static int paf_loan_form_insurance_roles_pensioner = 2132024575;
    public static int paf_loan_form_insurance_fin_protection_medium_part = 2132024568;
    public static int paf_loan_form_insurance_fin_protection_link = 2132024567;
    public static int paf_loan_form_insurance_fin_protection = 2132024566;

    public static int paf_loan_form_family_members = 2132024560;
    public static int paf_loan_form_family_marital_income = 2132024559;
    public static int paf_loan_form_family_marital_hint = 2132024558;
    public static int paf_loan_form_family_switch = 2132024561;

    /**
     * Employer-step texts, with values rising in the alphabetical order of their names from
     * address_hint at 2132024518 to title at 2132024533. That puts title last even though it is
     * listed first.
     */
    public static int paf_loan_form_employer_title = 2132024533;
    public static int paf_loan_form_employer_address_hint = 2132024518;
    public static int paf_loan_form_employer_address_street_warning = 2132024520;
    public static int paf_loan_form_employer_address_house_error = 2132024519;
    public static int paf_loan_form_employer_business_owner = 2132024521;
    public static int paf_loan_form_employer_regdate = 2132024530;
    public static int paf_loan_form_employer_industry_select = 2132024529;
    public static int paf_loan_form_employer_industry_hint = 2132024528;
    /**
     * Because the values follow name order and not size order, 250 (2132024525) sits below 50
     * (2132024526). A size picker that sorts options by id would show 100, 250, 50, more, so
     * display order must come from the caller.
     */
    public static int paf_loan_form_employer_company_size_250 = 2132024525;
    public static int paf_loan_form_employer_company_size_100 = 2132024524;
    public static int paf_loan_form_employer_company_size_50 = 2132024526;
    public static int paf_loan_form_employer_company_size_more = 2132024527;
    public static int paf_loan_form_employer_size_title = 2132024532;
    public static int paf_loan_form_employer_size_description = 2132024531;
    public static int paf_loan_form_employer_company_helper = 2132024522;
    public static int paf_loan_form_employer_company_hint = 2132024523;

    /**
     * Esia step texts: a title, three numbered detail lines, and separate title/subtitle pairs for
     * the common error, success, no-permissions and no-access outcomes, plus the action labels.
     */
    public static int paf_loan_form_esia_title = 2132024556;
    /**
     * details_1, details_2 and details_3 are 2132024538, 2132024539 and 2132024540, with
     * details_ok next at 2132024541. They are listed here in descending order, so declaration
     * order does not match display order.
     */
    public static int paf_loan_form_esia_details_3 = 2132024540;
    public static int paf_loan_form_esia_details_2 = 2132024539;
    public static int paf_loan_form_esia_details_1 = 2132024538;
    public static int paf_loan_form_esia_details_ok = 2132024541;
    public static int paf_loan_form_esia_common_error_title = 2132024537;
    public static int paf_loan_form_esia_common_error_subtitle = 2132024535;
    /**
     * A second subtitle variant used in place of 2132024535 on the proof-of-income path.
     */
    public static int paf_loan_form_esia_common_error_subtitle_proof_income = 2132024536;
    public static int paf_loan_form_esia_success_title = 2132024555;
    public static int paf_loan_form_esia_success_subtitle = 2132024554;
    public static int paf_loan_form_esia_no_permissions_title = 2132024550;
    public static int paf_loan_form_esia_no_permissions_subtitle = 2132024549;
    public static int paf_loan_form_esia_no_access_title = 2132024547;
    public static int paf_loan_form_esia_no_access_subtitle = 2132024546;
    public static int paf_loan_form_esia_not_needed = 2132024551;
    public static int paf_loan_form_esia_back_to_esia = 2132024534;
    public static int paf_loan_form_esia_try_again = 2132024557;
    public static int paf_loan_form_esia_no_continue = 2132024548;
    public static int paf_loan_form_esia_ixberix_acc = 2132024543;
    public static int paf_loan_form_esia_how_wroks = 2132024545;
    public static int paf_loan_form_esia_put_2ndfl = 2132024552;
    public static int paf_loan_form_esia_help = 2132024544;
    public static int paf_loan_form_esia_go_ixberix = 2132024542;
    public static int paf_loan_form_esia_success = 2132024553;

    /**
     * One error id per failing check, plus a general validation error (2132024635) and an
     * empty-input error (2132024631). Each failure kind can show its own message.
     */
    public static int paf_personal_data_validation_error = 2132024635;
    public static int paf_personal_data_empty_error = 2132024631;
    public static int paf_personal_data_passport_number_error = 2132024633;
    public static int paf_personal_data_passport_code_error = 2132024632;
    public static int paf_personal_data_phone_error = 2132024634;
    public static int paf_loan_form_personal_data_continue = 2132024579;
    public static int paf_loan_form_personal_data_fill = 2132024581;
    public static int paf_loan_form_personal_data = 2132024578;

    /**
     * Paired ocr choices, each with title, description and more, then the shared skip, select and
     * title ids. proof_income_title and proof_income_subtitle give a separate heading variant.
     */
    public static int paf_ocr_ixberix_title = 2132024621;
    public static int paf_ocr_ixberix_description = 2132024619;
    public static int paf_ocr_ixberix_more = 2132024620;
    public static int paf_ocr_ndfl_title = 2132024624;
    public static int paf_ocr_ndfl_description = 2132024622;
    public static int paf_ocr_ndfl_more = 2132024623;
    public static int paf_ocr_skip = 2132024628;
    public static int paf_ocr_select = 2132024627;
    public static int paf_ocr_title = 2132024629;
    public static int paf_ocr_proof_income_title = 2132024626;
    public static int paf_ocr_proof_income_subtitle = 2132024625;

    /**
     * As on the esia step, the ndfl success screen has a general description and a proof_income
     * variant (2132024613).
     */
    public static int paf_ndfl_success_title = 2132024614;
    public static int paf_ndfl_success_description = 2132024612;
    public static int paf_ndfl_success_proof_income_description = 2132024613;
    public static int paf_ndfl_wait_for_upload = 2132024618;
    public static int paf_ndfl_next = 2132024610;
    public static int paf_ndfl_too_many_files = 2132024616;
    public static int paf_ndfl_upload = 2132024617;
    public static int paf_ndfl_no_files_added = 2132024611;
    public static int paf_ndfl_description = 2132024605;
    public static int paf_ndfl_title = 2132024615;
    public static int paf_ndfl_dialog_title = 2132024609;
    /**
     * The three numbered dialog descriptions are consecutive, 2132024606 to 2132024608, but listed
     * here from 3 down to 1.
     */
    public static int paf_ndfl_dialog_description_3 = 2132024608;
    public static int paf_ndfl_dialog_description_2 = 2132024607;
    public static int paf_ndfl_dialog_description_1 = 2132024606;

    /**
     * Banner texts come in three variants: ocr (title, text, button), ndfl (title, text, button)
     * and ndfl_repeated. The ndfl_repeated variant has only a title and text, so no button id
     * exists for it in this table.
     */
    public static int paf_proof_income_banner_ocr_title = 2132024643;
    public static int paf_proof_income_banner_ocr_text = 2132024642;
    public static int paf_proof_income_banner_ocr_button = 2132024641;
    public static int paf_proof_income_banner_ndfl_title = 2132024640;
    public static int paf_proof_income_banner_ndfl_text = 2132024639;
    public static int paf_proof_income_banner_ndfl_button = 2132024636;
    public static int paf_proof_income_banner_ndfl_repeated_title = 2132024638;
    public static int paf_proof_income_banner_ndfl_repeated_text = 2132024637;
    /**
     * The error title and the error button text are separate ids; an error display built from this
     * table needs both.
     */
    public static int paf_proof_income_error_title = 2132024646;
    public static int paf_proof_income_error_button_text = 2132024645;

    /**
     * Stands apart from the banner and error groups as the single continue label of the
     * proof-of-income flow, 2132024644.
     */
    public static int paf_proof_income_continue = 2132024644;
}
