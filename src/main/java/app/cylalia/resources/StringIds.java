/*
 * Static int identifiers for string resources, one field per key, and every key starts with the
 * rcstrategyoperations prefix. The fields are sorted by name, and their values rise by exactly one
 * from 2132026088 to 2132026249, which gives 162 keys with no gaps and no repeats. Each field is
 * public and not final, so any code can overwrite an id at runtime, and later reads see the new
 * value. Nothing here turns a key into text; callers pass these ints to whatever string lookup
 * they use.
 */
package app.cylalia.resources;

public abstract class StringIds {
    /**
     * This is the first value in the run. Any later field's id is 2132026088 plus its position, so
     * error_title, two places further down, is 2132026090.
     */
    public static int rcstrategyoperations_broker_account_select_account_title = 2132026088;
    public static int rcstrategyoperations_error_subtitle = 2132026089;
    public static int rcstrategyoperations_error_title = 2132026090;
    /**
     * The iia_close keys start here and run for 26 entries, ending with the
     * type_b_deduction_switch pair. Their names cover button text, fee wording, keep-or-close
     * dialog text, several descriptions, sign-docs wording and a URL template.
     */
    public static int rcstrategyoperations_iia_close_button_text = 2132026091;
    public static int rcstrategyoperations_iia_close_fee_info_title = 2132026092;
    public static int rcstrategyoperations_iia_close_full_fee = 2132026093;
    public static int rcstrategyoperations_iia_close_had_deduction_type_a_title = 2132026094;
    /**
     * The keep_iia keys pair two action labels, close and keep, with two message variants,
     * no_return and with_return, plus one title. Because of alphabetical order, the messages sit
     * between the actions and the title.
     */
    public static int rcstrategyoperations_iia_close_keep_iia_action_close = 2132026095;
    public static int rcstrategyoperations_iia_close_keep_iia_action_keep = 2132026096;
    public static int rcstrategyoperations_iia_close_keep_iia_msg_no_return = 2132026097;
    public static int rcstrategyoperations_iia_close_keep_iia_msg_with_return = 2132026098;
    public static int rcstrategyoperations_iia_close_keep_iia_title = 2132026099;
    public static int rcstrategyoperations_iia_close_management_fee_description = 2132026100;
    public static int rcstrategyoperations_iia_close_management_fee_single_description = 2132026101;
    public static int rcstrategyoperations_iia_close_only_management_fee = 2132026102;
    public static int rcstrategyoperations_iia_close_personal_income_tax_description = 2132026103;
    public static int rcstrategyoperations_iia_close_provided_cert_of_no_deduction_type_a_title = 2132026104;
    /**
     * Four return_money description keys sit together and differ only by suffix: need_return_tax,
     * without_tax, the plain form and return_tax_by_himself. They are separate ids, so a caller
     * must pick the matching one.
     */
    public static int rcstrategyoperations_iia_close_return_money_and_need_return_tax_description = 2132026105;
    public static int rcstrategyoperations_iia_close_return_money_and_without_tax_description = 2132026106;
    public static int rcstrategyoperations_iia_close_return_money_description = 2132026107;
    public static int rcstrategyoperations_iia_close_return_money_return_tax_by_himself_description = 2132026108;
    public static int rcstrategyoperations_iia_close_screen_title = 2132026109;
    public static int rcstrategyoperations_iia_close_sign_docs_action = 2132026110;
    public static int rcstrategyoperations_iia_close_sign_docs_document_title = 2132026111;
    public static int rcstrategyoperations_iia_close_sign_docs_title = 2132026112;
    public static int rcstrategyoperations_iia_close_switch_account_title = 2132026113;
    /**
     * The name ends in _url, but the field is still only an int key like the rest. The same holds
     * for iia_ifs_addresses_url further down.
     */
    public static int rcstrategyoperations_iia_close_template_to_fts_url = 2132026114;
    public static int rcstrategyoperations_iia_close_type_b_deduction_switch_description = 2132026115;
    public static int rcstrategyoperations_iia_close_type_b_deduction_switch_title = 2132026116;
    /**
     * The 14 iia_how_to_type_b keys follow: two button labels and a screen title, then variant_1
     * with three numbered steps, where step_1 also has doc_title and link_title, and variant_2
     * with a single step. Each variant has its own title.
     */
    public static int rcstrategyoperations_iia_how_to_type_b_bring_cert_button = 2132026117;
    public static int rcstrategyoperations_iia_how_to_type_b_make_your_own_deduction_button = 2132026118;
    public static int rcstrategyoperations_iia_how_to_type_b_screen_title = 2132026119;
    public static int rcstrategyoperations_iia_how_to_type_b_variant_1_step_1_description = 2132026120;
    public static int rcstrategyoperations_iia_how_to_type_b_variant_1_step_1_doc_title = 2132026121;
    public static int rcstrategyoperations_iia_how_to_type_b_variant_1_step_1_link_title = 2132026122;
    public static int rcstrategyoperations_iia_how_to_type_b_variant_1_step_1_title = 2132026123;
    public static int rcstrategyoperations_iia_how_to_type_b_variant_1_step_2_description = 2132026124;
    public static int rcstrategyoperations_iia_how_to_type_b_variant_1_step_2_title = 2132026125;
    public static int rcstrategyoperations_iia_how_to_type_b_variant_1_step_3_description = 2132026126;
    public static int rcstrategyoperations_iia_how_to_type_b_variant_1_step_3_title = 2132026127;
    public static int rcstrategyoperations_iia_how_to_type_b_variant_1_title = 2132026128;
    public static int rcstrategyoperations_iia_how_to_type_b_variant_2_step_1_title = 2132026129;
    public static int rcstrategyoperations_iia_how_to_type_b_variant_2_title = 2132026130;
    public static int rcstrategyoperations_iia_ifs_addresses_url = 2132026131;
    /**
     * The 13 iia_refill keys give the limit messages as separate min, max and min_max strings,
     * plus lower_limit_exceeded, upper_limit_exceeded, insufficient_funds and zero_is_not_allowed.
     * The refill_from_broker and tm_refill groups repeat this same set of names.
     */
    public static int rcstrategyoperations_iia_refill_action = 2132026132;
    public static int rcstrategyoperations_iia_refill_amount_label = 2132026133;
    public static int rcstrategyoperations_iia_refill_fee_info_description = 2132026134;
    public static int rcstrategyoperations_iia_refill_fee_message = 2132026135;
    public static int rcstrategyoperations_iia_refill_insufficient_funds = 2132026136;
    public static int rcstrategyoperations_iia_refill_lower_limit_exceeded = 2132026137;
    public static int rcstrategyoperations_iia_refill_max = 2132026138;
    public static int rcstrategyoperations_iia_refill_min = 2132026139;
    public static int rcstrategyoperations_iia_refill_min_max = 2132026140;
    public static int rcstrategyoperations_iia_refill_screen_title = 2132026141;
    public static int rcstrategyoperations_iia_refill_src_account_label = 2132026142;
    public static int rcstrategyoperations_iia_refill_upper_limit_exceeded = 2132026143;
    public static int rcstrategyoperations_iia_refill_zero_is_not_allowed = 2132026144;
    /**
     * The 29 invest_profiling keys cover error, empty-view, quit-dialog, survey and prefill text.
     * The field error_try_agan_button keeps that spelling, and separate try_again and
     * fail_try_again keys also exist.
     */
    public static int rcstrategyoperations_invest_profiling_choose_another_product = 2132026145;
    public static int rcstrategyoperations_invest_profiling_choose_review_answers = 2132026146;
    public static int rcstrategyoperations_invest_profiling_edit_subtitle = 2132026147;
    public static int rcstrategyoperations_invest_profiling_edit_title = 2132026148;
    public static int rcstrategyoperations_invest_profiling_empty_view_button_text = 2132026149;
    public static int rcstrategyoperations_invest_profiling_empty_view_subtitle = 2132026150;
    public static int rcstrategyoperations_invest_profiling_empty_view_title = 2132026151;
    public static int rcstrategyoperations_invest_profiling_error_exit_button = 2132026152;
    public static int rcstrategyoperations_invest_profiling_error_subtitle = 2132026153;
    public static int rcstrategyoperations_invest_profiling_error_title = 2132026154;
    public static int rcstrategyoperations_invest_profiling_error_try_agan_button = 2132026155;
    public static int rcstrategyoperations_invest_profiling_fail_try_again = 2132026156;
    public static int rcstrategyoperations_invest_profiling_fill_manually_button = 2132026157;
    public static int rcstrategyoperations_invest_profiling_next = 2132026158;
    public static int rcstrategyoperations_invest_profiling_prefill_button = 2132026159;
    public static int rcstrategyoperations_invest_profiling_quit = 2132026160;
    public static int rcstrategyoperations_invest_profiling_quit_description = 2132026161;
    public static int rcstrategyoperations_invest_profiling_quit_title = 2132026162;
    public static int rcstrategyoperations_invest_profiling_send_survey_results_banner_error = 2132026163;
    public static int rcstrategyoperations_invest_profiling_send_survey_results_error = 2132026164;
    public static int rcstrategyoperations_invest_profiling_stay = 2132026165;
    public static int rcstrategyoperations_invest_profiling_survey_next_button = 2132026166;
    public static int rcstrategyoperations_invest_profiling_survey_prefill_button = 2132026167;
    public static int rcstrategyoperations_invest_profiling_survey_subtitle = 2132026168;
    public static int rcstrategyoperations_invest_profiling_technical_error = 2132026169;
    public static int rcstrategyoperations_invest_profiling_title = 2132026170;
    public static int rcstrategyoperations_invest_profiling_to_conditions = 2132026171;
    public static int rcstrategyoperations_invest_profiling_to_product_conditions = 2132026172;
    public static int rcstrategyoperations_invest_profiling_try_again = 2132026173;
    /**
     * Four no_account_in_required_currency keys hold back and open actions, a message and a title.
     */
    public static int rcstrategyoperations_no_account_in_required_currency_action_back = 2132026174;
    public static int rcstrategyoperations_no_account_in_required_currency_action_open = 2132026175;
    public static int rcstrategyoperations_no_account_in_required_currency_message = 2132026176;
    public static int rcstrategyoperations_no_account_in_required_currency_title = 2132026177;
    /**
     * This key has neither an iia_ nor a tm_ part, so sorting places it between the currency keys
     * and the refill_from_broker group.
     */
    public static int rcstrategyoperations_refill_fee_info_title = 2132026178;
    /**
     * The 23 refill_from_broker keys add a resident switch title, three tax_amount titles, a tax
     * error text and a will_calculate_later string to the shared limit-message names. They also
     * have separate iia and tm subtitles.
     */
    public static int rcstrategyoperations_refill_from_broker_account_title = 2132026179;
    public static int rcstrategyoperations_refill_from_broker_action = 2132026180;
    public static int rcstrategyoperations_refill_from_broker_amount_label = 2132026181;
    public static int rcstrategyoperations_refill_from_broker_broker_title = 2132026182;
    public static int rcstrategyoperations_refill_from_broker_iia_subtitle = 2132026183;
    public static int rcstrategyoperations_refill_from_broker_insufficient_funds = 2132026184;
    public static int rcstrategyoperations_refill_from_broker_lower_limit_exceeded = 2132026185;
    public static int rcstrategyoperations_refill_from_broker_max = 2132026186;
    public static int rcstrategyoperations_refill_from_broker_min = 2132026187;
    public static int rcstrategyoperations_refill_from_broker_min_max = 2132026188;
    public static int rcstrategyoperations_refill_from_broker_resident_switch_title = 2132026189;
    public static int rcstrategyoperations_refill_from_broker_screen_title = 2132026190;
    public static int rcstrategyoperations_refill_from_broker_sign_docs_action = 2132026191;
    public static int rcstrategyoperations_refill_from_broker_sign_docs_document_title = 2132026192;
    public static int rcstrategyoperations_refill_from_broker_sign_docs_title = 2132026193;
    public static int rcstrategyoperations_refill_from_broker_tax_amount_after_tax_title = 2132026194;
    public static int rcstrategyoperations_refill_from_broker_tax_amount_before_tax_title = 2132026195;
    public static int rcstrategyoperations_refill_from_broker_tax_amount_title = 2132026196;
    public static int rcstrategyoperations_refill_from_broker_tax_error_text = 2132026197;
    public static int rcstrategyoperations_refill_from_broker_tax_will_calculate_later = 2132026198;
    public static int rcstrategyoperations_refill_from_broker_tm_subtitle = 2132026199;
    public static int rcstrategyoperations_refill_from_broker_upper_limit_exceeded = 2132026200;
    public static int rcstrategyoperations_refill_from_broker_zero_is_not_allowed = 2132026201;
    /**
     * Five sign_info keys come first. The three strategy_tm keys after them name the two refill
     * sources, from_account and from_broker, and a title for choosing between them.
     */
    public static int rcstrategyoperations_sign_info_error_button_text = 2132026202;
    public static int rcstrategyoperations_sign_info_error_title = 2132026203;
    public static int rcstrategyoperations_sign_info_fee_description = 2132026204;
    public static int rcstrategyoperations_sign_info_fee_title = 2132026205;
    public static int rcstrategyoperations_sign_info_open_product_title = 2132026206;
    public static int rcstrategyoperations_strategy_tm_refill_from_account = 2132026207;
    public static int rcstrategyoperations_strategy_tm_refill_from_broker = 2132026208;
    public static int rcstrategyoperations_strategy_tm_select_refill_type_title = 2132026209;
    /**
     * The nine tm_dissolve keys cover the next button, the destination account label, the empty
     * view, the screen title and the sign-docs wording.
     */
    public static int rcstrategyoperations_tm_dissolve_button_next = 2132026210;
    public static int rcstrategyoperations_tm_dissolve_dst_account_label = 2132026211;
    public static int rcstrategyoperations_tm_dissolve_empty_view_button_text = 2132026212;
    public static int rcstrategyoperations_tm_dissolve_empty_view_subtitle = 2132026213;
    public static int rcstrategyoperations_tm_dissolve_empty_view_title = 2132026214;
    public static int rcstrategyoperations_tm_dissolve_screen_title = 2132026215;
    public static int rcstrategyoperations_tm_dissolve_sign_docs_action = 2132026216;
    public static int rcstrategyoperations_tm_dissolve_sign_docs_document_title = 2132026217;
    public static int rcstrategyoperations_tm_dissolve_sign_docs_title = 2132026218;
    /**
     * The 15 tm_partial_withdrawal keys give the limit errors as four ids, one for each mix of
     * lower or upper bound with max_number or max_percent. A separate zero_is_not_allowed error
     * and two hint keys sit alongside them.
     */
    public static int rcstrategyoperations_tm_partial_withdrawal_action = 2132026219;
    public static int rcstrategyoperations_tm_partial_withdrawal_amount_label = 2132026220;
    public static int rcstrategyoperations_tm_partial_withdrawal_dst_account_label = 2132026221;
    public static int rcstrategyoperations_tm_partial_withdrawal_error_lower_limit_exceeded_with_max_number = 2132026222;
    public static int rcstrategyoperations_tm_partial_withdrawal_error_lower_limit_exceeded_with_max_percent = 2132026223;
    public static int rcstrategyoperations_tm_partial_withdrawal_error_upper_limit_exceeded_with_max_number = 2132026224;
    public static int rcstrategyoperations_tm_partial_withdrawal_error_upper_limit_exceeded_with_max_percent = 2132026225;
    public static int rcstrategyoperations_tm_partial_withdrawal_error_zero_is_not_allowed = 2132026226;
    public static int rcstrategyoperations_tm_partial_withdrawal_limit_interval_hint = 2132026227;
    public static int rcstrategyoperations_tm_partial_withdrawal_max_limit_hint = 2132026228;
    public static int rcstrategyoperations_tm_partial_withdrawal_payment_amount_title = 2132026229;
    public static int rcstrategyoperations_tm_partial_withdrawal_screen_title = 2132026230;
    public static int rcstrategyoperations_tm_partial_withdrawal_sign_docs_action = 2132026231;
    public static int rcstrategyoperations_tm_partial_withdrawal_sign_docs_document_title = 2132026232;
    public static int rcstrategyoperations_tm_partial_withdrawal_sign_docs_title = 2132026233;
    /**
     * The 16 tm_refill keys end the list. Compared with iia_refill, they add _with_exchange
     * versions of max, min and min_max.
     */
    public static int rcstrategyoperations_tm_refill_action = 2132026234;
    public static int rcstrategyoperations_tm_refill_amount_label = 2132026235;
    public static int rcstrategyoperations_tm_refill_fee_info_description = 2132026236;
    public static int rcstrategyoperations_tm_refill_fee_message = 2132026237;
    public static int rcstrategyoperations_tm_refill_insufficient_funds = 2132026238;
    public static int rcstrategyoperations_tm_refill_lower_limit_exceeded = 2132026239;
    public static int rcstrategyoperations_tm_refill_max = 2132026240;
    public static int rcstrategyoperations_tm_refill_max_with_exchange = 2132026241;
    public static int rcstrategyoperations_tm_refill_min = 2132026242;
    public static int rcstrategyoperations_tm_refill_min_max = 2132026243;
    public static int rcstrategyoperations_tm_refill_min_max_with_exchange = 2132026244;
    public static int rcstrategyoperations_tm_refill_min_with_exchange = 2132026245;
    public static int rcstrategyoperations_tm_refill_screen_title = 2132026246;
    public static int rcstrategyoperations_tm_refill_src_account_label = 2132026247;
    public static int rcstrategyoperations_tm_refill_upper_limit_exceeded = 2132026248;
    /**
     * This last value is 2132026249, which equals 2132026088 plus 161, so the 162 ids are
     * consecutive.
     */
    public static int rcstrategyoperations_tm_refill_zero_is_not_allowed = 2132026249;
}
