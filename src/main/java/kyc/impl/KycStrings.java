/*
 * Android string resource IDs for the KYC screens, one static int per string. The fields are not
 * final, so they are not compile-time constants: they cannot serve as switch case labels, and each
 * use reads the current field value. The values rise by one per field in the same alphabetical
 * order as the names.
 */
package kyc.impl;

public abstract class KycStrings {
    /**
     * Entries prefixed kyc_pi_ run from here through kyc_pi_screen_title, ordered alphabetically
     * by name.
     */
    public static int kyc_pi_btn_data_is_actual_title = 2132022332;
    public static int kyc_pi_btn_data_update_is_necessary = 2132022333;
    public static int kyc_pi_card_address_title = 2132022334;
    public static int kyc_pi_card_contact_title = 2132022335;
    public static int kyc_pi_card_occupation_title = 2132022336;
    public static int kyc_pi_card_passport_details_title = 2132022337;
    public static int kyc_pi_confirmation_error_notification_text = 2132022338;
    public static int kyc_pi_error_screen_subtitle = 2132022339;
    public static int kyc_pi_error_screen_title = 2132022340;
    public static int kyc_pi_exit_bottom_btn_latter_title = 2132022341;
    public static int kyc_pi_exit_bottom_btn_return_to_edit_title = 2132022342;
    public static int kyc_pi_exit_bottom_text = 2132022343;
    public static int kyc_pi_exit_bottom_title = 2132022344;
    public static int kyc_pi_field_actual_address_title = 2132022345;
    public static int kyc_pi_field_email_title = 2132022346;
    public static int kyc_pi_field_full_name_title = 2132022347;
    public static int kyc_pi_field_job_title_title = 2132022348;
    public static int kyc_pi_field_mobile_phone_title = 2132022349;
    /**
     * The only entry named as a template, unlike the _title entries around it.
     */
    public static int kyc_pi_field_passport_data_template = 2132022350;
    public static int kyc_pi_field_passport_data_title = 2132022351;
    public static int kyc_pi_field_place_of_employment_title = 2132022352;
    public static int kyc_pi_field_postal_address_title = 2132022353;
    public static int kyc_pi_field_registration_address_title = 2132022354;
    public static int kyc_pi_screen_title = 2132022355;
    /**
     * Entries prefixed kyc_result_ run from here to the end, pairing a title and a subtitle for
     * each result, plus two primary button titles.
     */
    public static int kyc_result_checking_personal_subtitle = 2132022356;
    public static int kyc_result_checking_personal_title = 2132022357;
    public static int kyc_result_confirmation_success_subtitle = 2132022358;
    public static int kyc_result_confirmation_success_title = 2132022359;
    public static int kyc_result_general_btn_primary_title = 2132022360;
    public static int kyc_result_link_no_longer_works_subtitle = 2132022361;
    public static int kyc_result_link_no_longer_works_title = 2132022362;
    public static int kyc_result_will_contact_you_btn_primary_title = 2132022363;
    public static int kyc_result_will_contact_you_subtitle = 2132022364;
    public static int kyc_result_will_contact_you_title = 2132022365;
}
