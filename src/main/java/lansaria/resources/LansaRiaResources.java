/*
 * The fields are public static but not final, so none is a compile-time constant. They cannot
 * serve as switch case labels or annotation arguments in Java, and each holds whatever int it was
 * last assigned. Being abstract, the class cannot be instantiated directly, and its only use is
 * through these fields.
 */
package lansaria.resources;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class LansaRiaResources {
    /**
     * The first read of any field here runs class initialization, which copies every R.string
     * value below at that moment, not only the one read.
     */
    public static int paparless_from_card_screen_card_input_empty_error = R.string.paparless_from_card_screen_card_input_empty_error;
    public static int paparless_from_card_screen_input_eight_digits_invalid_length_error = R.string.paparless_from_card_screen_input_eight_digits_invalid_length_error;
    public static int paparless_from_card_screen_input_last_digits_invalid_length_error = R.string.paparless_from_card_screen_input_last_digits_invalid_length_error;
    public static int paparless_from_card_screen_no_card_chosen_error = R.string.paparless_from_card_screen_no_card_chosen_error;
    /**
     * Each field has exactly the name of its R.string counterpart, so a rename in R stops this
     * class compiling until the alias is renamed to match.
     */
    public static int paperless_editable_form_button_proceed_text = R.string.paperless_editable_form_button_proceed_text;
    public static int paperless_editable_form_field_validation_error = R.string.paperless_editable_form_field_validation_error;
    public static int paperless_editable_form_input_empty_error = R.string.paperless_editable_form_input_empty_error;
    public static int paperless_editable_form_not_required_field_note_text = R.string.paperless_editable_form_not_required_field_note_text;
    /**
     * The values are plain int IDs; resolving one to text still needs a Context or Resources
     * lookup by the caller.
     */
    public static int paperless_form_card_screen_debit_input_eight_digits_hint = R.string.paperless_form_card_screen_debit_input_eight_digits_hint;
    public static int paperless_form_card_screen_debit_input_last_digits_hint = R.string.paperless_form_card_screen_debit_input_last_digits_hint;
    public static int paperless_form_finish_screen_capital_region_contact_details_number = R.string.paperless_form_finish_screen_capital_region_contact_details_number;
    public static int paperless_form_finish_screen_contact_details_number = R.string.paperless_form_finish_screen_contact_details_number;
    public static int paperless_form_finish_screen_subtitle = R.string.paperless_form_finish_screen_subtitle;
    public static int paperless_form_finish_screen_title = R.string.paperless_form_finish_screen_title;
    /**
     * Since the fields are not final, an assignment from any code changes the ID that every later
     * reader of that field sees.
     */
    public static int paperless_form_person_data_field_default_value = R.string.paperless_form_person_data_field_default_value;
    public static int paperless_form_review_screen_scroll_to_end_error_text = R.string.paperless_form_review_screen_scroll_to_end_error_text;
    public static int paperless_form_review_screen_unable_to_sign_error_text = R.string.paperless_form_review_screen_unable_to_sign_error_text;
    public static int paperless_form_sopd_review_screen_error_get_consultation_btn_text = R.string.paperless_form_sopd_review_screen_error_get_consultation_btn_text;
    public static int paperless_form_sopd_review_screen_error_retry_btn_text = R.string.paperless_form_sopd_review_screen_error_retry_btn_text;
    public static int paperless_form_sopd_review_screen_error_subtitle = R.string.paperless_form_sopd_review_screen_error_subtitle;
    /**
     * Nothing in this class writes to the fields after initialization.
     */
    public static int paperless_form_title = R.string.paperless_form_title;
}
