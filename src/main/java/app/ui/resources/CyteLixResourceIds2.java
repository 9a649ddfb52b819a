/*
 * Maps names to integer ids held as public static int fields of an abstract class, so callers
 * refer to a name instead of a raw number. The 265 values run without gaps from 2132028046 to
 * 2132028310, each field one higher than the one before it, and the names appear in sorted order.
 * No two fields share a value. Because the fields are not final, Java does not inline them into
 * calling code and they cannot be used as switch case labels; each read goes to the field, so a
 * reassignment is seen by every later reader.
 */
package app.ui.resources;

/**
 * Being abstract with only static fields, the class cannot be created with new, and each field is
 * read through the class name. Every field is shared by the whole program rather than held per
 * instance.
 */
public abstract class CyteLixResourceIds2 {
    /**
     * The agreement_request entries take 2132028046 through 2132028059, 14 ids. The first of them,
     * 2132028046, is the lowest value in the class, and every later field counts up by one from
     * it. As a result, no value between the lowest and the highest is free for a new field.
     */
    public static int trust_hand_agreement_request_success_confirmed_subtitle = 2132028046;
    /**
     * A _v2 name sits right after its base name and gets the next id, here 2132028047 after
     * 2132028046, so both ids exist side by side and neither replaces the other.
     */
    public static int trust_hand_agreement_request_success_confirmed_subtitle_v2 = 2132028047;
    public static int trust_hand_agreement_request_success_confirmed_title = 2132028048;
    public static int trust_hand_agreement_request_success_denied_subtitle = 2132028049;
    public static int trust_hand_agreement_request_success_denied_title = 2132028050;
    public static int trust_hand_agreement_request_verification_alert = 2132028051;
    public static int trust_hand_agreement_request_verification_alert_v2 = 2132028052;
    public static int trust_hand_agreement_request_verification_amount_to_confirm = 2132028053;
    public static int trust_hand_agreement_request_verification_amount_to_confirm_v2 = 2132028054;
    public static int trust_hand_agreement_request_verification_button_no = 2132028055;
    public static int trust_hand_agreement_request_verification_button_ok = 2132028056;
    public static int trust_hand_agreement_request_verification_request_from = 2132028057;
    public static int trust_hand_agreement_request_verification_screen_title = 2132028058;
    public static int trust_hand_agreement_request_verification_withdrawal = 2132028059;
    /**
     * The amount_change entries take 2132028060 through 2132028083, 24 ids, the largest run so
     * far.
     */
    public static int trust_hand_amount_change_confirm_accept = 2132028060;
    public static int trust_hand_amount_change_confirm_accept_v2 = 2132028061;
    /**
     * Because of the sorting, a defender name and its protected counterpart are not always
     * adjacent. For example, amount_diff_defender_title is 2132028062 while
     * amount_diff_protected_title is 2132028065, with the defender _v2 entry and diff_from between
     * them.
     */
    public static int trust_hand_amount_change_confirm_amount_diff_defender_title = 2132028062;
    public static int trust_hand_amount_change_confirm_amount_diff_defender_title_v2 = 2132028063;
    public static int trust_hand_amount_change_confirm_amount_diff_from = 2132028064;
    public static int trust_hand_amount_change_confirm_amount_diff_protected_title = 2132028065;
    public static int trust_hand_amount_change_confirm_amount_diff_protected_title_v2 = 2132028066;
    public static int trust_hand_amount_change_confirm_amount_diff_to = 2132028067;
    public static int trust_hand_amount_change_confirm_await_answer_title = 2132028068;
    public static int trust_hand_amount_change_confirm_deny = 2132028069;
    public static int trust_hand_amount_change_confirm_old_transfer_description = 2132028070;
    public static int trust_hand_amount_change_confirm_old_transfer_description_defender_v2 = 2132028071;
    public static int trust_hand_amount_change_confirm_old_transfer_description_protected_v2 = 2132028072;
    public static int trust_hand_amount_change_confirm_title = 2132028073;
    public static int trust_hand_amount_change_confirm_title_v2 = 2132028074;
    public static int trust_hand_amount_change_success_accept_defender_subtitle = 2132028075;
    public static int trust_hand_amount_change_success_accept_protected_subtitle = 2132028076;
    public static int trust_hand_amount_change_success_accept_title = 2132028077;
    public static int trust_hand_amount_change_success_accept_title_v2 = 2132028078;
    public static int trust_hand_amount_change_success_conditions = 2132028079;
    public static int trust_hand_amount_change_success_deny_defender_subtitle = 2132028080;
    public static int trust_hand_amount_change_success_deny_protected_subtitle = 2132028081;
    public static int trust_hand_amount_change_success_deny_title = 2132028082;
    public static int trust_hand_amount_change_success_deny_title_v2 = 2132028083;
    /**
     * The amount_to_confirm entries take 2132028084 through 2132028109, 26 ids.
     */
    public static int trust_hand_amount_to_confirm_button_next = 2132028084;
    public static int trust_hand_amount_to_confirm_change_defender_tip = 2132028085;
    public static int trust_hand_amount_to_confirm_change_defender_tip_v2 = 2132028086;
    public static int trust_hand_amount_to_confirm_change_protected_tip = 2132028087;
    public static int trust_hand_amount_to_confirm_change_protected_tip_v2 = 2132028088;
    public static int trust_hand_amount_to_confirm_change_same_amount_error = 2132028089;
    public static int trust_hand_amount_to_confirm_change_success_subtitle = 2132028090;
    public static int trust_hand_amount_to_confirm_change_success_title = 2132028091;
    public static int trust_hand_amount_to_confirm_change_success_title_v2 = 2132028092;
    public static int trust_hand_amount_to_confirm_change_verify_amount = 2132028093;
    /**
     * Here the _v2 suffix follows numbered siblings rather than a single base name. condition_1 is
     * 2132028094, condition_2 is 2132028095 and condition_v2 is 2132028096, since digits sort
     * before the letter v.
     */
    public static int trust_hand_amount_to_confirm_change_verify_condition_1 = 2132028094;
    public static int trust_hand_amount_to_confirm_change_verify_condition_2 = 2132028095;
    public static int trust_hand_amount_to_confirm_change_verify_condition_v2 = 2132028096;
    public static int trust_hand_amount_to_confirm_change_verify_defender_amount_title = 2132028097;
    public static int trust_hand_amount_to_confirm_change_verify_defender_amount_title_v2 = 2132028098;
    public static int trust_hand_amount_to_confirm_change_verify_protected_amount_title = 2132028099;
    public static int trust_hand_amount_to_confirm_change_verify_protected_amount_title_v2 = 2132028100;
    public static int trust_hand_amount_to_confirm_change_verify_title = 2132028101;
    public static int trust_hand_amount_to_confirm_error_no_amount = 2132028102;
    public static int trust_hand_amount_to_confirm_error_no_amount_v2 = 2132028103;
    public static int trust_hand_amount_to_confirm_input_hint = 2132028104;
    public static int trust_hand_amount_to_confirm_input_placeholder = 2132028105;
    public static int trust_hand_amount_to_confirm_input_placeholder_v2 = 2132028106;
    public static int trust_hand_amount_to_confirm_tip = 2132028107;
    public static int trust_hand_amount_to_confirm_title = 2132028108;
    public static int trust_hand_amount_to_confirm_title_v2 = 2132028109;
    /**
     * The approved_operation cash_withdrawal entries take 2132028110 through 2132028120, 11 ids.
     */
    public static int trust_hand_approved_operation_cash_withdrawal_screen_button_atm = 2132028110;
    public static int trust_hand_approved_operation_cash_withdrawal_screen_button_atm_secondary = 2132028111;
    public static int trust_hand_approved_operation_cash_withdrawal_screen_button_cash_withdrawal = 2132028112;
    public static int trust_hand_approved_operation_cash_withdrawal_screen_content_point_1 = 2132028113;
    public static int trust_hand_approved_operation_cash_withdrawal_screen_content_point_2 = 2132028114;
    /**
     * point_2_office_only gets 2132028115, one above point_2 at 2132028114, because a name that
     * extends another sorts directly after it.
     */
    public static int trust_hand_approved_operation_cash_withdrawal_screen_content_point_2_office_only = 2132028115;
    public static int trust_hand_approved_operation_cash_withdrawal_screen_content_title = 2132028116;
    public static int trust_hand_approved_operation_cash_withdrawal_screen_expire_time = 2132028117;
    public static int trust_hand_approved_operation_cash_withdrawal_screen_title = 2132028118;
    public static int trust_hand_approved_operation_cash_withdrawal_tip_subtitle = 2132028119;
    public static int trust_hand_approved_operation_cash_withdrawal_tip_title = 2132028120;
    /**
     * The cancel_protection entries take 2132028121 through 2132028130, 10 ids, with defender and
     * protected names each grouped by role.
     */
    public static int trust_hand_cancel_protection_defender_button = 2132028121;
    public static int trust_hand_cancel_protection_defender_subtitle = 2132028122;
    public static int trust_hand_cancel_protection_defender_subtitle_v2 = 2132028123;
    public static int trust_hand_cancel_protection_defender_title = 2132028124;
    public static int trust_hand_cancel_protection_error_message = 2132028125;
    public static int trust_hand_cancel_protection_protected_button = 2132028126;
    public static int trust_hand_cancel_protection_protected_subtitle = 2132028127;
    public static int trust_hand_cancel_protection_protected_subtitle_v2 = 2132028128;
    public static int trust_hand_cancel_protection_protected_title = 2132028129;
    public static int trust_hand_cancel_protection_save_protection = 2132028130;
    /**
     * The change_required entries take 2132028131 through 2132028134, 4 ids.
     */
    public static int trust_hand_change_required_change_terms = 2132028131;
    public static int trust_hand_change_required_leave_as_is = 2132028132;
    public static int trust_hand_change_required_subtitle = 2132028133;
    public static int trust_hand_change_required_title = 2132028134;
    /**
     * The client entries take 2132028135 through 2132028169, 35 ids, the largest run in the class.
     */
    public static int trust_hand_client_approved_transactions_title = 2132028135;
    public static int trust_hand_client_detail_defender_description = 2132028136;
    public static int trust_hand_client_detail_protected_description = 2132028137;
    public static int trust_hand_client_detail_security_settings = 2132028138;
    public static int trust_hand_client_detail_settings_cancel_defender = 2132028139;
    public static int trust_hand_client_detail_settings_cancel_protected = 2132028140;
    public static int trust_hand_client_detail_settings_change_conditions_subtitle_amount = 2132028141;
    public static int trust_hand_client_detail_settings_change_conditions_subtitle_and = 2132028142;
    public static int trust_hand_client_detail_settings_change_conditions_subtitle_cash_withdrawal = 2132028143;
    public static int trust_hand_client_detail_settings_change_conditions_subtitle_transfers = 2132028144;
    public static int trust_hand_client_detail_settings_change_conditions_title = 2132028145;
    public static int trust_hand_client_detail_settings_change_sum_defender_description = 2132028146;
    public static int trust_hand_client_detail_settings_change_sum_protected_description = 2132028147;
    public static int trust_hand_client_detail_settings_change_sum_title = 2132028148;
    public static int trust_hand_client_detail_settings_conditions_title = 2132028149;
    public static int trust_hand_client_detail_settings_request_cash_withdrawal_subtitle = 2132028150;
    public static int trust_hand_client_detail_settings_request_cash_withdrawal_title = 2132028151;
    public static int trust_hand_client_detail_settings_sum_title = 2132028152;
    /**
     * The singular transaction names, 2132028153 to 2132028161, all come before the plural
     * transactions names, 2132028162 to 2132028169, because an underscore sorts before the letter
     * s.
     */
    public static int trust_hand_client_detail_transaction_atm_withdrawal = 2132028153;
    public static int trust_hand_client_detail_transaction_by_card = 2132028154;
    public static int trust_hand_client_detail_transaction_by_phone = 2132028155;
    public static int trust_hand_client_detail_transaction_by_requisites = 2132028156;
    public static int trust_hand_client_detail_transaction_confirmed_title_atm_withdrawal = 2132028157;
    public static int trust_hand_client_detail_transaction_title = 2132028158;
    public static int trust_hand_client_detail_transaction_title_atm_withdrawal = 2132028159;
    public static int trust_hand_client_detail_transaction_tomorrow = 2132028160;
    public static int trust_hand_client_detail_transaction_unknown_title = 2132028161;
    public static int trust_hand_client_detail_transactions_defender_title = 2132028162;
    public static int trust_hand_client_detail_transactions_empty_defender_subtitle = 2132028163;
    public static int trust_hand_client_detail_transactions_empty_defender_title = 2132028164;
    public static int trust_hand_client_detail_transactions_empty_defender_title_v2 = 2132028165;
    public static int trust_hand_client_detail_transactions_empty_protected_subtitle = 2132028166;
    public static int trust_hand_client_detail_transactions_empty_protected_title = 2132028167;
    public static int trust_hand_client_detail_transactions_empty_protected_title_v2 = 2132028168;
    public static int trust_hand_client_detail_transactions_protected_title = 2132028169;
    /**
     * The current_conditions entries take 2132028170 through 2132028175, 6 ids.
     */
    public static int trust_hand_current_conditions_confirm = 2132028170;
    public static int trust_hand_current_conditions_defender_amount = 2132028171;
    public static int trust_hand_current_conditions_defender_user_title = 2132028172;
    public static int trust_hand_current_conditions_protected_amount = 2132028173;
    public static int trust_hand_current_conditions_protected_user_title = 2132028174;
    public static int trust_hand_current_conditions_title = 2132028175;
    /**
     * default_error_title at 2132028177 and error_title at 2132028192 are separate fields with
     * separate ids, so reassigning one leaves the other as it is.
     */
    public static int trust_hand_default_error_subtitle = 2132028176;
    public static int trust_hand_default_error_title = 2132028177;
    public static int trust_hand_default_error_title_short = 2132028178;
    /**
     * The defender_request entries take 2132028179 through 2132028191, 13 ids, with both _v2 names
     * directly after their base names.
     */
    public static int trust_hand_defender_request_confirm_amount = 2132028179;
    public static int trust_hand_defender_request_confirm_amount_v2 = 2132028180;
    public static int trust_hand_defender_request_confirm_button = 2132028181;
    public static int trust_hand_defender_request_confirm_title = 2132028182;
    public static int trust_hand_defender_request_from_chosen_account_postscript = 2132028183;
    public static int trust_hand_defender_request_limit_error_button = 2132028184;
    public static int trust_hand_defender_request_limit_error_subtitle = 2132028185;
    public static int trust_hand_defender_request_limit_error_title = 2132028186;
    public static int trust_hand_defender_request_success_subtitle = 2132028187;
    public static int trust_hand_defender_request_success_title = 2132028188;
    public static int trust_hand_defender_request_withdraw = 2132028189;
    public static int trust_hand_defender_request_without_confirmation = 2132028190;
    public static int trust_hand_defender_request_without_confirmation_v2 = 2132028191;
    public static int trust_hand_error_title = 2132028192;
    public static int trust_hand_error_title_short = 2132028193;
    /**
     * The force_update entries take 2132028194 through 2132028197, followed by the single
     * info_button at 2132028198.
     */
    public static int trust_hand_force_update_app_update = 2132028194;
    public static int trust_hand_force_update_next_time = 2132028195;
    public static int trust_hand_force_update_subtitle = 2132028196;
    public static int trust_hand_force_update_title = 2132028197;
    public static int trust_hand_info_button = 2132028198;
    /**
     * The open_product entries take 2132028199 through 2132028202, 4 ids.
     */
    public static int trust_hand_open_product_open = 2132028199;
    public static int trust_hand_open_product_subtitle = 2132028200;
    public static int trust_hand_open_product_title = 2132028201;
    public static int trust_hand_open_product_to_main = 2132028202;
    /**
     * The operation entries take 2132028203 through 2132028209, 7 ids. Their order follows
     * spelling, so three (2132028207) and two (2132028209) are split by transfer_by_prefix
     * (2132028208).
     */
    public static int trust_hand_operation_by_prefix = 2132028203;
    public static int trust_hand_operation_c2c = 2132028204;
    public static int trust_hand_operation_phone = 2132028205;
    public static int trust_hand_operation_requisites = 2132028206;
    public static int trust_hand_operation_three = 2132028207;
    public static int trust_hand_operation_transfer_by_prefix = 2132028208;
    public static int trust_hand_operation_two = 2132028209;
    /**
     * The protector entries take 2132028210 through 2132028213, 4 ids.
     */
    public static int trust_hand_protector_awaiting_approve = 2132028210;
    public static int trust_hand_protector_cancel_request = 2132028211;
    public static int trust_hand_protector_empty = 2132028212;
    public static int trust_hand_protector_title = 2132028213;
    /**
     * request_to at 2132028214 comes right before the request_withdrawal run, 2132028215 through
     * 2132028226 (12 ids), because t sorts before w.
     */
    public static int trust_hand_request_to = 2132028214;
    public static int trust_hand_request_withdrawal_amount_from = 2132028215;
    public static int trust_hand_request_withdrawal_amount_label = 2132028216;
    public static int trust_hand_request_withdrawal_amount_title = 2132028217;
    public static int trust_hand_request_withdrawal_amount_too_low = 2132028218;
    public static int trust_hand_request_withdrawal_conditions_amount = 2132028219;
    public static int trust_hand_request_withdrawal_conditions_permit_ttl = 2132028220;
    public static int trust_hand_request_withdrawal_conditions_recipient = 2132028221;
    public static int trust_hand_request_withdrawal_conditions_request_ttl = 2132028222;
    public static int trust_hand_request_withdrawal_conditions_send = 2132028223;
    public static int trust_hand_request_withdrawal_conditions_title = 2132028224;
    public static int trust_hand_request_withdrawal_success_subtitle = 2132028225;
    public static int trust_hand_request_withdrawal_success_title = 2132028226;
    /**
     * rollback_cancel_protection stands alone at 2132028227. The tip_rollback names further down
     * get separate ids from 2132028274, since sorting by prefix keeps them apart.
     */
    public static int trust_hand_rollback_cancel_protection = 2132028227;
    /**
     * The select_defender entries take 2132028228 through 2132028234, 7 ids.
     */
    public static int trust_hand_select_defender_contact_stub_name = 2132028228;
    public static int trust_hand_select_defender_error_compliance = 2132028229;
    public static int trust_hand_select_defender_error_exceed_limit = 2132028230;
    public static int trust_hand_select_defender_error_not_client = 2132028231;
    public static int trust_hand_select_defender_error_self_number = 2132028232;
    public static int trust_hand_select_defender_input_hint = 2132028233;
    public static int trust_hand_select_defender_title = 2132028234;
    /**
     * The select_operation entries take 2132028235 through 2132028255, 21 ids: accounts first,
     * then groups, then type, in sorted order.
     */
    public static int trust_hand_select_operation_accounts_button_got_it = 2132028235;
    public static int trust_hand_select_operation_accounts_button_save = 2132028236;
    public static int trust_hand_select_operation_accounts_error_no_accounts_selected = 2132028237;
    public static int trust_hand_select_operation_accounts_title = 2132028238;
    public static int trust_hand_select_operation_groups_accounts = 2132028239;
    public static int trust_hand_select_operation_groups_accounts_selected = 2132028240;
    public static int trust_hand_select_operation_groups_continue = 2132028241;
    public static int trust_hand_select_operation_groups_no_group_selected = 2132028242;
    public static int trust_hand_select_operation_groups_title = 2132028243;
    public static int trust_hand_select_operation_groups_transfers = 2132028244;
    public static int trust_hand_select_operation_groups_transfers_all_types = 2132028245;
    public static int trust_hand_select_operation_groups_transfers_selected_types = 2132028246;
    public static int trust_hand_select_operation_groups_withdrawal_subtitle = 2132028247;
    public static int trust_hand_select_operation_groups_withdrawal_title = 2132028248;
    public static int trust_hand_select_operation_type_c2c_transfer = 2132028249;
    public static int trust_hand_select_operation_type_confirm = 2132028250;
    public static int trust_hand_select_operation_type_no_type_selected = 2132028251;
    public static int trust_hand_select_operation_type_phone_transfer = 2132028252;
    public static int trust_hand_select_operation_type_requisites_transfer = 2132028253;
    public static int trust_hand_select_operation_type_save = 2132028254;
    public static int trust_hand_select_operation_type_title = 2132028255;
    /**
     * subtitle and subtitle_v2 take 2132028256 and 2132028257, and the three success names follow
     * at 2132028258 through 2132028260.
     */
    public static int trust_hand_subtitle = 2132028256;
    public static int trust_hand_subtitle_v2 = 2132028257;
    public static int trust_hand_success_button = 2132028258;
    public static int trust_hand_success_screen_agreement = 2132028259;
    public static int trust_hand_success_screen_update_agreement = 2132028260;
    /**
     * The tip entries take 2132028261 through 2132028280, 20 ids: cancel_protection, then respond,
     * then rollback.
     */
    public static int trust_hand_tip_cancel_protection_action = 2132028261;
    public static int trust_hand_tip_cancel_protection_defender_subtitle = 2132028262;
    public static int trust_hand_tip_cancel_protection_defender_subtitle_v2 = 2132028263;
    public static int trust_hand_tip_cancel_protection_protected_subtitle = 2132028264;
    public static int trust_hand_tip_cancel_protection_protected_subtitle_v2 = 2132028265;
    public static int trust_hand_tip_cancel_protection_title = 2132028266;
    public static int trust_hand_tip_respond_change_amount_action = 2132028267;
    public static int trust_hand_tip_respond_change_amount_defender_subtitle = 2132028268;
    public static int trust_hand_tip_respond_change_amount_protected_subtitle = 2132028269;
    public static int trust_hand_tip_respond_change_amount_title = 2132028270;
    public static int trust_hand_tip_respond_change_conditions_defender_subtitle = 2132028271;
    public static int trust_hand_tip_respond_change_conditions_protected_subtitle = 2132028272;
    public static int trust_hand_tip_respond_change_conditions_title = 2132028273;
    public static int trust_hand_tip_rollback_change_amount_action = 2132028274;
    public static int trust_hand_tip_rollback_change_amount_defender_subtitle = 2132028275;
    public static int trust_hand_tip_rollback_change_amount_protected_subtitle = 2132028276;
    public static int trust_hand_tip_rollback_change_amount_title = 2132028277;
    public static int trust_hand_tip_rollback_change_conditions_defender_subtitle = 2132028278;
    public static int trust_hand_tip_rollback_change_conditions_protected_subtitle = 2132028279;
    public static int trust_hand_tip_rollback_change_conditions_title = 2132028280;
    /**
     * title sits alone at 2132028281, between the tip run and the transaction_confirm run.
     */
    public static int trust_hand_title = 2132028281;
    /**
     * The transaction_confirm entries take 2132028282 through 2132028307, 26 ids, tying
     * amount_to_confirm for the second-largest run.
     */
    public static int trust_hand_transaction_confirm_button_cancel_cash_withdrawal = 2132028282;
    public static int trust_hand_transaction_confirm_button_cancel_transfer = 2132028283;
    public static int trust_hand_transaction_confirm_button_confirm = 2132028284;
    public static int trust_hand_transaction_confirm_call = 2132028285;
    public static int trust_hand_transaction_confirm_cash_withdrawal_success_subtitle = 2132028286;
    public static int trust_hand_transaction_confirm_cash_withdrawal_success_title = 2132028287;
    public static int trust_hand_transaction_confirm_container_c2c_title = 2132028288;
    public static int trust_hand_transaction_confirm_container_cash_withdrawal_point = 2132028289;
    public static int trust_hand_transaction_confirm_container_cash_withdrawal_title = 2132028290;
    public static int trust_hand_transaction_confirm_container_transfer_by_phone_title = 2132028291;
    public static int trust_hand_transaction_confirm_container_transfer_by_requisites_title = 2132028292;
    public static int trust_hand_transaction_confirm_container_transfer_default_title = 2132028293;
    public static int trust_hand_transaction_confirm_faq_button = 2132028294;
    public static int trust_hand_transaction_confirm_faq_cash_withdrawal = 2132028295;
    public static int trust_hand_transaction_confirm_faq_title = 2132028296;
    public static int trust_hand_transaction_confirm_faq_transfers = 2132028297;
    public static int trust_hand_transaction_confirm_success_denied_cash_withdrawal_subtitle = 2132028298;
    public static int trust_hand_transaction_confirm_success_denied_cash_withdrawal_title = 2132028299;
    public static int trust_hand_transaction_confirm_success_denied_transfer_subtitle = 2132028300;
    public static int trust_hand_transaction_confirm_success_denied_transfer_title = 2132028301;
    public static int trust_hand_transaction_confirm_top_container_time_limit_cash_withdrawal = 2132028302;
    public static int trust_hand_transaction_confirm_top_container_time_limit_transfer = 2132028303;
    public static int trust_hand_transaction_confirm_top_container_title_cash_withdrawal = 2132028304;
    public static int trust_hand_transaction_confirm_top_container_title_transfers = 2132028305;
    public static int trust_hand_transaction_confirm_transfer_success_subtitle = 2132028306;
    public static int trust_hand_transaction_confirm_transfer_success_title = 2132028307;
    /**
     * The last three entries take 2132028308 through 2132028310. The final value, 2132028310, is
     * the highest in the class, and 2132028310 - 2132028046 + 1 = 265 matches the number of
     * fields.
     */
    public static int trust_hand_try_again = 2132028308;
    public static int trust_hand_under_your_protection_empty = 2132028309;
    public static int trust_hand_under_your_protection_title = 2132028310;
}
