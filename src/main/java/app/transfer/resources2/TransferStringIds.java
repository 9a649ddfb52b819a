/*
 * Maps string resource names to integer ids. The 101 ids are consecutive, from 2132027945 to
 * 2132028045, and run in ASCII order of the field names. So any field's id equals the first id
 * plus its zero-based position. The fields are static but not final.
 */
package app.transfer.resources2;

public abstract class TransferStringIds {

    /**
     * First id of the run; each later field is exactly one higher than the field above it.
     */
    public static int solmelin_about_amount_subtitle = 2132027945;

    public static int solmelin_about_amount_title = 2132027946;

    public static int solmelin_about_receiver_subtitle = 2132027947;

    public static int solmelin_about_receiver_title = 2132027948;

    public static int solmelin_about_transfer_subtitle = 2132027949;

    public static int solmelin_about_transfer_title = 2132027950;

    public static int solmelin_account_error_open_account_button = 2132027951;

    public static int solmelin_account_error_screen_subtitle = 2132027952;

    public static int solmelin_account_title = 2132027953;

    public static int solmelin_account_title_rub = 2132027954;

    public static int solmelin_account_type_foreign = 2132027955;

    public static int solmelin_account_type_russian = 2132027956;

    public static int solmelin_account_type_title = 2132027957;

    public static int solmelin_additional_info_for_bank = 2132027958;

    public static int solmelin_additional_info_for_currency_control = 2132027959;

    public static int solmelin_additional_information = 2132027960;

    public static int solmelin_additional_information_necessarily = 2132027961;

    public static int solmelin_additional_information_optionally = 2132027962;

    public static int solmelin_address_field_regexp = 2132027963;

    public static int solmelin_agreement_encoding = 2132027964;

    public static int solmelin_agreement_mime_type = 2132027965;

    public static int solmelin_agreement_title = 2132027966;

    /**
     * Worked position: this is the 23rd field, so its id is 2132027945 + 22 = 2132027967.
     */
    public static int solmelin_amount_label = 2132027967;

    public static int solmelin_amount_limit_helper = 2132027968;

    public static int solmelin_another_bank_title = 2132027969;

    public static int solmelin_close_button = 2132027970;

    public static int solmelin_commission_chip_from_payment_title = 2132027971;

    public static int solmelin_commission_chip_over_payment_title = 2132027972;

    public static int solmelin_commission_chips_title = 2132027973;

    public static int solmelin_commission_label = 2132027974;

    public static int solmelin_currency_title = 2132027975;

    public static int solmelin_decimal_pattern = 2132027976;

    public static int solmelin_documents_agreement_link_text = 2132027977;

    public static int solmelin_documents_agreement_text = 2132027978;

    public static int solmelin_documents_limit_text = 2132027979;

    public static int solmelin_documents_subtitle = 2132027980;

    public static int solmelin_documents_title = 2132027981;

    public static int solmelin_done_button = 2132027982;

    public static int solmelin_draft_subtitle = 2132027983;

    public static int solmelin_draft_title = 2132027984;

    public static int solmelin_error_screen_repeat_button = 2132027985;

    public static int solmelin_error_screen_subtitle = 2132027986;

    public static int solmelin_error_screen_title = 2132027987;

    public static int solmelin_file_picker_dialog_tag = 2132027988;

    public static int solmelin_foreign_currency_resident = 2132027989;

    public static int solmelin_from_account = 2132027990;

    public static int solmelin_iban_code_label = 2132027991;

    public static int solmelin_iban_field_abroad_regexp = 2132027992;

    public static int solmelin_iban_field_regexp = 2132027993;

    public static int solmelin_iban_max_length_error = 2132027994;

    public static int solmelin_iban_symbol_error = 2132027995;

    public static int solmelin_iban_symbol_error_abroad = 2132027996;

    public static int solmelin_input_goods_or_services_helper = 2132027997;

    public static int solmelin_input_goods_or_services_label = 2132027998;

    public static int solmelin_minimum_limit_amount_error = 2132027999;

    /**
     * This is the 56th field, so 2132027945 + 55 gives 2132028000; the sequence carries straight
     * across that thousand boundary.
     */
    public static int solmelin_multipart_headers = 2132028000;

    public static int solmelin_name_field_regexp = 2132028001;

    public static int solmelin_next_button = 2132028002;

    public static int solmelin_not_enough_money_amount_error = 2132028003;

    public static int solmelin_not_use_draft_button = 2132028004;

    public static int solmelin_rate_label = 2132028005;

    public static int solmelin_recipient = 2132028006;

    public static int solmelin_recipient_address_helper = 2132028007;

    public static int solmelin_recipient_address_label = 2132028008;

    public static int solmelin_recipient_error = 2132028009;

    public static int solmelin_recipient_full_name_helper = 2132028010;

    /**
     * The _v2 name sorts right after this one, so it takes the next id, 2132028012.
     */
    public static int solmelin_recipient_full_name_label = 2132028011;

    public static int solmelin_recipient_full_name_label_v2 = 2132028012;

    public static int solmelin_recipient_organization_address_helper = 2132028013;

    public static int solmelin_recipient_organization_address_label = 2132028014;

    /**
     * Same pairing as the full-name label: 2132028015 here and 2132028016 for the _v2 field.
     */
    public static int solmelin_recipient_organization_name_label = 2132028015;

    public static int solmelin_recipient_organization_name_label_v2 = 2132028016;

    public static int solmelin_residency_info = 2132028017;

    public static int solmelin_residency_info_title = 2132028018;

    public static int solmelin_residency_title = 2132028019;

    /**
     * In ASCII, '_' sorts before 's', so ru_raif names come ahead of russian and take 2132028020
     * and 2132028021.
     */
    public static int solmelin_ru_raif_bank_subtitle = 2132028020;

    public static int solmelin_ru_raif_bank_title = 2132028021;

    public static int solmelin_russian_currency_resident = 2132028022;

    public static int solmelin_select_button = 2132028023;

    public static int solmelin_select_receiver_title = 2132028024;

    public static int solmelin_select_recipient_title = 2132028025;

    public static int solmelin_sender_default_resident = 2132028026;

    public static int solmelin_sender_kazakhstan_resident = 2132028027;

    public static int solmelin_sender_residency_title = 2132028028;

    public static int solmelin_swift_code_error = 2132028029;

    public static int solmelin_swift_code_label = 2132028030;

    public static int solmelin_swift_code_validation_error = 2132028031;

    public static int solmelin_swift_field_regexp = 2132028032;

    public static int solmelin_template_notification_button = 2132028033;

    public static int solmelin_template_notification_subtitle = 2132028034;

    public static int solmelin_template_url = 2132028035;

    public static int solmelin_transfer_button = 2132028036;

    public static int solmelin_transfer_purpose = 2132028037;

    public static int solmelin_transfer_purpose_error = 2132028038;

    public static int solmelin_upload_button = 2132028039;

    public static int solmelin_use_draft_button = 2132028040;

    public static int solmelin_web_ro_button = 2132028041;

    public static int solmelin_web_ro_title = 2132028042;

    public static int solmelin_web_wiew_dark_theme_property = 2132028043;

    public static int solmelin_without_commission = 2132028044;

    /**
     * Last field: 2132027945 + 100 = 2132028045 for the 101st entry.
     */
    public static int solmelin_write_off_label = 2132028045;
}
