/*
 * Holds a flat table of public static int fields, each binding a name to its own integer, with no
 * methods and no state besides those fields. The values start at 2132023520 and rise by one per
 * field in declaration order. The fields are listed in raw character-code order of their names, so
 * a name's place in the list fixes its value. Callers read a field by name and pass the integer
 * on; nothing here looks values up, checks them or maps an integer back to a name.
 */
package app.lanroria;

/**
 * Declared abstract and holding only static members, so it is never created with new and every
 * field is reached through the class name. The fields are not final, so they are not compile-time
 * constants: javac does not copy their values into callers, and each read goes to this class at
 * run time. For the same reason they cannot be used as case labels in a switch, and any code may
 * reassign one, after which every later reader sees the new value.
 */
public abstract class LanroRiaStrings {
  /**
   * First value of the table, 2132023520. Every later field holds this plus its zero-based
   * position in the list, so the last account_transactions field, at position 21, holds 2132023520
   * + 21 = 2132023541. The values are literals, so inserting or removing a field does not renumber
   * its neighbours; keeping the sequence unbroken is left to whoever edits the list.
   */
  public static int lanroria_account_transactions_amount_placeholder = 2132023520;

  public static int lanroria_account_transactions_amount_title = 2132023521;

  public static int lanroria_account_transactions_cash_chip_between_between_500_1500 = 2132023522;

  public static int lanroria_account_transactions_cash_chip_till_500 = 2132023523;

  public static int lanroria_account_transactions_cash_transactions = 2132023524;

  public static int lanroria_account_transactions_cash_transactions_switch = 2132023525;

  /**
   * Order follows character codes, not numeric meaning. That is why chip_between_10_30
   * (2132023526) comes before chip_between_1_10 (2132023527): after the shared 1, the digit 0
   * (code 48) sorts below the underscore (code 95).
   */
  public static int lanroria_account_transactions_chip_between_10_30 = 2132023526;

  public static int lanroria_account_transactions_chip_between_1_10 = 2132023527;

  public static int lanroria_account_transactions_chip_between_20_60 = 2132023528;

  public static int lanroria_account_transactions_chip_other = 2132023529;

  public static int lanroria_account_transactions_chip_till_1 = 2132023530;

  public static int lanroria_account_transactions_chip_till_10 = 2132023531;

  public static int lanroria_account_transactions_chip_till_20 = 2132023532;

  public static int lanroria_account_transactions_count_placeholder = 2132023533;

  public static int lanroria_account_transactions_count_title = 2132023534;

  public static int lanroria_account_transactions_foreign_transactions = 2132023535;

  /**
   * foreign_transactions (2132023535) sits before foreigncash_transactions_switch (2132023536)
   * because the underscore, code 95, is below c, code 99. Placing a new name by dictionary order
   * instead of this code order would leave the values out of rising order.
   */
  public static int lanroria_account_transactions_foreigncash_transactions_switch =
      2132023536;

  public static int lanroria_account_transactions_input_transactions = 2132023537;

  public static int lanroria_account_transactions_output_transactions = 2132023538;

  public static int lanroria_account_transactions_screen_description = 2132023539;

  public static int lanroria_account_transactions_subtitle = 2132023540;

  public static int lanroria_account_transactions_title = 2132023541;

  /**
   * The additional_info group runs from 2132023542 to 2132023562, 21 values. No two fields in the
   * table share a value, so an int taken from any of them names exactly one field. A new field
   * needs a number outside 2132023520–2132023805, or code comparing these ints could no longer
   * tell two names apart.
   */
  public static int lanroria_additional_info_add_counterparty_button = 2132023542;

  public static int lanroria_additional_info_add_residency_button = 2132023543;

  public static int lanroria_additional_info_annual_turnover_subtitle = 2132023544;

  public static int lanroria_additional_info_annual_turnover_title = 2132023545;

  public static int lanroria_additional_info_counterparties_subtitle = 2132023546;

  public static int lanroria_additional_info_counterparties_title = 2132023547;

  public static int lanroria_additional_info_counterpaties_payer = 2132023548;

  public static int lanroria_additional_info_counterpaties_payer_description =
      2132023549;

  public static int lanroria_additional_info_counterpaties_recipient = 2132023550;

  public static int lanroria_additional_info_counterpaties_recipient_description =
      2132023551;

  public static int lanroria_additional_info_employees_number_subtitle = 2132023552;

  public static int lanroria_additional_info_employees_number_title = 2132023553;

  public static int lanroria_additional_info_income_origins = 2132023554;

  public static int lanroria_additional_info_income_origins_count = 2132023555;

  public static int lanroria_additional_info_income_origins_placeholder = 2132023556;

  public static int lanroria_additional_info_income_origins_subtitle = 2132023557;

  public static int lanroria_additional_info_next_button = 2132023558;

  public static int lanroria_additional_info_subtitle = 2132023559;

  public static int lanroria_additional_info_tax_payer_title = 2132023560;

  public static int lanroria_additional_info_tax_payer_type_placeholder = 2132023561;

  public static int lanroria_additional_info_title = 2132023562;

  /**
   * The address_details group takes 2132023563 to 2132023577, 15 consecutive values, directly
   * after the last additional_info value.
   */
  public static int lanroria_address_details_additional_info = 2132023563;

  public static int lanroria_address_details_additional_save_button = 2132023564;

  public static int lanroria_address_details_apartment = 2132023565;

  public static int lanroria_address_details_block = 2132023566;

  public static int lanroria_address_details_city = 2132023567;

  public static int lanroria_address_details_country = 2132023568;

  public static int lanroria_address_details_country_blank_error = 2132023569;

  public static int lanroria_address_details_district = 2132023570;

  public static int lanroria_address_details_house = 2132023571;

  public static int lanroria_address_details_manual_input = 2132023572;

  public static int lanroria_address_details_postcode = 2132023573;

  public static int lanroria_address_details_postcode_russian_error = 2132023574;

  public static int lanroria_address_details_region = 2132023575;

  public static int lanroria_address_details_settlement = 2132023576;

  public static int lanroria_address_details_street = 2132023577;

  /**
   * The five altelin fields hold 2132023578 to 2132023582, inn_description sitting before
   * inn_linked_description because d precedes l.
   */
  public static int lanroria_altelin_counterparties_description = 2132023578;

  public static int lanroria_altelin_counterparties_title = 2132023579;

  public static int lanroria_altelin_inn_description = 2132023580;

  public static int lanroria_altelin_inn_linked_description = 2132023581;

  public static int lanroria_altelin_inn_title = 2132023582;

  /**
   * The four business_error fields take 2132023583 to 2132023586, ordered chat, description, main,
   * title by their next word.
   */
  public static int lanroria_business_error_chat_button = 2132023583;

  public static int lanroria_business_error_description = 2132023584;

  public static int lanroria_business_error_main_button = 2132023585;

  public static int lanroria_business_error_title = 2132023586;

  /**
   * The counterparties group runs 2132023587 to 2132023594, eight values; it starts with
   * c-o-u-n-t-e-r-p-a-r, which sorts after the earlier counterpaties names inside additional_info
   * only within that group's own prefix.
   */
  public static int lanroria_counterparties_cell_description = 2132023587;

  public static int lanroria_counterparties_is_empty_error = 2132023588;

  public static int lanroria_counterparties_remove_button = 2132023589;

  public static int lanroria_counterparties_role = 2132023590;

  public static int lanroria_counterparties_save_button = 2132023591;

  public static int lanroria_counterparties_toolbar_edit_title = 2132023592;

  public static int lanroria_counterparties_toolbar_new_title = 2132023593;

  public static int lanroria_counterparties_who = 2132023594;

  /**
   * The data_search group spans 2132023595 to 2132023604, ten values, mixing input placeholders
   * and titles in plain name order.
   */
  public static int lanroria_data_search_address_input_placeholder = 2132023595;

  public static int lanroria_data_search_birth_country_title = 2132023596;

  public static int lanroria_data_search_city_input_placeholder = 2132023597;

  public static int lanroria_data_search_city_title = 2132023598;

  public static int lanroria_data_search_company_input_placeholder = 2132023599;

  public static int lanroria_data_search_country_input_placeholder = 2132023600;

  public static int lanroria_data_search_fio_input_placeholder = 2132023601;

  public static int lanroria_data_search_inn_input_placeholder = 2132023602;

  public static int lanroria_data_search_issue_code_input_placeholder = 2132023603;

  public static int lanroria_data_search_tax_country_title = 2132023604;

  /**
   * The fields from here to lanroria_form_validation_error, 2132023605 to 2132023613, share no
   * common group word. They fall between data_search and fullform purely by name order, so their
   * nearness in value says nothing about how they relate.
   */
  public static int lanroria_date_incorrect_error = 2132023605;

  public static int lanroria_date_is_greater_then_today_error = 2132023606;

  public static int lanroria_date_is_lower_then_today_error = 2132023607;

  public static int lanroria_email_is_not_correct_error = 2132023608;

  public static int lanroria_error_need_update_button = 2132023609;

  public static int lanroria_error_need_update_subtitle = 2132023610;

  public static int lanroria_error_need_update_title = 2132023611;

  public static int lanroria_field_is_empty_error = 2132023612;

  public static int lanroria_form_validation_error = 2132023613;

  /**
   * The fullform group covers 2132023614 to 2132023633, 20 values. Character comparison puts
   * from_101_to_500 before from_1_to_3, since 0 sorts below the underscore, and from_21_to_100
   * before from_4_to_20, since 2 sorts below 4. The list order therefore does not follow the size
   * of the ranges in the names.
   */
  public static int lanroria_fullform_employers_number_from_101_to_500 = 2132023614;

  public static int lanroria_fullform_employers_number_from_1_to_3 = 2132023615;

  public static int lanroria_fullform_employers_number_from_21_to_100 = 2132023616;

  public static int lanroria_fullform_employers_number_from_4_to_20 = 2132023617;

  public static int lanroria_fullform_income_origins_loan_funds = 2132023618;

  public static int lanroria_fullform_income_origins_passive_income = 2132023619;

  public static int lanroria_fullform_income_origins_production_of_products =
      2132023620;

  public static int lanroria_fullform_income_origins_provide_of_paid_services =
      2132023621;

  public static int lanroria_fullform_income_origins_sale_of_shares = 2132023622;

  public static int lanroria_fullform_income_origins_sales_of_goods = 2132023623;

  public static int lanroria_fullform_income_origins_securities_transactions =
      2132023624;

  public static int lanroria_fullform_reason_of_absence_not_assign = 2132023625;

  public static int lanroria_fullform_reason_of_absence_optional = 2132023626;

  public static int lanroria_fullform_reason_of_absence_other = 2132023627;

  public static int lanroria_fullform_residency_source_citizenship_usa = 2132023628;

  public static int lanroria_fullform_residency_source_long_term_stay_usa = 2132023629;

  public static int lanroria_fullform_residency_source_residence_permit_usa =
      2132023630;

  public static int lanroria_fullform_tax_payer_country_another = 2132023631;

  public static int lanroria_fullform_tax_payer_country_russia = 2132023632;

  public static int lanroria_fullform_tax_payer_country_russia_and_another =
      2132023633;

  /**
   * Only two income_origins fields exist at this level, 2132023634 and 2132023635. The longer
   * income_origins names belong to the additional_info and fullform groups by prefix.
   */
  public static int lanroria_income_origins_save_button = 2132023634;

  public static int lanroria_income_origins_toolbar = 2132023635;

  /**
   * The individual_info group holds 2132023636 to 2132023651, 16 values; its search_ names follow
   * the single-word titles because s sorts after the other first letters used here.
   */
  public static int lanroria_individual_info_bankrupt_error = 2132023636;

  public static int lanroria_individual_info_button_next = 2132023637;

  public static int lanroria_individual_info_changed_inn_tip = 2132023638;

  public static int lanroria_individual_info_city_title = 2132023639;

  public static int lanroria_individual_info_company_title = 2132023640;

  public static int lanroria_individual_info_default_tip = 2132023641;

  public static int lanroria_individual_info_inn_title = 2132023642;

  public static int lanroria_individual_info_liquidation_error = 2132023643;

  public static int lanroria_individual_info_search_company_title = 2132023644;

  public static int lanroria_individual_info_search_current_address_title = 2132023645;

  public static int lanroria_individual_info_search_inn_title = 2132023646;

  public static int lanroria_individual_info_search_issue_by_title = 2132023647;

  public static int lanroria_individual_info_search_issue_code_title = 2132023648;

  public static int lanroria_individual_info_search_registration_address_title =
      2132023649;

  public static int lanroria_individual_info_subtitle = 2132023650;

  public static int lanroria_individual_info_title = 2132023651;

  /**
   * The licenses group runs 2132023652 to 2132023671, 20 values. The mixed-case
   * activityNotLicensed still sorts after activities, because the two names already differ at the
   * ninth letter, i against y, before any capital letter is reached.
   */
  public static int lanroria_licenses_activities = 2132023652;

  public static int lanroria_licenses_activityNotLicensed = 2132023653;

  public static int lanroria_licenses_add_button = 2132023654;

  public static int lanroria_licenses_add_title = 2132023655;

  public static int lanroria_licenses_edit_title = 2132023656;

  public static int lanroria_licenses_expiration_date = 2132023657;

  public static int lanroria_licenses_indefinitely = 2132023658;

  public static int lanroria_licenses_issue_authority = 2132023659;

  public static int lanroria_licenses_issue_date = 2132023660;

  public static int lanroria_licenses_next_button = 2132023661;

  public static int lanroria_licenses_not_found_error = 2132023662;

  public static int lanroria_licenses_number = 2132023663;

  public static int lanroria_licenses_remove_button = 2132023664;

  public static int lanroria_licenses_remove_dialog_cancel = 2132023665;

  public static int lanroria_licenses_remove_dialog_confirm = 2132023666;

  public static int lanroria_licenses_remove_dialog_title = 2132023667;

  public static int lanroria_licenses_save_button = 2132023668;

  public static int lanroria_licenses_screen_description = 2132023669;

  public static int lanroria_licenses_subtitle = 2132023670;

  public static int lanroria_licenses_title = 2132023671;

  /**
   * The nature_of_activity group is 2132023672 to 2132023697, 26 values, the second largest after
   * tariff. Within it, production, sales and services each list description, selector and switch
   * fields before their own title.
   */
  public static int lanroria_nature_of_activity_next_button_title = 2132023672;

  public static int lanroria_nature_of_activity_production_description_error =
      2132023673;

  public static int lanroria_nature_of_activity_production_description_helper =
      2132023674;

  public static int lanroria_nature_of_activity_production_description_placeholder =
      2132023675;

  public static int lanroria_nature_of_activity_production_selector_error = 2132023676;

  public static int lanroria_nature_of_activity_production_selector_title = 2132023677;

  public static int lanroria_nature_of_activity_production_switch_title = 2132023678;

  public static int lanroria_nature_of_activity_production_title = 2132023679;

  public static int lanroria_nature_of_activity_retail_type = 2132023680;

  public static int lanroria_nature_of_activity_sales_description_error = 2132023681;

  public static int lanroria_nature_of_activity_sales_description_helper = 2132023682;

  public static int lanroria_nature_of_activity_sales_description_placeholder =
      2132023683;

  public static int lanroria_nature_of_activity_sales_selector_error = 2132023684;

  public static int lanroria_nature_of_activity_sales_selector_title = 2132023685;

  public static int lanroria_nature_of_activity_sales_switch_title = 2132023686;

  public static int lanroria_nature_of_activity_sales_title = 2132023687;

  public static int lanroria_nature_of_activity_screen_description = 2132023688;

  public static int lanroria_nature_of_activity_services_description_error = 2132023689;

  public static int lanroria_nature_of_activity_services_description_helper =
      2132023690;

  public static int lanroria_nature_of_activity_services_description_placeholder =
      2132023691;

  public static int lanroria_nature_of_activity_services_switch_title = 2132023692;

  public static int lanroria_nature_of_activity_services_title = 2132023693;

  public static int lanroria_nature_of_activity_subtitle = 2132023694;

  public static int lanroria_nature_of_activity_title = 2132023695;

  /**
   * whole_sale_and_retail_type (2132023696) precedes wholesale_type (2132023697) because after
   * whole the underscore, code 95, sorts below s, code 115.
   */
  public static int lanroria_nature_of_activity_whole_sale_and_retail_type = 2132023696;

  public static int lanroria_nature_of_activity_wholesale_type = 2132023697;

  /**
   * The three need_update_passport fields, 2132023698 to 2132023700, sort after nature_of_activity
   * because e follows a in the second letter.
   */
  public static int lanroria_need_update_passport_button = 2132023698;

  public static int lanroria_need_update_passport_description = 2132023699;

  public static int lanroria_need_update_passport_title = 2132023700;

  /**
   * The owner_info group fills 2132023701 to 2132023721, 21 values. birth_country comes before
   * birthplace, as the underscore sorts below p.
   */
  public static int lanroria_owner_info_birth_country_placeholder = 2132023701;

  public static int lanroria_owner_info_birthplace_placeholder = 2132023702;

  public static int lanroria_owner_info_bithday_placeholder = 2132023703;

  public static int lanroria_owner_info_current_address_placeholder = 2132023704;

  public static int lanroria_owner_info_email_placeholder = 2132023705;

  public static int lanroria_owner_info_fio_placeholder = 2132023706;

  public static int lanroria_owner_info_gender_female = 2132023707;

  public static int lanroria_owner_info_gender_is_empty = 2132023708;

  public static int lanroria_owner_info_gender_male = 2132023709;

  public static int lanroria_owner_info_gender_title = 2132023710;

  public static int lanroria_owner_info_issue_by_placeholder = 2132023711;

  public static int lanroria_owner_info_issue_code_placeholder = 2132023712;

  public static int lanroria_owner_info_next_button_title = 2132023713;

  public static int lanroria_owner_info_passport_date_placeholder = 2132023714;

  public static int lanroria_owner_info_passport_placeholder = 2132023715;

  public static int lanroria_owner_info_phone_helper = 2132023716;

  public static int lanroria_owner_info_phone_placeholder = 2132023717;

  public static int lanroria_owner_info_registration_address_placeholder = 2132023718;

  public static int lanroria_owner_info_registration_address_the_same_title =
      2132023719;

  public static int lanroria_owner_info_subtitle = 2132023720;

  public static int lanroria_owner_info_title = 2132023721;

  /**
   * passport, phone and rbo fields take 2132023722 to 2132023724, one each. Like the date and
   * error fields earlier, they share no group word and sit together only through name order.
   */
  public static int lanroria_passport_incorrect_error = 2132023722;

  public static int lanroria_phone_is_not_correct_error = 2132023723;

  public static int lanroria_rbo_market_link = 2132023724;

  /**
   * The four sign fields span 2132023725 to 2132023728, with bottom_description first because b is
   * the lowest next letter.
   */
  public static int lanroria_sign_bottom_description = 2132023725;

  public static int lanroria_sign_button = 2132023726;

  public static int lanroria_sign_description = 2132023727;

  public static int lanroria_sign_title = 2132023728;

  /**
   * The status fields run 2132023729 to 2132023751, 23 values, in four runs: account_opened
   * 2132023729–2132023737, checking 2132023738–2132023745, declined 2132023746–2132023748, and
   * error 2132023749–2132023751.
   */
  public static int lanroria_status_account_opened_bullet_1_subtitle = 2132023729;

  public static int lanroria_status_account_opened_bullet_1_title = 2132023730;

  public static int lanroria_status_account_opened_bullet_2_subtitle = 2132023731;

  public static int lanroria_status_account_opened_bullet_2_title = 2132023732;

  public static int lanroria_status_account_opened_bullet_3_title = 2132023733;

  public static int lanroria_status_account_opened_bullet_main_title = 2132023734;

  public static int lanroria_status_account_opened_button_title = 2132023735;

  public static int lanroria_status_account_opened_subtitle = 2132023736;

  public static int lanroria_status_account_opened_title = 2132023737;

  public static int lanroria_status_checking_button_title = 2132023738;

  public static int lanroria_status_checking_description = 2132023739;

  public static int lanroria_status_checking_step_1_subtitle = 2132023740;

  public static int lanroria_status_checking_step_1_title = 2132023741;

  public static int lanroria_status_checking_step_2_subtitle = 2132023742;

  public static int lanroria_status_checking_step_2_title = 2132023743;

  public static int lanroria_status_checking_step_3_title = 2132023744;

  public static int lanroria_status_checking_title = 2132023745;

  public static int lanroria_status_declined_button_title = 2132023746;

  public static int lanroria_status_declined_description = 2132023747;

  public static int lanroria_status_declined_title = 2132023748;

  public static int lanroria_status_error_button_title = 2132023749;

  public static int lanroria_status_error_description = 2132023750;

  public static int lanroria_status_error_title = 2132023751;

  /**
   * The tariff group is the largest, 2132023752 to 2132023787, 36 values. optimum and start099
   * fields interleave with generic ones only through name order; start099 sorts after price
   * because s follows p.
   */
  public static int lanroria_tariff_additional_info = 2132023752;

  public static int lanroria_tariff_choose_button = 2132023753;

  public static int lanroria_tariff_choose_payment_title = 2132023754;

  public static int lanroria_tariff_currency_control_subtitle = 2132023755;

  public static int lanroria_tariff_currency_control_title = 2132023756;

  public static int lanroria_tariff_currency_description = 2132023757;

  public static int lanroria_tariff_currency_exchange_subtitle = 2132023758;

  public static int lanroria_tariff_currency_exchange_title = 2132023759;

  public static int lanroria_tariff_free_card_description = 2132023760;

  public static int lanroria_tariff_free_card_title = 2132023761;

  public static int lanroria_tariff_open_and_support_description = 2132023762;

  public static int lanroria_tariff_open_and_support_title = 2132023763;

  public static int lanroria_tariff_optimum_deposit_description = 2132023764;

  public static int lanroria_tariff_optimum_deposit_title = 2132023765;

  public static int lanroria_tariff_optimum_description = 2132023766;

  public static int lanroria_tariff_optimum_interest_description = 2132023767;

  public static int lanroria_tariff_optimum_interest_title = 2132023768;

  public static int lanroria_tariff_optimum_payments_description = 2132023769;

  public static int lanroria_tariff_optimum_payments_title = 2132023770;

  public static int lanroria_tariff_optimum_transfers = 2132023771;

  public static int lanroria_tariff_outgoing_payments_subtitle = 2132023772;

  public static int lanroria_tariff_outgoing_payments_title = 2132023773;

  public static int lanroria_tariff_payment_for_month = 2132023774;

  public static int lanroria_tariff_payment_for_year = 2132023775;

  public static int lanroria_tariff_price = 2132023776;

  public static int lanroria_tariff_start099_deposit_description = 2132023777;

  public static int lanroria_tariff_start099_deposit_title = 2132023778;

  public static int lanroria_tariff_start099_description = 2132023779;

  public static int lanroria_tariff_start099_interest_description = 2132023780;

  public static int lanroria_tariff_start099_interest_title = 2132023781;

  public static int lanroria_tariff_start099_payments_description = 2132023782;

  public static int lanroria_tariff_start099_payments_title = 2132023783;

  public static int lanroria_tariff_start099_transfers = 2132023784;

  public static int lanroria_tariff_subtitle = 2132023785;

  public static int lanroria_tariff_title = 2132023786;

  public static int lanroria_tariff_transfers_description = 2132023787;

  /**
   * The tax fields take 2132023788 to 2132023793, six values. tax_info_link sorts before
   * tax_residency because i precedes r.
   */
  public static int lanroria_tax_info_link = 2132023788;

  public static int lanroria_tax_residency_country_placeholder = 2132023789;

  public static int lanroria_tax_residency_other_placeholder = 2132023790;

  public static int lanroria_tax_residency_ssn_placeholder = 2132023791;

  public static int lanroria_tax_residency_tin_placeholder = 2132023792;

  public static int lanroria_tax_residency_tin_switch = 2132023793;

  /**
   * The welcome group closes the table with 2132023794 to 2132023805, twelve values, continue
   * before landing and next by their third word.
   */
  public static int lanroria_welcome_continue_step_choose_tariff = 2132023794;

  public static int lanroria_welcome_continue_step_fill_form = 2132023795;

  public static int lanroria_welcome_continue_step_sign_application = 2132023796;

  public static int lanroria_welcome_continue_title = 2132023797;

  public static int lanroria_welcome_landing_button = 2132023798;

  public static int lanroria_welcome_landing_step_choose_tariff = 2132023799;

  public static int lanroria_welcome_landing_step_fill_form = 2132023800;

  public static int lanroria_welcome_landing_step_sign_application = 2132023801;

  public static int lanroria_welcome_landing_step_use_account = 2132023802;

  public static int lanroria_welcome_landing_subtitle = 2132023803;

  public static int lanroria_welcome_landing_title = 2132023804;

  /**
   * Last value, 2132023805, equal to 2132023520 + 285. The table therefore holds 286 fields, every
   * one a distinct value in that single unbroken block.
   */
  public static int lanroria_welcome_next_button = 2132023805;
}
