/*
 * Holds public, non-final static int values named for person info and contact-change texts, each
 * set from a literal with no other logic. Values rise by one per field within each prefix group,
 * in declaration order. Because the fields are not final, Java does not inline them into code that
 * reads them, so readers see the value current at run time.
 */
package app.personinfo;

public abstract class PersonInfoStringIds {
   /**
    * The three changecontacts_ fields run consecutively from 2132020943 to 2132020945, well below
    * the personinfo_ block.
    */
   public static int changecontacts_choose_mobile_number = 2132020943;
   public static int changecontacts_confirm = 2132020944;
   public static int changecontacts_set_transfer_by_phone_settings = 2132020945;
   /**
    * From here to personinfo_verify_expired_email_title, 92 fields take consecutive values
    * 2132024908 to 2132024999, so a field's value is 2132024908 plus its offset in the block; e.g.
    * personinfo_add_email_title, at offset 7, is 2132024915.
    */
   public static int personinfo_add_email_button = 2132024908;
   public static int personinfo_add_email_desc = 2132024909;
   public static int personinfo_add_email_from_digital_profile_another_secondary_btn = 2132024910;
   public static int personinfo_add_email_from_digital_profile_desc = 2132024911;
   public static int personinfo_add_email_from_digital_profile_primary_btn = 2132024912;
   public static int personinfo_add_email_from_digital_profile_secondary_btn = 2132024913;
   public static int personinfo_add_email_from_digital_profile_title = 2132024914;
   public static int personinfo_add_email_title = 2132024915;
   public static int personinfo_add_ixberix_email = 2132024916;
   /**
    * The three auto_update_ixberix_description_ variants, active, error and not_active, sit at
    * 2132024917 to 2132024919, with their title following at 2132024920.
    */
   public static int personinfo_auto_update_ixberix_description_active = 2132024917;
   public static int personinfo_auto_update_ixberix_description_error = 2132024918;
   public static int personinfo_auto_update_ixberix_description_not_active = 2132024919;
   public static int personinfo_auto_update_ixberix_title = 2132024920;
   public static int personinfo_badge_esia_connected = 2132024921;
   public static int personinfo_card_address_title = 2132024922;
   public static int personinfo_card_contact_title = 2132024923;
   public static int personinfo_card_income_source_title = 2132024924;
   public static int personinfo_card_occupation_title = 2132024925;
   public static int personinfo_card_passport_details_title = 2132024926;
   public static int personinfo_change_address_info_notification_success = 2132024927;
   public static int personinfo_change_job_info_input_hint = 2132024928;
   public static int personinfo_change_job_info_notification_success = 2132024929;
   public static int personinfo_change_nav_btn_primary_title = 2132024930;
   public static int personinfo_change_passport_data_title = 2132024931;
   public static int personinfo_change_region = 2132024932;
   public static int personinfo_contacts_title = 2132024933;
   public static int personinfo_disable_account_call_to_bank_label = 2132024934;
   public static int personinfo_disable_account_choose_branch_label = 2132024935;
   public static int personinfo_disable_account_dialog_description = 2132024936;
   public static int personinfo_disable_account_dialog_title = 2132024937;
   public static int personinfo_disable_account_label = 2132024938;
   public static int personinfo_documents_title = 2132024939;
   /**
    * The email_error_ fields for empty, max_length and not_valid take 2132024940 to 2132024942.
    */
   public static int personinfo_email_error_empty = 2132024940;
   public static int personinfo_email_error_max_length = 2132024941;
   public static int personinfo_email_error_not_valid = 2132024942;
   public static int personinfo_email_label = 2132024943;
   public static int personinfo_email_warning_status_not_set = 2132024944;
   public static int personinfo_email_warning_status_unverified = 2132024945;
   public static int personinfo_error_500_502 = 2132024946;
   public static int personinfo_field_actual_address_title = 2132024947;
   public static int personinfo_field_email_title = 2132024948;
   public static int personinfo_field_full_name_title = 2132024949;
   public static int personinfo_field_income_type_title = 2132024950;
   public static int personinfo_field_job_badge_text = 2132024951;
   public static int personinfo_field_job_title_title = 2132024952;
   public static int personinfo_field_mobile_phone_title = 2132024953;
   public static int personinfo_field_passport_data_template = 2132024954;
   public static int personinfo_field_passport_data_title = 2132024955;
   public static int personinfo_field_place_of_employment_title = 2132024956;
   public static int personinfo_field_postal_address_title = 2132024957;
   public static int personinfo_field_region_title = 2132024958;
   public static int personinfo_field_registration_address_title = 2132024959;
   public static int personinfo_issue_date = 2132024960;
   /**
    * The five kyc_field_error_ fields take 2132024961 to 2132024965, followed by three more kyc_
    * fields up to 2132024968.
    */
   public static int personinfo_kyc_field_error_email = 2132024961;
   public static int personinfo_kyc_field_error_income_source_title = 2132024962;
   public static int personinfo_kyc_field_error_job_position_title = 2132024963;
   public static int personinfo_kyc_field_error_place_of_employment = 2132024964;
   public static int personinfo_kyc_field_error_postal_address = 2132024965;
   public static int personinfo_kyc_fill_every_field_notification_text = 2132024966;
   public static int personinfo_kyc_primary_btn_title = 2132024967;
   public static int personinfo_kyc_title = 2132024968;
   public static int personinfo_legal_adress = 2132024969;
   public static int personinfo_not_found = 2132024970;
   public static int personinfo_passport_label = 2132024971;
   /**
    * These phone error fields carry the personinfo_ prefix; the two phone_error_ fields at the end
    * have no such prefix and lie outside this block.
    */
   public static int personinfo_phone_error_correctness_international = 2132024972;
   public static int personinfo_phone_error_empty = 2132024973;
   public static int personinfo_phone_error_length_international = 2132024974;
   public static int personinfo_phone_label = 2132024975;
   public static int personinfo_privacy = 2132024976;
   public static int personinfo_recommendation_technologies = 2132024977;
   public static int personinfo_recommendation_technologies_file_name = 2132024978;
   public static int personinfo_region_label = 2132024979;
   public static int personinfo_series_and_numbers = 2132024980;
   /**
    * The three succcess_verify_email_ fields, button, subtitle and title, take 2132024981 to
    * 2132024983, just before the success_ group that starts at 2132024984.
    */
   public static int personinfo_succcess_verify_email_button = 2132024981;
   public static int personinfo_succcess_verify_email_subtitle = 2132024982;
   public static int personinfo_succcess_verify_email_title = 2132024983;
   public static int personinfo_success_email_added_subtitle = 2132024984;
   public static int personinfo_success_email_added_title = 2132024985;
   public static int personinfo_success_email_change_subtitle = 2132024986;
   public static int personinfo_success_email_change_title = 2132024987;
   public static int personinfo_success_email_verify_subtitle = 2132024988;
   public static int personinfo_success_email_verify_title = 2132024989;
   public static int personinfo_suggest_connect_esia = 2132024990;
   public static int personinfo_title = 2132024991;
   public static int personinfo_verify_email_desc = 2132024992;
   public static int personinfo_verify_email_primary_btn = 2132024993;
   public static int personinfo_verify_email_secondary_btn = 2132024994;
   public static int personinfo_verify_email_title = 2132024995;
   public static int personinfo_verify_expired_email_desc = 2132024996;
   public static int personinfo_verify_expired_email_primary_btn = 2132024997;
   public static int personinfo_verify_expired_email_secondary_btn = 2132024998;
   public static int personinfo_verify_expired_email_title = 2132024999;
   /**
    * After 2132024999 the sequence jumps to 2132025024, so the 24 values in between are held by no
    * field in this class; these two fields are consecutive with each other.
    */
   public static int phone_error_landline_number = 2132025024;
   public static int phone_error_length_rus = 2132025025;
}
