/*
 * Holds integer ids for the card registration and belbevik string resources, one static field per
 * string.
 */
package belbevik;

/**
 * Fields are static but not final, so they are not compile-time constants; readers see the current
 * value, and an assignment anywhere changes it for every reader.
 */
public abstract
class StringResources {
	/**
	 * Ids run consecutively in name order, from 2132017722 here to 2132017803 for
	 * belbevik_self_card_order, 82 entries in all. Agreement screen texts start
	 * here.
	 */
	public static int additional_card_registration_agreement_button_text = 2132017722;
	/**
	 * The error and reload texts for the agreement screen sit right after its button text, at
	 * 2132017723 and 2132017724.
	 */
	public static int additional_card_registration_agreement_error_text = 2132017723;
	public static int additional_card_registration_agreement_reload_text = 2132017724;
	public static int additional_card_registration_agreement_title = 2132017725;
	/**
	 * Recipient step texts run from 2132017726 to 2132017733: agreement and its link, button, the
	 * confidant and myself options, subtitle and title.
	 */
	public static int additional_card_registration_card_recipient_agreement = 2132017726;
	public static int additional_card_registration_card_recipient_agreement_link = 2132017727;
	public static int additional_card_registration_card_recipient_button_text = 2132017728;
	public static int additional_card_registration_card_recipient_confidant_person_description = 2132017729;
	public static int additional_card_registration_card_recipient_myself = 2132017730;
	public static int additional_card_registration_card_recipient_myself_description = 2132017731;
	public static int additional_card_registration_card_recipient_subtitle = 2132017732;
	public static int additional_card_registration_card_recipient_title = 2132017733;
	/**
	 * Client-not-exist texts take four consecutive ids, 2132017734 to 2132017737, in description,
	 * primary button, secondary button, title order.
	 */
	public static int additional_card_registration_client_not_exist_description = 2132017734;
	public static int additional_card_registration_client_not_exist_primary_button_text = 2132017735;
	public static int additional_card_registration_client_not_exist_secondary_button_text = 2132017736;
	public static int additional_card_registration_client_not_exist_title = 2132017737;
	public static int additional_card_registration_common_error_description = 2132017738;
	/**
	 * Branch delivery success texts use three ids: description 2132017739, title 2132017740 and
	 * top title 2132017741.
	 */
	public static int additional_card_registration_confirm_branch_delivery_success_description = 2132017739;
	public static int additional_card_registration_confirm_branch_delivery_success_title = 2132017740;
	public static int additional_card_registration_confirm_branch_delivery_success_top_title = 2132017741;
	/**
	 * Contacts texts start at 2132017742; the stub name, my-contact error and toolbar title are
	 * adjacent.
	 */
	public static int additional_card_registration_contacts_contact_stub_name = 2132017742;
	public static int additional_card_registration_contacts_my_contact_error = 2132017743;
	public static int additional_card_registration_contacts_toolbar_title = 2132017744;
	/**
	 * Birth date and fio texts sit at 2132017745 to 2132017747, while passport and phone texts
	 * come later, after the ordered-cards block, because ids follow name order.
	 */
	public static int additional_card_registration_date_of_birth_placeholder = 2132017745;
	public static int additional_card_registration_fio_helper_text = 2132017746;
	public static int additional_card_registration_fio_placeholder = 2132017747;
	public static int additional_card_registration_for_whom_toolbar_title = 2132017748;
	/**
	 * The ntb order card block holds seven ids, 2132017749 to 2132017755, from agreement to title.
	 */
	public static int additional_card_registration_ntb_order_card_agreement = 2132017749;
	public static int additional_card_registration_ntb_order_card_agreement_link = 2132017750;
	public static int additional_card_registration_ntb_order_card_button = 2132017751;
	public static int additional_card_registration_ntb_order_card_for_whom = 2132017752;
	public static int additional_card_registration_ntb_order_card_name = 2132017753;
	public static int additional_card_registration_ntb_order_card_tip = 2132017754;
	public static int additional_card_registration_ntb_order_card_title = 2132017755;
	/**
	 * Female sorts before male by name, so female takes 2132017756 and male 2132017757.
	 */
	public static int additional_card_registration_order_female = 2132017756;
	public static int additional_card_registration_order_male = 2132017757;
	/**
	 * Ordered card and ordered cards texts span 2132017758 to 2132017768; the singular card pair
	 * comes before the plural cards set.
	 */
	public static int additional_card_registration_ordered_card_description = 2132017758;
	public static int additional_card_registration_ordered_card_title = 2132017759;
	public static int additional_card_registration_ordered_cards_description = 2132017760;
	public static int additional_card_registration_ordered_cards_empty_text = 2132017761;
	public static int additional_card_registration_ordered_cards_error_reload = 2132017762;
	public static int additional_card_registration_ordered_cards_error_text = 2132017763;
	public static int additional_card_registration_ordered_cards_next_button_text = 2132017764;
	public static int additional_card_registration_ordered_cards_title = 2132017765;
	public static int additional_card_registration_ordered_cards_widget_subtitle = 2132017766;
	public static int additional_card_registration_ordered_cards_widget_title = 2132017767;
	/**
	 * The multiple-cards widget title is the last ordered-cards id at 2132017768, one after the
	 * single widget title.
	 */
	public static int additional_card_registration_ordered_cards_widget_title_multiple_cards = 2132017768;
	public static int additional_card_registration_passport_helper_text = 2132017769;
	public static int additional_card_registration_passport_placeholder = 2132017770;
	public static int additional_card_registration_personal_info_next_button = 2132017771;
	public static int additional_card_registration_phone_number_placeholder = 2132017772;
	/**
	 * Seven validation error texts run from 2132017773 to 2132017779, ending the
	 * additional_card_registration block at 58 entries counted from 2132017722.
	 */
	public static int additional_card_registration_validation_error_common = 2132017773;
	public static int additional_card_registration_validation_error_date_adult_restriction = 2132017774;
	public static int additional_card_registration_validation_error_date_warning = 2132017775;
	public static int additional_card_registration_validation_error_empty_date = 2132017776;
	public static int additional_card_registration_validation_error_empty_input = 2132017777;
	public static int additional_card_registration_validation_error_not_finished_date = 2132017778;
	public static int additional_card_registration_validation_error_not_finished_input = 2132017779;
	/**
	 * From here on, names use the prefix belbevik_ without inner underscores.
	 * Both prefixes share this class, so look ids up by exact name.
	 */
	public static int belbevik_agreement_confirmation = 2132017780;
	public static int belbevik_apply_for_another = 2132017781;
	/**
	 * Check passport button, description and title occupy 2132017782 to 2132017784, ordered by
	 * name suffix.
	 */
	public static int belbevik_check_passport_button = 2132017782;
	public static int belbevik_check_passport_description = 2132017783;
	public static int belbevik_check_passport_title = 2132017784;
	public static int belbevik_common_error_description = 2132017785;
	public static int belbevik_complete_application_description = 2132017786;
	public static int belbevik_complete_application_title = 2132017787;
	/**
	 * Point of issue delivery success texts mirror the branch delivery texts above, with
	 * description before title in each.
	 */
	public static int belbevik_confirm_point_of_issue_delivery_success_description = 2132017788;
	public static int belbevik_confirm_point_of_issue_delivery_success_title = 2132017789;
	public static int belbevik_continue = 2132017790;
	public static int belbevik_edit_personal_info = 2132017791;
	/**
	 * The map screen agreement link, 2132017792, comes before its prefix, 2132017793, because the
	 * names sort that way.
	 */
	public static int belbevik_map_screen_agreement_link = 2132017792;
	public static int belbevik_map_screen_agreement_prefix = 2132017793;
	/**
	 * Need update passport texts take 2132017794 to 2132017796.
	 */
	public static int belbevik_need_update_passport_button = 2132017794;
	public static int belbevik_need_update_passport_description = 2132017795;
	public static int belbevik_need_update_passport_title = 2132017796;
	/**
	 * Refuse, its description and its title take three consecutive ids, 2132017797 to 2132017799.
	 */
	public static int belbevik_refuse = 2132017797;
	public static int belbevik_refuse_description = 2132017798;
	public static int belbevik_refuse_title = 2132017799;
	public static int belbevik_return = 2132017800;
	public static int belbevik_same_personal_info_description = 2132017801;
	public static int belbevik_same_personal_info_title = 2132017802;
	/**
	 * Last id of the class: 2132017803 minus 2132017780, plus one, gives 24 belbevik_ entries.
	 */
	public static int belbevik_self_card_order = 2132017803;
}
