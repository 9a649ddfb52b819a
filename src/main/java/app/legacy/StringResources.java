/*
 * Gives each piece of display text a name bound to a fixed int identifier, one public static int
 * field per entry, so other code can refer to an entry by field name instead of by number. There
 * are no methods, no state beyond the fields themselves, and no required call order; each field is
 * read on its own. Values rise strictly from the first field to the last, so no two names share an
 * identifier, though the numbering has many gaps.
 */
package app.legacy;

/**
 * Declared abstract, so it can't be created with new, and it has no instance members, so every use
 * goes through the class name. The fields are not final, so they are not compile-time constants:
 * readers fetch the value at run time, the fields can't be used as switch case labels or
 * annotation arguments, and an assignment anywhere changes the value every later reader sees.
 */
public abstract class StringResources {

    /**
     * Smallest value in the table. Field order has no effect in Java, so the ascending layout is
     * kept by hand and nothing checks it when a field is added.
     */
    public static int activated_card_info = 2132017720;
    /**
     * The app_ entries sit between 2132017908 and 2132017929 with holes, such as 2132017910, that
     * no field here uses; the table alone can't show whether such a number is free.
     */
    public static int app_activate = 2132017908;
    public static int app_arrears_collection_left_to_repay = 2132017909;
    public static int app_cashback_payable_description = 2132017911;
    public static int app_change_card_pin = 2132017912;
    public static int app_family_info = 2132017913;
    public static int app_name = 2132017923;
    /**
     * A separate entry from one_click_company_name_hint further down (2132017924 versus
     * 2132023465), so changing one leaves the other untouched.
     */
    public static int app_one_click_company_name_hint = 2132017924;
    public static int app_send_offer = 2132017929;
    /**
     * apply_date and apply_date_period are adjacent values (2132018021, 2132018022) and are
     * unrelated to the standalone date_period entry at 2132021214.
     */
    public static int apply_date = 2132018021;
    public static int apply_date_period = 2132018022;
    public static int available_balance = 2132018383;
    public static int birthday_date = 2132018651;
    /**
     * block_card and block_card_v2 are two independent entries with consecutive values; the suffix
     * doesn't make one derive from the other.
     */
    public static int block_card = 2132018659;
    public static int block_card_v2 = 2132018660;
    public static int business_telephone_number = 2132019383;
    /**
     * The card_ entries run from 2132019603 to 2132019853, jumping from 2132019613
     * (card_credit_rate) to 2132019766 (card_inavailable) and again from 2132019768 to 2132019811.
     */
    public static int card_account = 2132019603;
    public static int card_account_tips_button_text = 2132019604;
    public static int card_account_tips_description = 2132019605;
    public static int card_account_tips_title = 2132019606;
    public static int card_additional_for_digital_order = 2132019607;
    public static int card_additional_for_plastic_order = 2132019608;
    public static int card_available_funds = 2132019609;
    public static int card_blocked = 2132019610;
    public static int card_credit_change_limit = 2132019611;
    public static int card_credit_limit = 2132019612;
    public static int card_credit_rate = 2132019613;
    public static int card_inavailable = 2132019766;
    public static int card_insurance = 2132019767;
    public static int card_insurance_amount = 2132019768;
    public static int card_insurance_pay = 2132019769;
    public static int card_min_pay_calculating = 2132019811;
    public static int card_min_payment = 2132019812;
    public static int card_not_activated = 2132019813;
    /**
     * Independent of the card_requisites_cvv_ pair below; each holds its own identifier.
     */
    public static int card_number_cvv = 2132019814;
    public static int card_opening_balance = 2132019815;
    public static int card_overdue = 2132019816;
    public static int card_overspending = 2132019817;
    /**
     * Distinct from card_overspending just above, with the next value (2132019818 versus
     * 2132019817).
     */
    public static int card_overspending_appbar = 2132019818;
    public static int card_own_funds = 2132019819;
    public static int card_pay_button = 2132019820;
    public static int card_payment_holidays = 2132019821;
    public static int card_rate = 2132019822;
    public static int card_rename = 2132019823;
    /**
     * For each of cvv, number and term, the card_requisites_ group has a _label and a _copied
     * entry, plus show, hide and warning, spanning 2132019824 to 2132019832 without a gap.
     */
    public static int card_requisites_cvv_copied = 2132019824;
    public static int card_requisites_cvv_label = 2132019825;
    public static int card_requisites_hide = 2132019826;
    public static int card_requisites_number_copied = 2132019827;
    public static int card_requisites_number_label = 2132019828;
    public static int card_requisites_show = 2132019829;
    public static int card_requisites_term_copied = 2132019830;
    public static int card_requisites_term_label = 2132019831;
    public static int card_requisites_warning = 2132019832;
    public static int card_reserved = 2132019833;
    /**
     * The card_statement_ run covers fifteen consecutive values, 2132019834 through 2132019848, in
     * the same alphabetical order as the names.
     */
    public static int card_statement = 2132019834;
    public static int card_statement_approve_credit_limit = 2132019835;
    public static int card_statement_arrears = 2132019836;
    public static int card_statement_arrears_grace_period = 2132019837;
    public static int card_statement_arrears_start_period = 2132019838;
    public static int card_statement_count_percent = 2132019839;
    public static int card_statement_date_grace_period = 2132019840;
    public static int card_statement_date_min_payment = 2132019841;
    public static int card_statement_expenses = 2132019842;
    public static int card_statement_income = 2132019843;
    public static int card_statement_info = 2132019844;
    public static int card_statement_min_payment = 2132019845;
    public static int card_statement_overspending_credit_limit = 2132019846;
    public static int card_statement_payment_holidays = 2132019847;
    public static int card_statement_sum_arrears = 2132019848;
    public static int card_status_closed = 2132019849;
    public static int card_temporarily_blocked = 2132019850;
    public static int card_temporarily_blocked_description = 2132019851;
    /**
     * card_total_debit and card_unpaid close the card_ run; card_status_closed sits between the
     * statement run and these, at 2132019849.
     */
    public static int card_total_debit = 2132019852;
    public static int card_unpaid = 2132019853;
    /**
     * The three cc_insurance_ entries (2132020429 to 2132020431) are separate from card_insurance
     * and its two variants at 2132019767 to 2132019769.
     */
    public static int cc_insurance_disabled = 2132020429;
    public static int cc_insurance_enabled = 2132020430;
    public static int cc_insurance_title = 2132020431;
    public static int certificate_and_document = 2132020777;
    public static int choose = 2132020958;
    /**
     * Shares the choose_ prefix with choose at 2132020958 but is three values higher, so the two
     * are not interchangeable.
     */
    public static int choose_period_selected_period_format_title = 2132020961;
    public static int close_card = 2132020967;
    public static int coming_soon = 2132021019;
    public static int coming_soon_message = 2132021020;
    public static int coming_soon_title = 2132021021;
    /**
     * Seven conditions_ entries occupying 2132021043 to 2132021049 with no gap.
     */
    public static int conditions_account_transfer = 2132021043;
    public static int conditions_client_internal_c2c = 2132021044;
    public static int conditions_external_c2c = 2132021045;
    public static int conditions_from_external_c2c = 2132021046;
    public static int conditions_pd4_payment = 2132021047;
    public static int conditions_ruble_transfer = 2132021048;
    public static int conditions_rur_tax_payment = 2132021049;
    public static int credit_card = 2132021172;
    public static int credit_card_tariffs_and_rates = 2132021179;
    public static int currency_exchange = 2132021203;
    /**
     * Holds an int identifier, not a pattern, so the text behind it has to be looked up before it
     * can be compiled as a regular expression; the same applies to the string variant on the next
     * line.
     */
    public static int cyrillic_name_allowed_regexp = 2132021212;
    public static int cyrillic_name_allowed_string_regexp = 2132021213;
    public static int date_period = 2132021214;
    /**
     * dd_mm_yyyy here and mm_yyyy further down pair by name with regexp_ddmmyyyy and
     * regexp_mmyyyy, but all four are independent identifiers.
     */
    public static int dd_mm_yyyy = 2132021217;
    public static int email_address = 2132021846;
    public static int employer_address = 2132021859;
    public static int employment_information = 2132021860;
    public static int employment_type = 2132021861;
    /**
     * Its value is a nonzero identifier, not empty text; comparing it with a string or with 0 says
     * nothing about the text it names.
     */
    public static int empty = 2132021862;
    /**
     * The error_ entries span 2132021869 to 2132021906 with gaps, so the values can't be used to
     * count or enumerate errors.
     */
    public static int error_1 = 2132021869;
    public static int error_account_balance = 2132021871;
    public static int error_auth_general = 2132021873;
    public static int error_auth_incorrect = 2132021874;
    public static int error_loan_debt_amount = 2132021886;
    public static int error_temp_pass_expired = 2132021901;
    public static int error_try_full_repayment = 2132021906;
    public static int extension_number = 2132021948;
    public static int hold = 2132022042;
    public static int industry = 2132022077;
    public static int job_start_date = 2132022329;
    public static int job_title = 2132022330;
    /**
     * kilometer and meter are separate entries far apart (2132022331 and 2132022914).
     */
    public static int kilometer = 2132022331;
    /**
     * Five legacy_ entries, 2132022368 to 2132022372, contiguous.
     */
    public static int legacy_cc_active_installment = 2132022368;
    public static int legacy_corporate_card_activation = 2132022369;
    public static int legacy_one_click_point_of_issue_tip = 2132022370;
    public static int legacy_open_card_max_limit_error_subtitle = 2132022371;
    public static int legacy_open_card_max_limit_error_title = 2132022372;
    /**
     * From here through loan_total_repayment_amount, all 32 loan_ entries take the unbroken range
     * 2132022383 to 2132022414.
     */
    public static int loan_early_part_main_debt = 2132022383;
    public static int loan_early_part_next_payment = 2132022384;
    public static int loan_early_part_next_payment_info = 2132022385;
    public static int loan_early_part_next_payment_ml_employee_info = 2132022386;
    public static int loan_early_part_percent = 2132022387;
    public static int loan_early_part_repayment_amount = 2132022388;
    public static int loan_early_part_repayment_date = 2132022389;
    public static int loan_early_part_repayment_last_date = 2132022390;
    /**
     * loan_pay_by_account and loan_pay_by_card sort into the middle of the loan_ run because
     * values follow name order, not group meaning.
     */
    public static int loan_pay_by_account = 2132022391;
    public static int loan_pay_by_card = 2132022392;
    public static int loan_payment = 2132022393;
    public static int loan_repayment_account = 2132022394;
    public static int loan_repayment_amount = 2132022395;
    public static int loan_repayment_date = 2132022396;
    /**
     * loan_repayment_full and loan_repayment_partial are distinct from repay_full and
     * repay_partion near the end of the table.
     */
    public static int loan_repayment_full = 2132022397;
    /**
     * The _2 suffix is part of the name only; no loan_repayment_info_full entry exists alongside
     * it.
     */
    public static int loan_repayment_info_full_2 = 2132022398;
    public static int loan_repayment_info_partial = 2132022399;
    public static int loan_repayment_info_pay = 2132022400;
    public static int loan_repayment_no_commission = 2132022401;
    public static int loan_repayment_no_money = 2132022402;
    public static int loan_repayment_otp_error = 2132022403;
    public static int loan_repayment_partial = 2132022404;
    public static int loan_repayment_payment_change = 2132022405;
    public static int loan_repayment_period_change = 2132022406;
    public static int loan_repayment_print_draft = 2132022407;
    public static int loan_repayment_print_draft_link = 2132022408;
    public static int loan_repayment_send = 2132022409;
    public static int loan_repayment_send_email = 2132022410;
    public static int loan_repayment_success_screen_button = 2132022411;
    public static int loan_repayment_title = 2132022412;
    public static int loan_repayment_type = 2132022413;
    public static int loan_total_repayment_amount = 2132022414;
    /**
     * Stands alone between the loan_ run and meter, with no neighbours sharing its prefix.
     */
    public static int me2me_replenish_account = 2132022904;
    public static int meter = 2132022914;
    public static int mm_yyyy = 2132022915;
    public static int mobile_phone = 2132022916;
    public static int monthly_income = 2132022918;
    public static int monthly_income_tip = 2132022919;
    public static int name = 2132022983;
    public static int notifications_activate = 2132023082;
    /**
     * The long name is used exactly as written; any reference must match it character for
     * character.
     */
    public static int number_of_children_and_dependents_under_21_years_of_age = 2132023452;
    public static int number_of_employees = 2132023453;
    /**
     * The one_click_ entries fill the 32 values 2132023458 to 2132023489. The oneclick_ entries
     * below are a different prefix starting at 2132023491, so a search for one spelling misses the
     * other.
     */
    public static int one_click_actual_address = 2132023458;
    public static int one_click_address_house_validation_error = 2132023459;
    public static int one_click_address_street_validation_warning = 2132023460;
    public static int one_click_address_validation_error = 2132023461;
    public static int one_click_agree_details = 2132023462;
    public static int one_click_cc_birth_date_greater_hint = 2132023463;
    public static int one_click_cc_birth_date_less_hint = 2132023464;
    public static int one_click_company_name_hint = 2132023465;
    public static int one_click_company_name_validation_error = 2132023466;
    public static int one_click_confirm_not_checked = 2132023467;
    public static int one_click_confirmation_document = 2132023468;
    public static int one_click_courier_company = 2132023469;
    public static int one_click_delivery_address = 2132023470;
    public static int one_click_delivery_courier = 2132023471;
    public static int one_click_delivery_courier_description = 2132023472;
    public static int one_click_delivery_information = 2132023473;
    public static int one_click_delivery_new_courier_description = 2132023474;
    public static int one_click_getting_card = 2132023475;
    /**
     * The too_early and too_late job start date errors are separate entries with adjacent values.
     */
    public static int one_click_job_start_date_validation_error_too_early = 2132023476;
    public static int one_click_job_start_date_validation_error_too_late = 2132023477;
    public static int one_click_location_delivery = 2132023478;
    public static int one_click_middle_name_validation_error = 2132023479;
    public static int one_click_name_validation_error = 2132023480;
    public static int one_click_no_sign_agree_details = 2132023481;
    public static int one_click_plastic_card_name = 2132023482;
    public static int one_click_point_of_issue = 2132023483;
    public static int one_click_position_validation_error = 2132023484;
    public static int one_click_select_on_map = 2132023485;
    public static int one_click_subdivision_code_validation_error = 2132023486;
    public static int one_click_surname_validation_error = 2132023487;
    public static int one_click_type_card = 2132023488;
    public static int one_click_virtual_card_name = 2132023489;
    /**
     * The two phone errors differ only in word order (business_equal_mobile versus
     * mobile_equal_business) and hold different values, 2132023491 and 2132023492.
     */
    public static int oneclick_form_phone_error_business_equal_mobile = 2132023491;
    public static int oneclick_form_phone_error_mobile_equal_business = 2132023492;
    public static int oneclick_form_phone_tooltip_business_equal_mobile = 2132023493;
    public static int oneclick_form_phone_tooltip_default = 2132023494;
    public static int oneclick_form_validation_error = 2132023495;
    public static int open_app_on_phone_number_click_description = 2132023500;
    /**
     * The open_card_ entries take 2132023501 to 2132023507, with four for the unblock dialog and
     * three for the action and its results.
     */
    public static int open_card_dialog_unblock_message = 2132023501;
    public static int open_card_dialog_unblock_negative_button = 2132023502;
    public static int open_card_dialog_unblock_positive_button = 2132023503;
    public static int open_card_dialog_unblock_title = 2132023504;
    public static int open_card_unblock = 2132023505;
    public static int open_card_unblock_error_message = 2132023506;
    public static int open_card_unblock_success_message = 2132023507;
    /**
     * passport_date and passport_series_and_number are adjacent; the_passport_is_issued is a
     * separate entry much later, at 2132027504.
     */
    public static int passport_date = 2132024710;
    public static int passport_series_and_number = 2132024711;
    public static int patronymic = 2132024777;
    public static int payment_schedule = 2132024828;
    /**
     * The payments_ entries take the 33 values 2132024829 to 2132024861. Seven of them have an _ex
     * twin on the next value, and each twin is its own identifier.
     */
    public static int payments_between_my_accounts = 2132024829;
    public static int payments_by_card_number = 2132024830;
    public static int payments_by_card_number_ex = 2132024831;
    public static int payments_c2c = 2132024832;
    public static int payments_e_money = 2132024833;
    public static int payments_education = 2132024834;
    public static int payments_education_ex = 2132024835;
    public static int payments_government_services = 2132024836;
    public static int payments_internet = 2132024837;
    public static int payments_mobile = 2132024838;
    public static int payments_myself = 2132024839;
    public static int payments_organisations = 2132024840;
    public static int payments_others = 2132024841;
    public static int payments_penalties_and_taxes = 2132024842;
    public static int payments_penalties_and_taxes_ex = 2132024843;
    public static int payments_persons = 2132024844;
    public static int payments_phone = 2132024845;
    public static int payments_qr = 2132024846;
    public static int payments_receipt = 2132024847;
    public static int payments_services = 2132024848;
    public static int payments_state_services = 2132024849;
    public static int payments_to_budget = 2132024850;
    public static int payments_to_budget_ex = 2132024851;
    public static int payments_to_organization = 2132024852;
    public static int payments_transfer_by_phone = 2132024853;
    public static int payments_transfer_by_phone_ex = 2132024854;
    public static int payments_transfer_foreign_currency = 2132024855;
    public static int payments_transfer_foreign_currency_ex = 2132024856;
    public static int payments_transfer_to_account = 2132024857;
    public static int payments_transfer_to_account_ex = 2132024858;
    public static int payments_transport = 2132024859;
    public static int payments_tv = 2132024860;
    public static int payments_wallet = 2132024861;
    /**
     * period_pattern and period_title are unrelated to date_period and apply_date_period despite
     * the shared word.
     */
    public static int period_pattern = 2132024879;
    public static int period_title = 2132024880;
    public static int phone_validation_error = 2132025026;
    /**
     * The four proposition_status_ entries are accepted, decline, new and read, in name order from
     * 2132025641.
     */
    public static int proposition_status_accepted = 2132025641;
    public static int proposition_status_decline = 2132025642;
    public static int proposition_status_new = 2132025643;
    public static int proposition_status_read = 2132025644;
    public static int rb_card_credit = 2132025779;
    public static int rb_card_debit = 2132025780;
    /**
     * The four rcontrol_connected entries differ only by suffix (none, push, push_sms, sms) and
     * take consecutive values.
     */
    public static int rcontrol_connected = 2132025971;
    public static int rcontrol_connected_push = 2132025972;
    public static int rcontrol_connected_push_sms = 2132025973;
    public static int rcontrol_connected_sms = 2132025974;
    public static int refill_account = 2132026310;
    public static int regexp_ddmmyyyy = 2132026375;
    public static int regexp_mmyyyy = 2132026376;
    public static int registration_address = 2132026377;
    public static int reissue_card = 2132026378;
    /**
     * repay_early, repay_full and repay_partion are used by these exact names, including the
     * spelling of repay_partion.
     */
    public static int repay_early = 2132026381;
    public static int repay_full = 2132026382;
    public static int repay_partion = 2132026383;
    /**
     * rub_currency at 2132026397 is followed by a jump to 2132026652.
     */
    public static int rub_currency = 2132026397;
    /**
     * The evlaren_ entries sit after rub_currency, out of alphabetical order, because the table is
     * laid out by rising value and their values fall here.
     */
    public static int evlaren_credit_account_name = 2132026652;
    public static int evlaren_status_connected = 2132026653;
    public static int evlaren_status_title = 2132026654;
    public static int statement_tip = 2132027250;
    public static int statement_title = 2132027251;
    public static int subdivision_code = 2132027318;
    public static int surname = 2132027403;
    /**
     * Four switcher_ entries, 2132027405 to 2132027408; switcher_insurance and
     * switcher_insurance_info are separate.
     */
    public static int switcher_agree = 2132027405;
    public static int switcher_cession = 2132027406;
    public static int switcher_insurance = 2132027407;
    public static int switcher_insurance_info = 2132027408;
    /**
     * The tab_ values are 2132027411, 2132027412 and 2132027416, so tab_transfer is not the value
     * right after tab_info.
     */
    public static int tab_history = 2132027411;
    public static int tab_info = 2132027412;
    public static int tab_transfer = 2132027416;
    public static int the_passport_is_issued = 2132027504;
    public static int title_card_supplementary = 2132027505;
    public static int title_card_virtual = 2132027506;
    public static int toggle_card_about = 2132027511;
    public static int toggle_card_credit_period = 2132027512;
    public static int toggle_card_credit_standard = 2132027513;
    public static int toggle_card_service = 2132027514;
    /**
     * transaction_miles and transaction_miles_genetive are two entries with consecutive values,
     * used by these exact names.
     */
    public static int transaction_cashback = 2132027517;
    public static int transaction_miles = 2132027518;
    public static int transaction_miles_genetive = 2132027519;
    /**
     * The seven transfers_ entries (2132027871 to 2132027877) overlap payments_ in wording, such
     * as internet, tv and transport, but hold different identifiers.
     */
    public static int transfers_internet = 2132027871;
    public static int transfers_other = 2132027872;
    public static int transfers_payment_system = 2132027873;
    public static int transfers_phone = 2132027874;
    public static int transfers_transport = 2132027875;
    public static int transfers_tv = 2132027876;
    public static int transfers_utility_payment = 2132027877;
    public static int unsupported_employment_type_error = 2132028419;
    /**
     * Five walkin_credit_card_form entries, contiguous from 2132028426.
     */
    public static int walkin_credit_card_form = 2132028426;
    public static int walkin_credit_card_form_plastic_type = 2132028427;
    public static int walkin_credit_card_form_type = 2132028428;
    public static int walkin_credit_card_form_virtual_description = 2132028429;
    public static int walkin_credit_card_form_virtual_type = 2132028430;
    /**
     * Largest value in the table; despite its name it holds a nonzero identifier, not the number
     * zero.
     */
    public static int zero_value = 2132028505;

}
