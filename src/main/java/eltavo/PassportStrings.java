/*
 * Gives the passport-updating feature's code stable static names for its string resource IDs. The
 * class's static initialiser fills each field from the matching R.string entry the first time the
 * class is touched, and callers then pass the int to whatever resolves resources. The class is
 * abstract and has no members besides these fields, so it is only read through its statics. Field
 * names repeat the resource names one for one, so a resource that is renamed or removed breaks
 * compilation here rather than failing at run time.
 */
package eltavo;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class PassportStrings {
    /**
     * The fields are static but not final, so they are not compile-time constants. Their values
     * exist only after class initialisation, they cannot be used as switch case labels or
     * annotation arguments, and an assignment anywhere would change what every reader sees.
     */
    public static int passport_updating_v2_error = R.string.passport_updating_v2_error;
    public static int passport_updating_v2_error_not_chosen_address = R.string.passport_updating_v2_error_not_chosen_address;
    public static int passport_updating_v2_field_address_house_validation_error = R.string.passport_updating_v2_field_address_house_validation_error;
    public static int passport_updating_v2_field_address_settlement_validation_error = R.string.passport_updating_v2_field_address_settlement_validation_error;
    public static int passport_updating_v2_field_address_validation_error = R.string.passport_updating_v2_field_address_validation_error;
    /**
     * Fields are kept in the order of their names, with an underscore sorting before letters, so a
     * new alias belongs at its sorted place; the order has no effect on the values.
     */
    public static int passport_updating_v2_field_editor_default_error = R.string.passport_updating_v2_field_editor_default_error;
    public static int passport_updating_v2_field_editor_empty_input_error = R.string.passport_updating_v2_field_editor_empty_input_error;
    public static int passport_updating_v2_field_issue_date_editor_error = R.string.passport_updating_v2_field_issue_date_editor_error;
    public static int passport_updating_v2_field_issuer_code_editor_not_enough_symbols_error = R.string.passport_updating_v2_field_issuer_code_editor_not_enough_symbols_error;
    public static int passport_updating_v2_field_series_and_number_editor_not_enough_symbols_error = R.string.passport_updating_v2_field_series_and_number_editor_not_enough_symbols_error;
    public static int passport_updating_v2_passport_data_screen_failed_subtitle = R.string.passport_updating_v2_passport_data_screen_failed_subtitle;
    public static int passport_updating_v2_passport_data_screen_failed_title = R.string.passport_updating_v2_passport_data_screen_failed_title;
    public static int passport_updating_v2_passport_data_screen_title = R.string.passport_updating_v2_passport_data_screen_title;
    public static int passport_updating_v2_passport_field_editor_date_in_future_error = R.string.passport_updating_v2_passport_field_editor_date_in_future_error;
    public static int passport_updating_v2_passport_field_issue_date_hint = R.string.passport_updating_v2_passport_field_issue_date_hint;
    public static int passport_updating_v2_passport_field_issuer_code_hint = R.string.passport_updating_v2_passport_field_issuer_code_hint;
    public static int passport_updating_v2_passport_field_issuer_hint = R.string.passport_updating_v2_passport_field_issuer_hint;
    public static int passport_updating_v2_passport_field_issuer_tips = R.string.passport_updating_v2_passport_field_issuer_tips;
    public static int passport_updating_v2_passport_field_series_number_hint = R.string.passport_updating_v2_passport_field_series_number_hint;
    public static int passport_updating_v2_passport_issue_date_is_wrong = R.string.passport_updating_v2_passport_issue_date_is_wrong;
    public static int passport_updating_v2_passport_registration_screen_title = R.string.passport_updating_v2_passport_registration_screen_title;
    public static int passport_updating_v2_permissions_denied_description = R.string.passport_updating_v2_permissions_denied_description;
    public static int passport_updating_v2_permissions_denied_title = R.string.passport_updating_v2_permissions_denied_title;
    public static int passport_updating_v2_permissions_go_to_settings = R.string.passport_updating_v2_permissions_go_to_settings;
    public static int passport_updating_v2_permissions_next_time = R.string.passport_updating_v2_permissions_next_time;
    public static int passport_updating_v2_proceed_btn = R.string.passport_updating_v2_proceed_btn;
    /**
     * Like its neighbours, this field holds an ID, not text, so any use of the resource as an
     * expression needs the string looked up from resources first.
     */
    public static int passport_updating_v2_regexp_passport_issuer = R.string.passport_updating_v2_regexp_passport_issuer;
    /**
     * The next four aliases share a prefix and differ only in their final words; each is still a
     * separate resource ID and is resolved on its own.
     */
    public static int passport_updating_v2_scanner_recognize_gallery_image_error_btn_choose_another = R.string.passport_updating_v2_scanner_recognize_gallery_image_error_btn_choose_another;
    public static int passport_updating_v2_scanner_recognize_gallery_image_error_btn_make_photo = R.string.passport_updating_v2_scanner_recognize_gallery_image_error_btn_make_photo;
    public static int passport_updating_v2_scanner_recognize_gallery_image_error_description = R.string.passport_updating_v2_scanner_recognize_gallery_image_error_description;
    public static int passport_updating_v2_scanner_recognize_gallery_image_error_title = R.string.passport_updating_v2_scanner_recognize_gallery_image_error_title;
    public static int passport_updating_v2_scanner_title_main_page = R.string.passport_updating_v2_scanner_title_main_page;
    public static int passport_updating_v2_scanner_title_registration_page = R.string.passport_updating_v2_scanner_title_registration_page;
    public static int passport_updating_v2_success_btn_text = R.string.passport_updating_v2_success_btn_text;
    public static int passport_updating_v2_success_desc = R.string.passport_updating_v2_success_desc;
    public static int passport_updating_v2_success_title = R.string.passport_updating_v2_success_title;
    /**
     * Every value is read from R at run time, so a resource ID that changes between builds is
     * picked up without editing this class.
     */
    public static int passport_updating_v2_upload_error = R.string.passport_updating_v2_upload_error;
}
