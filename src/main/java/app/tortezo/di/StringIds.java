/*
 * Maps 84 keys, all starting with tortezo_ and grouped by shared name stems, to integer
 * identifiers in public static fields that are not final, so they can be reassigned at run time.
 * The names are in sorted order, and the values rise by one with each field from 2132020141 to
 * 2132020224. A field's value is therefore the first value plus its position; for example, the
 * fourth field, tortezo_alternative_information_cashback, is 2132020141 + 3 = 2132020144.
 */
package app.tortezo.di;

public abstract class StringIds {
    /**
     * Lowest value in the block; each following field is exactly one higher.
     */
    public static int tortezo_address_button = 2132020141;
    public static int tortezo_address_label = 2132020142;
    public static int tortezo_address_title = 2132020143;
    public static int tortezo_alternative_information_cashback = 2132020144;
    public static int tortezo_alternative_information_clow_now = 2132020145;
    public static int tortezo_alternative_information_clow_now_work_card = 2132020146;
    public static int tortezo_alternative_information_new_account = 2132020147;
    public static int tortezo_alternative_information_open_myself = 2132020148;
    public static int tortezo_alternative_information_requisites = 2132020149;
    public static int tortezo_alternative_information_title = 2132020150;
    /**
     * Two numbered card entries, each with a description and a title, come before the group title,
     * which sorts after them.
     */
    public static int tortezo_blockingold_card_1_description = 2132020151;
    public static int tortezo_blockingold_card_1_title = 2132020152;
    public static int tortezo_blockingold_card_2_description = 2132020153;
    public static int tortezo_blockingold_card_2_title = 2132020154;
    public static int tortezo_blockingold_title = 2132020155;
    /**
     * The card_block group holds a description, a title and two answer keys, no and yes.
     */
    public static int tortezo_card_block_description = 2132020156;
    public static int tortezo_card_block_no = 2132020157;
    public static int tortezo_card_block_title = 2132020158;
    public static int tortezo_card_block_yes = 2132020159;
    public static int tortezo_cashback_button_text = 2132020160;
    public static int tortezo_cashback_card_name = 2132020161;
    public static int tortezo_cashback_subtitle = 2132020162;
    public static int tortezo_cashback_terms = 2132020163;
    public static int tortezo_cashback_title = 2132020164;
    public static int tortezo_cashback_what_more_title = 2132020165;
    /**
     * Sorting scatters the card-name keys: two here, one in the cashback group and two further
     * down under premium_credit_cashback and supreme.
     */
    public static int tortezo_credit_110_card_name = 2132020166;
    public static int tortezo_credit_cashback_card_name = 2132020167;
    public static int tortezo_error = 2132020168;
    public static int tortezo_field_editor_no_building_set_error_text = 2132020169;
    /**
     * The howgetcard keys form two groups, courier and pick_up, each with numbered options and a
     * title. Courier has one group description, while pick_up splits its descriptions into branch
     * and pick_up variants.
     */
    public static int tortezo_howgetcard_courier_group_description = 2132020170;
    public static int tortezo_howgetcard_courier_group_option_1 = 2132020171;
    public static int tortezo_howgetcard_courier_group_option_2 = 2132020172;
    public static int tortezo_howgetcard_courier_group_option_3 = 2132020173;
    public static int tortezo_howgetcard_courier_group_title = 2132020174;
    public static int tortezo_howgetcard_pick_up_group_option_1 = 2132020175;
    public static int tortezo_howgetcard_pick_up_group_option_2 = 2132020176;
    public static int tortezo_howgetcard_pick_up_group_option_description_branch = 2132020177;
    public static int tortezo_howgetcard_pick_up_group_option_description_pick_up = 2132020178;
    public static int tortezo_howgetcard_pick_up_group_title = 2132020179;
    public static int tortezo_howgetcard_title = 2132020180;
    public static int tortezo_in_chat_button_text = 2132020181;
    public static int tortezo_in_chat_description_1 = 2132020182;
    public static int tortezo_in_chat_description_2 = 2132020183;
    public static int tortezo_in_chat_description_3 = 2132020184;
    public static int tortezo_in_chat_title = 2132020185;
    /**
     * The three indicaion_reason keys share one stem: button name, label and title.
     */
    public static int tortezo_indicaion_reason_button_name = 2132020186;
    public static int tortezo_indicaion_reason_label = 2132020187;
    public static int tortezo_indicaion_reason_title = 2132020188;
    public static int tortezo_no_reissue_needed_button_text = 2132020189;
    public static int tortezo_no_reissue_needed_text = 2132020190;
    public static int tortezo_no_reissue_needed_title = 2132020191;
    /**
     * Onboarding has three numbered descriptions plus a button, a tip and a title.
     */
    public static int tortezo_onboarding_button = 2132020192;
    public static int tortezo_onboarding_description_1 = 2132020193;
    public static int tortezo_onboarding_description_2 = 2132020194;
    public static int tortezo_onboarding_description_3 = 2132020195;
    public static int tortezo_onboarding_tip = 2132020196;
    public static int tortezo_onboarding_title = 2132020197;
    public static int tortezo_order_error = 2132020198;
    public static int tortezo_premium_credit_cashback_card_name = 2132020199;
    public static int tortezo_registration_address = 2132020200;
    public static int tortezo_reissue_error = 2132020201;
    public static int tortezo_semantics_small_card = 2132020202;
    /**
     * The success group is the largest, with 19 keys. It covers courier and pickup texts, cc_
     * versions, close-in-limit and close-out-of-limit outcomes, a digital card, and
     * without_block_text alternatives.
     */
    public static int tortezo_success_button = 2132020203;
    public static int tortezo_success_cc_courier_description = 2132020204;
    public static int tortezo_success_cc_pickup_description = 2132020205;
    public static int tortezo_success_close_in_limit_button = 2132020206;
    public static int tortezo_success_close_in_limit_description1 = 2132020207;
    public static int tortezo_success_close_in_limit_description2 = 2132020208;
    public static int tortezo_success_close_in_limit_title = 2132020209;
    public static int tortezo_success_close_out_of_limit_button = 2132020210;
    public static int tortezo_success_close_out_of_limit_subtitle = 2132020211;
    public static int tortezo_success_close_out_of_limit_title = 2132020212;
    public static int tortezo_success_courier_description = 2132020213;
    public static int tortezo_success_courier_description_without_block_text = 2132020214;
    public static int tortezo_success_digital_button_name = 2132020215;
    public static int tortezo_success_digital_card = 2132020216;
    public static int tortezo_success_digital_description = 2132020217;
    public static int tortezo_success_digital_title = 2132020218;
    public static int tortezo_success_pickup_description = 2132020219;
    public static int tortezo_success_pickup_description_without_block_text = 2132020220;
    public static int tortezo_success_title = 2132020221;
    public static int tortezo_supreme_card_name = 2132020222;
    public static int tortezo_why_reissue_expiring_period = 2132020223;
    /**
     * Highest value in the block, 2132020224.
     */
    public static int tortezo_why_reissue_title = 2132020224;
}
