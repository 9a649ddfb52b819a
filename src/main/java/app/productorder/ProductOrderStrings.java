/*
 * Holds 352 public static int fields and nothing else, with values running from 2132023100 to
 * 2132023451. Each value is one higher than the one before it, in declaration order, so no two
 * fields share a value. The class is abstract and has no instance members, so callers read the
 * fields through the class name. No field is final, so each is a plain mutable static that any
 * code can reassign. The fields are read at run time rather than inlined as compile-time
 * constants, so they cannot serve as switch case labels or annotation values. Names that share a
 * longer prefix, such as talsara_application_status_, sit in one unbroken run, which gives that
 * prefix a contiguous range of values.
 */
package app.productorder;

// String resource ids of the product order module.
public abstract class ProductOrderStrings {
    /**
     * This first field sets the base of the sequence at 2132023100. Every later field adds one per
     * declaration step, so a field's value is 2132023100 plus its zero-based position. The five
     * talsara_already_has_application_ fields take 2132023100 to 2132023104. The similarly named
     * talsara_notice_screen_has_active_request_ fields further down hold their own, different
     * values.
     */
    public static int talsara_already_has_application_open_chat_button_title = 2132023100;
    public static int talsara_already_has_application_return_button_title = 2132023101;
    public static int talsara_already_has_application_subtitle = 2132023102;
    public static int talsara_already_has_application_subtitle_link = 2132023103;
    public static int talsara_already_has_application_title = 2132023104;
    /**
     * Five talsara_application_ fields sit outside the status run and hold 2132023105 through
     * 2132023109. For example, talsara_application_currency is at position 5, and 2132023100 + 5
     * gives its value of 2132023105.
     */
    public static int talsara_application_currency = 2132023105;
    public static int talsara_application_delivery_process_branch = 2132023106;
    public static int talsara_application_delivery_process_dsa = 2132023107;
    public static int talsara_application_gps = 2132023108;
    public static int talsara_application_lpc = 2132023109;
    /**
     * This starts the longest unbroken run: 42 talsara_application_status_ fields, from 2132023110
     * here to 2132023151 at the will_call_to_specify_details_title field. A field inserted inside
     * this block takes a value already held by another field unless every later value is moved up
     * by one.
     */
    public static int talsara_application_status_address_placeholder = 2132023110;
    public static int talsara_application_status_boost_button_title = 2132023111;
    public static int talsara_application_status_date_time_placeholder = 2132023112;
    /**
     * The three default process stage fields hold 2132023113 to 2132023115 in first, second, third
     * order. The wait_activation stage trio further down, at 2132023146 to 2132023148, follows the
     * same order.
     */
    public static int talsara_application_status_default_first_process_stage = 2132023113;
    public static int talsara_application_status_default_second_process_stage = 2132023114;
    public static int talsara_application_status_default_third_process_stage = 2132023115;
    public static int talsara_application_status_delivery_scheduled_title = 2132023116;
    public static int talsara_application_status_editing_in_progress_unavailable_btn = 2132023117;
    public static int talsara_application_status_editing_in_progress_unavailable_subtitle = 2132023118;
    public static int talsara_application_status_editing_in_progress_unavailable_title = 2132023119;
    public static int talsara_application_status_editing_on_way_unavailable_btn = 2132023120;
    public static int talsara_application_status_editing_on_way_unavailable_subtitle = 2132023121;
    public static int talsara_application_status_editing_on_way_unavailable_title = 2132023122;
    public static int talsara_application_status_exit = 2132023123;
    public static int talsara_application_status_in_progress_title = 2132023124;
    public static int talsara_application_status_meeting_canceled_subtitle = 2132023125;
    public static int talsara_application_status_meeting_details_title = 2132023126;
    public static int talsara_application_status_meeting_details_title_without_date = 2132023127;
    public static int talsara_application_status_no_apps_subtitle = 2132023128;
    public static int talsara_application_status_no_apps_title = 2132023129;
    public static int talsara_application_status_not_reachable_by_phone_title = 2132023130;
    public static int talsara_application_status_on_way_second_process_stage = 2132023131;
    public static int talsara_application_status_on_way_title = 2132023132;
    public static int talsara_application_status_prepare_card_title = 2132023133;
    public static int talsara_application_status_set_new_meeting_btn = 2132023134;
    /**
     * The nine talsara_application_status_stub_ fields, 2132023135 to 2132023143, follow name
     * order rather than the stage numbers in their names. For example, fourth_stage_title
     * (2132023137) comes before second_stage_title (2132023139), so a stage's value cannot be
     * worked out from its stage number.
     */
    public static int talsara_application_status_stub_add_to_calendar_button_title = 2132023135;
    public static int talsara_application_status_stub_first_stage_title = 2132023136;
    public static int talsara_application_status_stub_fourth_stage_title = 2132023137;
    public static int talsara_application_status_stub_open_chat_button_title = 2132023138;
    public static int talsara_application_status_stub_second_stage_title = 2132023139;
    public static int talsara_application_status_stub_success_add_event_to_calendar = 2132023140;
    public static int talsara_application_status_stub_third_optional_stage_title = 2132023141;
    public static int talsara_application_status_stub_third_stage_title = 2132023142;
    public static int talsara_application_status_stub_title = 2132023143;
    public static int talsara_application_status_unable_load_status_subtitle = 2132023144;
    public static int talsara_application_status_unable_load_status_title = 2132023145;
    public static int talsara_application_status_wait_activation_first_process_stage = 2132023146;
    public static int talsara_application_status_wait_activation_second_process_stage = 2132023147;
    public static int talsara_application_status_wait_activation_third_process_stage = 2132023148;
    public static int talsara_application_status_waiting_activation_title = 2132023149;
    public static int talsara_application_status_will_call_to_specify_details_subtitle = 2132023150;
    public static int talsara_application_status_will_call_to_specify_details_title = 2132023151;
    /**
     * Three utm fields, 2132023152 to 2132023154, close the talsara_application_ block. Counting
     * from the currency field, that block covers 50 consecutive values.
     */
    public static int talsara_application_utm_content = 2132023152;
    public static int talsara_application_utm_medium = 2132023153;
    public static int talsara_application_utm_source = 2132023154;
    /**
     * Five separate single fields hold 2132023155 to 2132023159. talsara_back_button_text is a
     * different field from talsara_return_button_text, which holds 2132023399.
     */
    public static int talsara_back_button_text = 2132023155;
    public static int talsara_bank_name = 2132023156;
    public static int talsara_birth_place = 2132023157;
    public static int talsara_calendar_event_description = 2132023158;
    public static int talsara_calendar_event_title = 2132023159;
    /**
     * Three talsara_cancel_meeting_screen_ fields take 2132023160 to 2132023162, one value each in
     * declaration order.
     */
    public static int talsara_cancel_meeting_screen_input_helper_text = 2132023160;
    public static int talsara_cancel_meeting_screen_own_reason_input_tips = 2132023161;
    public static int talsara_cancel_meeting_screen_title = 2132023162;
    /**
     * Seven talsara_card_already_ fields take 2132023163 to 2132023169. The tuesday field comes
     * first, with 2132023163, and the six talsara_card_already_waiting_ fields after it hold
     * 2132023164 to 2132023169.
     */
    public static int talsara_card_already_tuesday_waiting_schedule_weekend = 2132023163;
    public static int talsara_card_already_waiting_bring_your_passport = 2132023164;
    public static int talsara_card_already_waiting_button_text = 2132023165;
    public static int talsara_card_already_waiting_description = 2132023166;
    public static int talsara_card_already_waiting_schedule_weekdays = 2132023167;
    public static int talsara_card_already_waiting_schedule_weekend = 2132023168;
    public static int talsara_card_already_waiting_title = 2132023169;
    /**
     * Two fields whose names end in _url hold 2132023170 and 2132023171. The only other
     * url-suffixed fields are talsara_delivery_status_web_url (2132023219) and
     * talsara_subscription_tariffs_and_conditions_web_url (2132023406).
     */
    public static int talsara_card_terms_and_tariffs_url = 2132023170;
    public static int talsara_cashback_card_tariffs_and_conditions_web_url = 2132023171;
    /**
     * talsara_choose_address_screen_ holds 2132023172 and 2132023173, and
     * talsara_choose_birth_country_ right after it holds 2132023174 and 2132023175.
     */
    public static int talsara_choose_address_screen_label = 2132023172;
    public static int talsara_choose_address_screen_title = 2132023173;
    public static int talsara_choose_birth_country_draft_loading_error = 2132023174;
    public static int talsara_choose_birth_country_title = 2132023175;
    /**
     * Five single fields run from citizenship to date_of_birth and take 2132023176 to 2132023180.
     */
    public static int talsara_citizenship = 2132023176;
    public static int talsara_city_to_pick_up_card_title = 2132023177;
    public static int talsara_city_to_pick_up_screen_placeholder = 2132023178;
    public static int talsara_cyrillic = 2132023179;
    public static int talsara_date_of_birth = 2132023180;
    /**
     * Three talsara_deduplication_status_ fields take 2132023181 to 2132023183, in the order
     * button text, subtitle, title.
     */
    public static int talsara_deduplication_status_btn_text = 2132023181;
    public static int talsara_deduplication_status_subtitle = 2132023182;
    public static int talsara_deduplication_status_title = 2132023183;
    /**
     * This starts the 24 talsara_delivery_cancellation_hold_ fields, 2132023184 to 2132023207,
     * which is the largest block after the application status run.
     */
    public static int talsara_delivery_cancellation_hold_cancel_delivery_button_title = 2132023184;
    /**
     * Eight profit pairs follow, each with its _subtitle field one below its _title field. For
     * example, answers_subtitle is 2132023185 and answers_title is 2132023186, and the pattern
     * continues through time_save at 2132023199 and 2132023200.
     */
    public static int talsara_delivery_cancellation_hold_profit_answers_subtitle = 2132023185;
    public static int talsara_delivery_cancellation_hold_profit_answers_title = 2132023186;
    public static int talsara_delivery_cancellation_hold_profit_cashback_partner_subtitle = 2132023187;
    public static int talsara_delivery_cancellation_hold_profit_cashback_partner_title = 2132023188;
    public static int talsara_delivery_cancellation_hold_profit_cashback_ruble_subtitle = 2132023189;
    public static int talsara_delivery_cancellation_hold_profit_cashback_ruble_title = 2132023190;
    public static int talsara_delivery_cancellation_hold_profit_cashback_subtitle = 2132023191;
    public static int talsara_delivery_cancellation_hold_profit_cashback_title = 2132023192;
    public static int talsara_delivery_cancellation_hold_profit_delivery_ruble_subtitle = 2132023193;
    public static int talsara_delivery_cancellation_hold_profit_delivery_ruble_title = 2132023194;
    public static int talsara_delivery_cancellation_hold_profit_free_card_subtitle = 2132023195;
    public static int talsara_delivery_cancellation_hold_profit_free_card_title = 2132023196;
    public static int talsara_delivery_cancellation_hold_profit_short_code_subtitle = 2132023197;
    public static int talsara_delivery_cancellation_hold_profit_short_code_title = 2132023198;
    public static int talsara_delivery_cancellation_hold_profit_time_save_subtitle = 2132023199;
    public static int talsara_delivery_cancellation_hold_profit_time_save_title = 2132023200;
    /**
     * Three reason fields take 2132023201 to 2132023203 and come between the profit pairs and the
     * two flow pairs.
     */
    public static int talsara_delivery_cancellation_hold_reason_another_bank_attracted = 2132023201;
    public static int talsara_delivery_cancellation_hold_reason_need_credit_card = 2132023202;
    public static int talsara_delivery_cancellation_hold_reason_need_virtual_card = 2132023203;
    /**
     * Two flows follow, each made of a primary button title and then a title. Reschedule holds
     * 2132023204 and 2132023205, and wait_card holds 2132023206 and 2132023207, which ends the
     * cancellation_hold block.
     */
    public static int talsara_delivery_cancellation_hold_reschedule_flow_primary_button_title = 2132023204;
    public static int talsara_delivery_cancellation_hold_reschedule_flow_title = 2132023205;
    public static int talsara_delivery_cancellation_hold_wait_card_flow_primary_button_title = 2132023206;
    public static int talsara_delivery_cancellation_hold_wait_card_flow_title = 2132023207;
    /**
     * Three talsara_delivery_cancelled_ fields take 2132023208 to 2132023210. Their names differ
     * from the cancellation_hold block by one word, so compare full names when choosing a field.
     */
    public static int talsara_delivery_cancelled_description = 2132023208;
    public static int talsara_delivery_cancelled_first_button = 2132023209;
    public static int talsara_delivery_cancelled_title = 2132023210;
    /**
     * The two talsara_delivery_chat_ fields hold 2132023211 and 2132023212.
     */
    public static int talsara_delivery_chat_command = 2132023211;
    public static int talsara_delivery_chat_predefined_message = 2132023212;
    /**
     * Five talsara_delivery_geo_areas_ fields take 2132023213 to 2132023217. The three
     * bottom_sheet fields come before the two error fields.
     */
    public static int talsara_delivery_geo_areas_bottom_sheet_input_placeholder = 2132023213;
    public static int talsara_delivery_geo_areas_bottom_sheet_subtitle = 2132023214;
    public static int talsara_delivery_geo_areas_bottom_sheet_title = 2132023215;
    public static int talsara_delivery_geo_areas_incomplete_input_error = 2132023216;
    public static int talsara_delivery_geo_areas_unable_get_address_error = 2132023217;
    /**
     * The slot time field (2132023218) and the status web url field (2132023219) close the
     * talsara_delivery_ names. Together those names fill 2132023184 to 2132023219, 36 values with
     * no gap.
     */
    public static int talsara_delivery_slot_time_placeholder = 2132023218;
    public static int talsara_delivery_status_web_url = 2132023219;
    /**
     * talsara_department_code is a single field holding 2132023220.
     */
    public static int talsara_department_code = 2132023220;
    /**
     * Five talsara_doc_review_screen_ fields take 2132023221 to 2132023225.
     */
    public static int talsara_doc_review_screen_fields_error = 2132023221;
    public static int talsara_doc_review_screen_passport_data_title = 2132023222;
    public static int talsara_doc_review_screen_personal_data_title = 2132023223;
    public static int talsara_doc_review_screen_proceed_btn_text = 2132023224;
    public static int talsara_doc_review_screen_title = 2132023225;
    /**
     * Eight talsara_doc_scanner_ fields take 2132023226 to 2132023233. Among them, the four
     * recognize_gallery_image_error fields hold 2132023227 to 2132023230.
     */
    public static int talsara_doc_scanner_error = 2132023226;
    public static int talsara_doc_scanner_recognize_gallery_image_error_primary_btn_text = 2132023227;
    public static int talsara_doc_scanner_recognize_gallery_image_error_secondary_btn_text = 2132023228;
    public static int talsara_doc_scanner_recognize_gallery_image_error_text = 2132023229;
    public static int talsara_doc_scanner_recognize_gallery_image_error_title = 2132023230;
    public static int talsara_doc_scanner_retry_btn_text = 2132023231;
    public static int talsara_doc_scanner_screen_subtitle = 2132023232;
    public static int talsara_doc_scanner_screen_title = 2132023233;
    /**
     * A single draft error field holds 2132023234. It is separate from the unable_to_send_draft
     * field at 2132023416.
     */
    public static int talsara_draft_is_not_filled_in_correctly_error_message = 2132023234;
    /**
     * Fourteen talsara_field_editor_ fields take 2132023235 to 2132023248. The
     * date_in_future_error here (2132023236) is a different field from the passport_field_editor
     * one at 2132023349.
     */
    public static int talsara_field_editor_citizenship_is_not_set_error = 2132023235;
    public static int talsara_field_editor_date_in_future_error = 2132023236;
    public static int talsara_field_editor_date_small_age_error = 2132023237;
    public static int talsara_field_editor_default_error = 2132023238;
    public static int talsara_field_editor_empty_input_error = 2132023239;
    public static int talsara_field_editor_header_placeholder = 2132023240;
    public static int talsara_field_editor_main_button_text = 2132023241;
    public static int talsara_field_editor_no_buildng_set_error_text = 2132023242;
    public static int talsara_field_editor_not_enough_symbols_error = 2132023243;
    public static int talsara_field_editor_other_country_option_description = 2132023244;
    public static int talsara_field_editor_sex_is_not_set_error = 2132023245;
    public static int talsara_field_editor_tax_residency_is_not_set_error = 2132023246;
    public static int talsara_field_editor_tax_residency_subtitle = 2132023247;
    public static int talsara_field_editor_tax_residency_title = 2132023248;
    /**
     * Five talsara_fillng_method_ fields, spelled as they stand, take 2132023249 to 2132023253.
     */
    public static int talsara_fillng_method_esia = 2132023249;
    public static int talsara_fillng_method_gallery = 2132023250;
    public static int talsara_fillng_method_manual = 2132023251;
    public static int talsara_fillng_method_photo = 2132023252;
    public static int talsara_fillng_method_scan = 2132023253;
    public static int talsara_find_nearest_office_button_text = 2132023254;
    /**
     * Eight flow_laucher fields, 2132023255 to 2132023262, form two groups of four. The
     * has_draft_status group comes first and the order_conditions_status group second, and each is
     * ordered primary button, secondary button, subtitle, title.
     */
    public static int talsara_flow_laucher_has_draft_status_primary_btn = 2132023255;
    public static int talsara_flow_laucher_has_draft_status_status_secondary_btn = 2132023256;
    public static int talsara_flow_laucher_has_draft_status_subtitle = 2132023257;
    public static int talsara_flow_laucher_has_draft_status_title = 2132023258;
    public static int talsara_flow_laucher_order_conditions_status_primary_btn = 2132023259;
    public static int talsara_flow_laucher_order_conditions_status_secondary_btn = 2132023260;
    public static int talsara_flow_laucher_order_conditions_status_subtitle = 2132023261;
    public static int talsara_flow_laucher_order_conditions_status_title = 2132023262;
    public static int talsara_gender = 2132023263;
    /**
     * Three talsara_give_card_in_office_ fields take 2132023264 to 2132023266. The title field
     * sits between the two description fields.
     */
    public static int talsara_give_card_in_office_client_not_from_russia_description = 2132023264;
    public static int talsara_give_card_in_office_title = 2132023265;
    public static int talsara_give_card_in_office_young_client_description = 2132023266;
    /**
     * Eighteen talsara_ixberix_ fields take 2132023267 to 2132023284. The loading_failed group
     * comes first, then the spinner and service_unavailable fields.
     */
    public static int talsara_ixberix_loading_failed_primary_btn = 2132023267;
    public static int talsara_ixberix_loading_failed_secondary_btn = 2132023268;
    public static int talsara_ixberix_loading_failed_subtitle = 2132023269;
    public static int talsara_ixberix_loading_failed_title = 2132023270;
    public static int talsara_ixberix_loading_failed_unavailable_website_title = 2132023271;
    public static int talsara_ixberix_loading_failed_unknown_error_title = 2132023272;
    public static int talsara_ixberix_process_uri_spinner_text = 2132023273;
    public static int talsara_ixberix_service_unavailable_account_not_confirmed_btn = 2132023274;
    public static int talsara_ixberix_service_unavailable_account_not_confirmed_subtitle = 2132023275;
    public static int talsara_ixberix_service_unavailable_account_not_confirmed_title = 2132023276;
    public static int talsara_ixberix_service_unavailable_no_access_primary_btn = 2132023277;
    public static int talsara_ixberix_service_unavailable_no_access_secondary_btn = 2132023278;
    public static int talsara_ixberix_service_unavailable_no_access_subtitle = 2132023279;
    public static int talsara_ixberix_service_unavailable_no_access_title = 2132023280;
    public static int talsara_ixberix_service_unavailable_passport_not_confirmed_btn = 2132023281;
    public static int talsara_ixberix_service_unavailable_passport_not_confirmed_subtitle = 2132023282;
    public static int talsara_ixberix_service_unavailable_passport_not_confirmed_title = 2132023283;
    public static int talsara_ixberix_spinner_text = 2132023284;
    /**
     * This field holds 2132023285, one above the last ixberix field, even though its name would
     * sort before those fields. Declaration order, not name order, fixes each value.
     */
    public static int talsara_how_do_you_want_to_fill_form = 2132023285;
    /**
     * Five talsara_input_email_ fields take 2132023286 to 2132023290. The one named pattern is an
     * int like every other field here.
     */
    public static int talsara_input_email_description = 2132023286;
    public static int talsara_input_email_invalid_error = 2132023287;
    public static int talsara_input_email_label = 2132023288;
    public static int talsara_input_email_pattern = 2132023289;
    public static int talsara_input_email_title = 2132023290;
    /**
     * Three single fields, issue_date, issued_by and latin, take 2132023291 to 2132023293.
     */
    public static int talsara_issue_date = 2132023291;
    public static int talsara_issued_by = 2132023292;
    public static int talsara_latin = 2132023293;
    /**
     * Ten talsara_map_screen_bottom_sheet_ fields take 2132023294 to 2132023303. Three of them are
     * working_schedule placeholder fields.
     */
    public static int talsara_map_screen_bottom_sheet_distance_placeholder = 2132023294;
    public static int talsara_map_screen_bottom_sheet_distance_title = 2132023295;
    public static int talsara_map_screen_bottom_sheet_metro_distance_placeholder = 2132023296;
    public static int talsara_map_screen_bottom_sheet_proceed_btn = 2132023297;
    public static int talsara_map_screen_bottom_sheet_search_hint = 2132023298;
    public static int talsara_map_screen_bottom_sheet_title = 2132023299;
    public static int talsara_map_screen_bottom_sheet_working_schedule_certain_days_placeholder = 2132023300;
    public static int talsara_map_screen_bottom_sheet_working_schedule_title = 2132023301;
    public static int talsara_map_screen_bottom_sheet_working_schedule_tuesday_placeholder = 2132023302;
    public static int talsara_map_screen_bottom_sheet_working_schedule_week_days_placeholder = 2132023303;
    /**
     * Nine talsara_meeting_appointment_ fields take 2132023304 to 2132023312. The
     * delivery_date_window and delivery_time_window fields are adjacent, at 2132023309 and
     * 2132023310.
     */
    public static int talsara_meeting_appointment_address_placeholder = 2132023304;
    public static int talsara_meeting_appointment_btn_text = 2132023305;
    public static int talsara_meeting_appointment_call_if_earlier_meeting_available_title = 2132023306;
    public static int talsara_meeting_appointment_comment_helper_text = 2132023307;
    public static int talsara_meeting_appointment_comment_placeholder = 2132023308;
    public static int talsara_meeting_appointment_delivery_date_window = 2132023309;
    public static int talsara_meeting_appointment_delivery_time_window = 2132023310;
    public static int talsara_meeting_appointment_screen_title = 2132023311;
    public static int talsara_meeting_appointment_time_slot_not_available_message = 2132023312;
    /**
     * Nine talsara_method_fill_form_ fields take 2132023313 to 2132023321. The ixberix option has
     * three fields, and the input_manually, scan_passport and visit_office options have two each.
     */
    public static int talsara_method_fill_form_ixberix_accentuation_text = 2132023313;
    public static int talsara_method_fill_form_ixberix_description = 2132023314;
    public static int talsara_method_fill_form_ixberix_title = 2132023315;
    public static int talsara_method_fill_form_input_manually_decription = 2132023316;
    public static int talsara_method_fill_form_input_manually_title = 2132023317;
    public static int talsara_method_fill_form_scan_passport_description = 2132023318;
    public static int talsara_method_fill_form_scan_passport_title = 2132023319;
    public static int talsara_method_fill_form_visit_office_description = 2132023320;
    public static int talsara_method_fill_form_visit_office_title = 2132023321;
    /**
     * talsara_moscow and talsara_name hold 2132023322 and 2132023323.
     */
    public static int talsara_moscow = 2132023322;
    public static int talsara_name = 2132023323;
    /**
     * Ten no_delivery_to_chosen_address fields take 2132023324 to 2132023333. There are four
     * option pairs with the subtitle before the title, followed by the plain subtitle and title.
     */
    public static int talsara_no_delivery_to_chosen_address_choose_other_address_subtitle = 2132023324;
    public static int talsara_no_delivery_to_chosen_address_choose_other_address_title = 2132023325;
    public static int talsara_no_delivery_to_chosen_address_look_at_delivery_zones_subtitle = 2132023326;
    public static int talsara_no_delivery_to_chosen_address_look_at_delivery_zones_title = 2132023327;
    public static int talsara_no_delivery_to_chosen_address_open_account_remotely_subtitle = 2132023328;
    public static int talsara_no_delivery_to_chosen_address_open_account_remotely_title = 2132023329;
    public static int talsara_no_delivery_to_chosen_address_pick_up_in_office_subtitle = 2132023330;
    public static int talsara_no_delivery_to_chosen_address_pick_up_in_office_title = 2132023331;
    public static int talsara_no_delivery_to_chosen_address_subtitle = 2132023332;
    public static int talsara_no_delivery_to_chosen_address_title = 2132023333;
    /**
     * Three talsara_no_office_close_to_you_ fields take 2132023334 to 2132023336.
     */
    public static int talsara_no_office_close_to_you_btn_text = 2132023334;
    public static int talsara_no_office_close_to_you_subtitle = 2132023335;
    public static int talsara_no_office_close_to_you_title = 2132023336;
    /**
     * A single field named as it stands holds 2132023337.
     */
    public static int talsara_not_set_value_from_dadata_error = 2132023337;
    /**
     * Five talsara_notice_screen_has_active_request_ fields take 2132023338 to 2132023342. They
     * parallel the opening already_has_application fields in shape but not in value.
     */
    public static int talsara_notice_screen_has_active_request_come_back_btn = 2132023338;
    public static int talsara_notice_screen_has_active_request_open_chat_btn = 2132023339;
    public static int talsara_notice_screen_has_active_request_subtitle = 2132023340;
    public static int talsara_notice_screen_has_active_request_subtitle_link = 2132023341;
    public static int talsara_notice_screen_has_active_request_title = 2132023342;
    /**
     * Three talsara_only_settings_left_ fields take 2132023343 to 2132023345.
     */
    public static int talsara_only_settings_left_button_text = 2132023343;
    public static int talsara_only_settings_left_description = 2132023344;
    public static int talsara_only_settings_left_title = 2132023345;
    /**
     * Eleven fields starting with talsara_passport_ take 2132023346 to 2132023356. Eight of them
     * are passport_field_ fields, at 2132023347 to 2132023354.
     */
    public static int talsara_passport_data_screen_empty_fields_error_text = 2132023346;
    public static int talsara_passport_field_birth_place_hint = 2132023347;
    public static int talsara_passport_field_birth_place_tips = 2132023348;
    public static int talsara_passport_field_editor_date_in_future_error = 2132023349;
    public static int talsara_passport_field_issue_date_hint = 2132023350;
    public static int talsara_passport_field_issuer_code_hint = 2132023351;
    public static int talsara_passport_field_issuer_hint = 2132023352;
    public static int talsara_passport_field_issuer_tips = 2132023353;
    public static int talsara_passport_field_series_number_hint = 2132023354;
    public static int talsara_passport_issue_date_is_wrong = 2132023355;
    public static int talsara_passport_series_number_placeholder = 2132023356;
    /**
     * talsara_patronymic holds 2132023357. It is separate from
     * talsara_personal_data_screen_patronymic_label at 2132023369.
     */
    public static int talsara_patronymic = 2132023357;
    /**
     * Twenty talsara_personal_data_ fields take 2132023358 to 2132023377. This is the third
     * largest block.
     */
    public static int talsara_personal_data_about_you_section_title = 2132023358;
    public static int talsara_personal_data_country_of_birth_placeholder = 2132023359;
    public static int talsara_personal_data_field_birth_date_min_age_to_open_card_note = 2132023360;
    public static int talsara_personal_data_passport_data_section_title = 2132023361;
    public static int talsara_personal_data_passport_description_message = 2132023362;
    public static int talsara_personal_data_screen_citizenship_label = 2132023363;
    public static int talsara_personal_data_screen_citizenship_option_other_countries = 2132023364;
    public static int talsara_personal_data_screen_citizenship_option_russia = 2132023365;
    public static int talsara_personal_data_screen_country_of_birth_blank_error = 2132023366;
    public static int talsara_personal_data_screen_fio_regex_error = 2132023367;
    public static int talsara_personal_data_screen_name_label = 2132023368;
    public static int talsara_personal_data_screen_patronymic_label = 2132023369;
    public static int talsara_personal_data_screen_patronymic_note = 2132023370;
    public static int talsara_personal_data_screen_sex_label = 2132023371;
    public static int talsara_personal_data_screen_sex_option_female = 2132023372;
    public static int talsara_personal_data_screen_sex_option_male = 2132023373;
    public static int talsara_personal_data_screen_surname_label = 2132023374;
    public static int talsara_personal_data_screen_tax_residency_other_country_option = 2132023375;
    public static int talsara_personal_data_screen_tax_residency_russia_option = 2132023376;
    public static int talsara_personal_data_screen_title = 2132023377;
    /**
     * talsara_proceed_btn holds 2132023378. It is distinct from the doc_review proceed field at
     * 2132023224.
     */
    public static int talsara_proceed_btn = 2132023378;
    /**
     * Three talsara_procuration_card_wrong_data_ fields take 2132023379 to 2132023381.
     */
    public static int talsara_procuration_card_wrong_data_button_text = 2132023379;
    public static int talsara_procuration_card_wrong_data_description = 2132023380;
    public static int talsara_procuration_card_wrong_data_title = 2132023381;
    /**
     * Eleven talsara_promo_ fields take 2132023382 to 2132023392.
     */
    public static int talsara_promo_already_client = 2132023382;
    public static int talsara_promo_be_our_client_for_free = 2132023383;
    public static int talsara_promo_button_biometrics = 2132023384;
    public static int talsara_promo_earn_cashback_with_no_limits = 2132023385;
    public static int talsara_promo_free_delivery_subtitle = 2132023386;
    public static int talsara_promo_free_delivery_title = 2132023387;
    public static int talsara_promo_free_service_subtitle = 2132023388;
    public static int talsara_promo_issue_subtitle = 2132023389;
    public static int talsara_promo_issue_title = 2132023390;
    public static int talsara_promo_more_about_terms_and_tariffs = 2132023391;
    public static int talsara_promo_order_card = 2132023392;
    /**
     * A single field holds 2132023393. It is separate from the meeting_appointment call_if_earlier
     * field at 2132023306.
     */
    public static int talsara_ready_to_get_earlier_meeting_text = 2132023393;
    /**
     * Three talsara_regexp_ fields take 2132023394 to 2132023396 and hold plain ints like all
     * other fields.
     */
    public static int talsara_regexp_birth_place = 2132023394;
    public static int talsara_regexp_fio = 2132023395;
    public static int talsara_regexp_passport_issuer = 2132023396;
    /**
     * The two talsara_registration_address_ fields hold 2132023397 and 2132023398.
     */
    public static int talsara_registration_address_placeholder = 2132023397;
    public static int talsara_registration_address_title = 2132023398;
    /**
     * talsara_return_button_text holds 2132023399. The back_button field at 2132023155 is a
     * different field.
     */
    public static int talsara_return_button_text = 2132023399;
    /**
     * The two talsara_risks_and_coverage_ fields hold 2132023400 and 2132023401.
     */
    public static int talsara_risks_and_coverage_ksn = 2132023400;
    public static int talsara_risks_and_coverage_mbb = 2132023401;
    /**
     * Three single fields take 2132023402 to 2132023404. talsara_russia and
     * talsara_russia_iso_code are two fields with neighbouring values.
     */
    public static int talsara_russia = 2132023402;
    public static int talsara_russia_iso_code = 2132023403;
    public static int talsara_series_and_number = 2132023404;
    /**
     * talsara_service_error_try_again holds 2132023405. It is separate from talsara_try_again_btn
     * at 2132023414.
     */
    public static int talsara_service_error_try_again = 2132023405;
    public static int talsara_subscription_tariffs_and_conditions_web_url = 2132023406;
    /**
     * Four talsara_success_cancel_meeting_ fields take 2132023407 to 2132023410. The two button
     * fields come before the subtitle and the title.
     */
    public static int talsara_success_cancel_meeting_exit_button = 2132023407;
    public static int talsara_success_cancel_meeting_set_new_meeting_button = 2132023408;
    public static int talsara_success_cancel_meeting_subtitle = 2132023409;
    public static int talsara_success_cancel_meeting_title = 2132023410;
    /**
     * Four single fields, surname, today, tomorrow and try_again_btn, take 2132023411 to
     * 2132023414.
     */
    public static int talsara_surname = 2132023411;
    public static int talsara_today = 2132023412;
    public static int talsara_tomorrow = 2132023413;
    public static int talsara_try_again_btn = 2132023414;
    /**
     * The application and draft send error fields hold 2132023415 and 2132023416 and are distinct
     * from each other.
     */
    public static int talsara_unable_to_send_application_error_message = 2132023415;
    public static int talsara_unable_to_send_draft_error_message = 2132023416;
    /**
     * A single field holds 2132023417.
     */
    public static int talsara_vpn_info_message = 2132023417;
    /**
     * Seven talsara_where_wish_to_get_card_ fields take 2132023418 to 2132023424.
     */
    public static int talsara_where_wish_to_get_card_button_in_office = 2132023418;
    public static int talsara_where_wish_to_get_card_input_placeholder = 2132023419;
    public static int talsara_where_wish_to_get_card_invalid_address_error = 2132023420;
    public static int talsara_where_wish_to_get_card_registration_address_variant_label = 2132023421;
    public static int talsara_where_wish_to_get_card_subtitle = 2132023422;
    public static int talsara_where_wish_to_get_card_title = 2132023423;
    public static int talsara_where_wish_to_get_card_unable_load_delivery_cities_error = 2132023424;
    /**
     * Ten talsara_xsell_ fields take 2132023425 to 2132023434. The eight xsell_product fields come
     * before the two selected and unselected button fields.
     */
    public static int talsara_xsell_product_activate_button_title = 2132023425;
    public static int talsara_xsell_product_activate_failed_error_message = 2132023426;
    public static int talsara_xsell_product_activated_button_title = 2132023427;
    public static int talsara_xsell_product_activated_description = 2132023428;
    public static int talsara_xsell_product_activated_title = 2132023429;
    public static int talsara_xsell_product_back_button_title = 2132023430;
    public static int talsara_xsell_products_subtitle = 2132023431;
    public static int talsara_xsell_products_title = 2132023432;
    public static int talsara_xsell_selected_product_btn = 2132023433;
    public static int talsara_xsell_unselected_product_btn = 2132023434;
    /**
     * Three talsara_you_are_already_client_ fields take 2132023435 to 2132023437.
     */
    public static int talsara_you_are_already_client_description = 2132023435;
    public static int talsara_you_are_already_client_sign_in_button_text = 2132023436;
    public static int talsara_you_are_already_client_title = 2132023437;
    /**
     * The last run has 14 fields, 2132023438 to 2132023451. These names are copied exactly as
     * written, and their first letter after the prefix is not the one shown in other fields that
     * look alike.
     */
    public static int talsara_сhange_meeting_address_field_editor_error = 2132023438;
    public static int talsara_сhange_meeting_address_field_editor_hint = 2132023439;
    public static int talsara_сhange_meeting_loading_failed_for_address_error = 2132023440;
    public static int talsara_сhange_meeting_loading_failed_prime_btn = 2132023441;
    public static int talsara_сhange_meeting_loading_failed_subtitle = 2132023442;
    public static int talsara_сhange_meeting_loading_failed_title = 2132023443;
    public static int talsara_сhange_meeting_no_cancel_reason_error = 2132023444;
    public static int talsara_сhange_meeting_prime_btn = 2132023445;
    public static int talsara_сhange_meeting_same_date_was_chosen_note = 2132023446;
    public static int talsara_сhange_meeting_second_btn = 2132023447;
    public static int talsara_сhange_meeting_time_title = 2132023448;
    public static int talsara_сhange_meeting_unable_cancel_error = 2132023449;
    public static int talsara_сhange_meeting_unable_offer_this_time_message = 2132023450;
    /**
     * This final field holds 2132023451, which is 351 above the base and matches the 352 fields
     * declared. Nothing in the class computes values, so a field added after it needs 2132023452
     * written by hand to keep the sequence unbroken.
     */
    public static int talsara_сhange_meeting_unable_to_deliver_to_this_address_message = 2132023451;
}
