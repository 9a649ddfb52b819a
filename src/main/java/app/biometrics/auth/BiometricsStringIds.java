/*
 * Maps each named string to an int id through public static fields only, with no methods and no
 * instance state. Names cluster by prefix into sets for one screen or error, commonly a title, a
 * description and one or two button titles, so the ids of a set are adjacent. Since no field is
 * final, none can serve as a switch case label in Java, and an assignment to a field is seen by
 * every later read of it.
 */
package app.biometrics.auth;

/**
 * String ids read at run time, since the fields are not final. Within the valnovia_ block,
 * values rise by one in alphabetical name order. The non_russian_resident entries at the end sit
 * in a separate range.
 */
public abstract class BiometricsStringIds {
    /**
     * The valnovia_ block starts here at 2132018435; the three bank_refusal entries take
     * 2132018435 to 2132018437, with title last because it sorts after description and
     * primary_button_title.
     */
    public static int valnovia_bank_refusal_description = 2132018435;
    public static int valnovia_bank_refusal_primary_button_title = 2132018436;
    public static int valnovia_bank_refusal_title = 2132018437;
    /**
     * A lone search hint, one above the last bank_refusal id and one below the first ebs button,
     * so the block has no gap at this point.
     */
    public static int valnovia_birthcountry_search_hint = 2132018438;
    /**
     * The installed_ebs and not_installed_ebs strings form three pairs split across the block by
     * their leading word: button here at 2132018439 and 2132018440, message at 2132018578 and
     * 2132018579, title at 2132018632 and 2132018633. In each pair installed comes first because i
     * sorts before n.
     */
    public static int valnovia_button_installed_ebs = 2132018439;
    public static int valnovia_button_not_installed_ebs = 2132018440;
    /**
     * The check_data entries take the fourteen ids 2132018441 to 2132018454: this dadata entry, a
     * four-id error set, an eight-id incorrect_data set, and check_data_title last.
     */
    public static int valnovia_check_data_dadata_field_error = 2132018441;
    public static int valnovia_check_data_error_description = 2132018442;
    public static int valnovia_check_data_error_primary_button_title = 2132018443;
    public static int valnovia_check_data_error_secondary_button_title = 2132018444;
    public static int valnovia_check_data_error_title = 2132018445;
    /**
     * The incorrect_data set runs from 2132018446 to 2132018453; its title sits at 2132018448,
     * between the order_cashback_card and visit_office button titles, as the full names sort.
     */
    public static int valnovia_check_data_incorrect_data_message = 2132018446;
    public static int valnovia_check_data_incorrect_data_order_cashback_card_button_title = 2132018447;
    public static int valnovia_check_data_incorrect_data_title = 2132018448;
    public static int valnovia_check_data_incorrect_data_visit_office_button_title = 2132018449;
    public static int valnovia_check_data_incorrect_data_what_else_can_be_done_message = 2132018450;
    /**
     * The added _clickable_part suffix puts this name directly after its full message, so the pair
     * sits at 2132018450 and 2132018451.
     */
    public static int valnovia_check_data_incorrect_data_what_else_can_be_done_message_clickable_part = 2132018451;
    public static int valnovia_check_data_incorrect_data_what_else_can_be_done_non_rus_message = 2132018452;
    public static int valnovia_check_data_incorrect_data_what_else_can_be_done_title = 2132018453;
    public static int valnovia_check_data_title = 2132018454;
    /**
     * Three selection strings, citizenship country then city, at 2132018455 to 2132018457, between
     * the check_data and complete_data sets.
     */
    public static int valnovia_citizenship_country_selection_title = 2132018455;
    public static int valnovia_city_selection_initial_query = 2132018456;
    public static int valnovia_city_selection_title = 2132018457;
    /**
     * The complete_data entries fill the nine ids 2132018458 to 2132018466, with
     * complete_data_title last at 2132018466.
     */
    public static int valnovia_complete_data_field_has_error = 2132018458;
    public static int valnovia_complete_data_field_not_filled = 2132018459;
    public static int valnovia_complete_data_incorrect_address_fields_notification_message = 2132018460;
    public static int valnovia_complete_data_incorrect_data_address_title = 2132018461;
    public static int valnovia_complete_data_incorrect_data_secondary_button_title = 2132018462;
    public static int valnovia_complete_data_incorrent_data_description = 2132018463;
    public static int valnovia_complete_data_incorrent_data_primary_button_title = 2132018464;
    public static int valnovia_complete_data_proceed_button_title = 2132018465;
    public static int valnovia_complete_data_title = 2132018466;
    /**
     * The confirm_sopd_deny set takes 2132018467 to 2132018470; it lies far from
     * valnovia_sopd_title at 2132018612 because sorting goes by the whole name, which here begins
     * with confirm.
     */
    public static int valnovia_confirm_sopd_deny_description = 2132018467;
    public static int valnovia_confirm_sopd_deny_refuse_button_title = 2132018468;
    public static int valnovia_confirm_sopd_deny_sign_button_title = 2132018469;
    public static int valnovia_confirm_sopd_deny_title = 2132018470;
    /**
     * Three docs_review entries at 2132018471 to 2132018473 come before two document_field error
     * messages at 2132018474 and 2132018475, since s precedes u.
     */
    public static int valnovia_docs_review_proceed_title = 2132018471;
    public static int valnovia_docs_review_subtitle = 2132018472;
    public static int valnovia_docs_review_title = 2132018473;
    public static int valnovia_document_field_empty_error_message = 2132018474;
    public static int valnovia_document_field_not_passed_error_message = 2132018475;
    /**
     * The error_ entries span the 54 ids 2132018476 to 2132018529. Every set among them except
     * error_link_text lists description, primary_button_title, an optional secondary_button_title
     * and title, so a set takes three or four adjacent ids; this one takes three.
     */
    public static int valnovia_error_cannot_become_our_client_description = 2132018476;
    public static int valnovia_error_cannot_become_our_client_primary_button_title = 2132018477;
    public static int valnovia_error_cannot_become_our_client_title = 2132018478;
    /**
     * Three four-id error_check_user_ sets follow, already_client, expired and incorrect_address,
     * at 2132018479 to 2132018490.
     */
    public static int valnovia_error_check_user_already_client_description = 2132018479;
    public static int valnovia_error_check_user_already_client_primary_button_title = 2132018480;
    public static int valnovia_error_check_user_already_client_secondary_button_title = 2132018481;
    public static int valnovia_error_check_user_already_client_title = 2132018482;
    public static int valnovia_error_check_user_expired_description = 2132018483;
    public static int valnovia_error_check_user_expired_primary_button_title = 2132018484;
    public static int valnovia_error_check_user_expired_secondary_button_title = 2132018485;
    public static int valnovia_error_check_user_expired_title = 2132018486;
    public static int valnovia_error_check_user_incorrect_address_description = 2132018487;
    public static int valnovia_error_check_user_incorrect_address_primary_button_title = 2132018488;
    public static int valnovia_error_check_user_incorrect_address_secondary_button_title = 2132018489;
    public static int valnovia_error_check_user_incorrect_address_title = 2132018490;
    /**
     * failed_to_check_data and failed_to_register_user each take four ids, 2132018491 to
     * 2132018494 and 2132018495 to 2132018498.
     */
    public static int valnovia_error_failed_to_check_data_description = 2132018491;
    public static int valnovia_error_failed_to_check_data_primary_button_title = 2132018492;
    public static int valnovia_error_failed_to_check_data_secondary_button_title = 2132018493;
    public static int valnovia_error_failed_to_check_data_title = 2132018494;
    public static int valnovia_error_failed_to_register_user_description = 2132018495;
    public static int valnovia_error_failed_to_register_user_primary_button_title = 2132018496;
    public static int valnovia_error_failed_to_register_user_secondary_button_title = 2132018497;
    public static int valnovia_error_failed_to_register_user_title = 2132018498;
    /**
     * The get_user_data sets differ in size: no_data has no secondary button and takes three ids,
     * 2132018499 to 2132018501, while non_rus takes four, 2132018502 to 2132018505.
     */
    public static int valnovia_error_get_user_data_no_data_description = 2132018499;
    public static int valnovia_error_get_user_data_no_data_primary_button_title = 2132018500;
    public static int valnovia_error_get_user_data_no_data_title = 2132018501;
    public static int valnovia_error_get_user_data_non_rus_description = 2132018502;
    public static int valnovia_error_get_user_data_non_rus_primary_button_title = 2132018503;
    public static int valnovia_error_get_user_data_non_rus_secondary_button_title = 2132018504;
    public static int valnovia_error_get_user_data_non_rus_title = 2132018505;
    /**
     * error_link_text is the only single error_ entry, at 2132018506, between the get_user_data
     * and offer_download_timeout sets.
     */
    public static int valnovia_error_link_text = 2132018506;
    public static int valnovia_error_offer_download_timeout_description = 2132018507;
    public static int valnovia_error_offer_download_timeout_primary_button_title = 2132018508;
    public static int valnovia_error_offer_download_timeout_secondary_button_title = 2132018509;
    public static int valnovia_error_offer_download_timeout_title = 2132018510;
    /**
     * The error_template_ sets run from 2132018511 to 2132018520: failed_become_client with four
     * ids, not_resident and start_session_denied with three each.
     */
    public static int valnovia_error_template_failed_become_client_description = 2132018511;
    public static int valnovia_error_template_failed_become_client_primary_button_title = 2132018512;
    public static int valnovia_error_template_failed_become_client_secondary_button_title = 2132018513;
    public static int valnovia_error_template_failed_become_client_title = 2132018514;
    public static int valnovia_error_template_not_resident_description = 2132018515;
    public static int valnovia_error_template_not_resident_primary_button_title = 2132018516;
    public static int valnovia_error_template_not_resident_title = 2132018517;
    public static int valnovia_error_template_start_session_denied_description = 2132018518;
    public static int valnovia_error_template_start_session_denied_primary_button_title = 2132018519;
    public static int valnovia_error_template_start_session_denied_title = 2132018520;
    /**
     * The last three error sets, unable_to_register_user, unsuccessful_verification and
     * usa_documents_required, each take three ids and end the error_ range at 2132018529.
     */
    public static int valnovia_error_unable_to_register_user_description = 2132018521;
    public static int valnovia_error_unable_to_register_user_primary_button_title = 2132018522;
    public static int valnovia_error_unable_to_register_user_title = 2132018523;
    public static int valnovia_error_unsuccessful_verification_description = 2132018524;
    public static int valnovia_error_unsuccessful_verification_primary_button_title = 2132018525;
    public static int valnovia_error_unsuccessful_verification_title = 2132018526;
    public static int valnovia_error_usa_documents_required_description = 2132018527;
    public static int valnovia_error_usa_documents_required_primary_button_title = 2132018528;
    public static int valnovia_error_usa_documents_required_title = 2132018529;
    /**
     * Four fid_doc field hints and titles at 2132018530 to 2132018533.
     */
    public static int valnovia_fid_doc_expiration_date_field_hint = 2132018530;
    public static int valnovia_fid_doc_expiration_date_field_skip_title = 2132018531;
    public static int valnovia_fid_doc_number_field_hint = 2132018532;
    public static int valnovia_fid_doc_type_field_hint = 2132018533;
    /**
     * The field_ entries take the twelve ids 2132018534 to 2132018545; this one sorts first among
     * them because the digit 7 precedes every letter.
     */
    public static int valnovia_field_7_8_length_error_message = 2132018534;
    public static int valnovia_field_chain_done_button_title = 2132018535;
    public static int valnovia_field_chain_picker_error_text = 2132018536;
    public static int valnovia_field_chain_title = 2132018537;
    public static int valnovia_field_choose_past_date_error_message = 2132018538;
    public static int valnovia_field_doc_picker_description = 2132018539;
    public static int valnovia_field_doc_picker_empty_title = 2132018540;
    public static int valnovia_field_incorrect_date_format_error_message = 2132018541;
    public static int valnovia_field_russian_board_cross_helper_text = 2132018542;
    public static int valnovia_field_skip_placeholder = 2132018543;
    public static int valnovia_field_vnj_date_past_error_message = 2132018544;
    public static int valnovia_field_vnj_error_message = 2132018545;
    /**
     * The for_ entries take eleven ids, 2132018546 to 2132018556; where a field has both a
     * helper_text and a hint, helper_text comes first because e sorts before i.
     */
    public static int valnovia_for_block_field_helper_text = 2132018546;
    public static int valnovia_for_block_field_hint = 2132018547;
    public static int valnovia_for_country_field_hint = 2132018548;
    public static int valnovia_for_flat_field_helper_text = 2132018549;
    public static int valnovia_for_flat_field_hint = 2132018550;
    public static int valnovia_for_house_field_hint = 2132018551;
    public static int valnovia_for_name_field_hint = 2132018552;
    public static int valnovia_for_patronymic_field_helper_text = 2132018553;
    public static int valnovia_for_patronymic_field_hint = 2132018554;
    public static int valnovia_for_street_field_hint = 2132018555;
    public static int valnovia_for_surname_field_hint = 2132018556;
    /**
     * The foreign_ entries span thirteen ids, 2132018557 to 2132018569: eight ext_doc entries up
     * to 2132018564, two section names, then three stay entries.
     */
    public static int valnovia_foreign_ext_doc_end_date_hint = 2132018557;
    public static int valnovia_foreign_ext_doc_name_field_hint = 2132018558;
    public static int valnovia_foreign_ext_doc_no_doc_button_title = 2132018559;
    public static int valnovia_foreign_ext_doc_proceed_button_title = 2132018560;
    public static int valnovia_foreign_ext_doc_start_date_hint = 2132018561;
    public static int valnovia_foreign_ext_doc_title = 2132018562;
    public static int valnovia_foreign_ext_doc_type_field_hint = 2132018563;
    public static int valnovia_foreign_ext_doc_type_section_name = 2132018564;
    public static int valnovia_foreign_id_fields_section_name = 2132018565;
    public static int valnovia_foreign_registration_section_name = 2132018566;
    public static int valnovia_foreign_stay_doc_proceed_button_title = 2132018567;
    public static int valnovia_foreign_stay_doc_title = 2132018568;
    public static int valnovia_foreign_stay_skip_button_title = 2132018569;
    public static int valnovia_general_information_section_name = 2132018570;
    public static int valnovia_gos_uslugi_url = 2132018571;
    /**
     * Five how_to_fix_error entries at 2132018572 to 2132018576; each non_rus name sits one id
     * above the name it extends.
     */
    public static int valnovia_how_to_fix_error_button_title = 2132018572;
    public static int valnovia_how_to_fix_error_button_title_non_rus = 2132018573;
    public static int valnovia_how_to_fix_error_message = 2132018574;
    public static int valnovia_how_to_fix_error_message_non_rus = 2132018575;
    public static int valnovia_how_to_fix_error_title = 2132018576;
    public static int valnovia_input_field_ext_date_past_validation_error = 2132018577;
    public static int valnovia_message_installed_ebs = 2132018578;
    public static int valnovia_message_not_installed_ebs = 2132018579;
    /**
     * Six offer_ entries at 2132018580 to 2132018585, with offer_title last.
     */
    public static int valnovia_offer_accept_button_title = 2132018580;
    public static int valnovia_offer_deny_button_title = 2132018581;
    public static int valnovia_offer_not_reviewed_error = 2132018582;
    public static int valnovia_offer_signing_description = 2132018583;
    public static int valnovia_offer_signing_title = 2132018584;
    public static int valnovia_offer_title = 2132018585;
    /**
     * permission_denied at 2132018586 is followed by a three-id post_processing set and a three-id
     * request_permission set that ends at 2132018592.
     */
    public static int valnovia_permission_denied = 2132018586;
    public static int valnovia_post_processing_description = 2132018587;
    public static int valnovia_post_processing_primary_button_title = 2132018588;
    public static int valnovia_post_processing_title = 2132018589;
    public static int valnovia_request_permission_button_title = 2132018590;
    public static int valnovia_request_permission_subtitle = 2132018591;
    public static int valnovia_request_permission_title = 2132018592;
    /**
     * The residence_ entries fill nineteen ids, 2132018593 to 2132018611. These are strings; the
     * residence ids in BiometricsResidenceIds lie in their own range starting at 2130903047.
     */
    public static int valnovia_residence_born_country_input_error_text = 2132018593;
    public static int valnovia_residence_born_country_input_hint = 2132018594;
    public static int valnovia_residence_citizenship_selector_hint = 2132018595;
    public static int valnovia_residence_citizenship_selector_placeholder = 2132018596;
    public static int valnovia_residence_detection_bottom_description = 2132018597;
    public static int valnovia_residence_detection_bottom_description_foreign = 2132018598;
    public static int valnovia_residence_detection_title = 2132018599;
    public static int valnovia_residence_detection_top_description = 2132018600;
    public static int valnovia_residence_dialog_description = 2132018601;
    public static int valnovia_residence_dialog_header = 2132018602;
    public static int valnovia_residence_invalid_residence = 2132018603;
    /**
     * Each iso2_code entry is one above its base name: 2132018603 to 2132018604 here, and
     * 2132018609 to 2132018610 for valid_citizenship.
     */
    public static int valnovia_residence_invalid_residence_iso2_code = 2132018604;
    public static int valnovia_residence_proceed_btn_title = 2132018605;
    public static int valnovia_residence_tax_residence_input_error_text = 2132018606;
    public static int valnovia_residence_tax_residence_input_hint = 2132018607;
    public static int valnovia_residence_usa_residence = 2132018608;
    public static int valnovia_residence_valid_citizenship = 2132018609;
    public static int valnovia_residence_valid_citizenship_iso2_code = 2132018610;
    public static int valnovia_residence_valid_residence = 2132018611;
    public static int valnovia_sopd_title = 2132018612;
    /**
     * Five specify_tax_residences entries at 2132018613 to 2132018617, ending with the title.
     */
    public static int valnovia_specify_tax_residences_add_another_country_button_title = 2132018613;
    public static int valnovia_specify_tax_residences_form_delete_button_title = 2132018614;
    public static int valnovia_specify_tax_residences_proceed_button_title = 2132018615;
    public static int valnovia_specify_tax_residences_same_country_error_message = 2132018616;
    public static int valnovia_specify_tax_residences_title = 2132018617;
    /**
     * The stay_ entries take nine ids, 2132018618 to 2132018626: three stay_country strings, five
     * stay_doc field hints and a section name.
     */
    public static int valnovia_stay_country_field_hint = 2132018618;
    public static int valnovia_stay_country_field_other_countries_variant = 2132018619;
    public static int valnovia_stay_country_field_russia_variant_name = 2132018620;
    public static int valnovia_stay_doc_end_date_field_hint = 2132018621;
    public static int valnovia_stay_doc_number_field_hint = 2132018622;
    public static int valnovia_stay_doc_series_field_hint = 2132018623;
    public static int valnovia_stay_doc_start_date_field_hint = 2132018624;
    public static int valnovia_stay_doc_type_field_hint = 2132018625;
    public static int valnovia_stay_doc_type_section_name = 2132018626;
    /**
     * Four tax_residence entries at 2132018627 to 2132018630 precede taxable_title at 2132018631,
     * because the underscore sorts before the letter a.
     */
    public static int valnovia_tax_residence_country_field_hint = 2132018627;
    public static int valnovia_tax_residence_inn_field_hint = 2132018628;
    public static int valnovia_tax_residence_missing_reasons_field_hint = 2132018629;
    public static int valnovia_tax_residence_no_inn_switch_title = 2132018630;
    public static int valnovia_taxable_title = 2132018631;
    public static int valnovia_title_installed_ebs = 2132018632;
    public static int valnovia_title_not_installed_ebs = 2132018633;
    public static int valnovia_unknown_error_message = 2132018634;
    /**
     * Three user_processing entries at 2132018635 to 2132018637 come before the nine userdata_
     * entries at 2132018638 to 2132018646, since the underscore sorts before d.
     */
    public static int valnovia_user_processing_button_title = 2132018635;
    public static int valnovia_user_processing_subtitle = 2132018636;
    public static int valnovia_user_processing_title = 2132018637;
    public static int valnovia_userdata_become_client_wo_biometry_button_title = 2132018638;
    public static int valnovia_userdata_error_title = 2132018639;
    public static int valnovia_userdata_non_rus_proceed_button_title = 2132018640;
    public static int valnovia_userdata_proceed_button_title = 2132018641;
    public static int valnovia_userdata_there_is_error_button_title = 2132018642;
    public static int valnovia_userdata_title = 2132018643;
    public static int valnovia_userdata_what_can_do_else_message = 2132018644;
    public static int valnovia_userdata_what_do_else_title = 2132018645;
    public static int valnovia_userdata_write_right_data_title = 2132018646;
    public static int valnovia_variant_picker_search_placeholder = 2132018647;
    public static int valnovia_veirification_client_title = 2132018648;
    public static int valnovia_verification_info_system = 2132018649;
    /**
     * valnovia_web at 2132018650 is the top of the valnovia_ block, which therefore holds 216 ids
     * counting from 2132018435.
     */
    public static int valnovia_web = 2132018650;
    /**
     * The four non_russian_resident entries take 2132023013 to 2132023016, 4363 above
     * valnovia_web, and keep alphabetical order within their range.
     */
    public static int non_russian_resident_description = 2132023013;
    public static int non_russian_resident_find_office_button_title = 2132023014;
    public static int non_russian_resident_title = 2132023015;
    public static int non_russian_resident_try_later_button_title = 2132023016;
}
