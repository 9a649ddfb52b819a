/*
 * Collects int constants named for the texts of the address, amount-input, calculator, comment,
 * name, passport and phone forms. Names run alphabetically and each value is exactly one more than
 * the one before it, so the fifty-nine entries form a gapless run from first to last. The abstract
 * class declares nothing but these static fields.
 */
package app.calculator3;

public abstract class TorreTecStrings {
    /**
     * Each address part (area, block, flat, house, region, settlement, street) has a label key and
     * a suggestion_validation_error key; house and settlement add a plain validation_error, street
     * adds a validation_warning instead, and one general address validation error closes the
     * group.
     */
    public static int torretec_address_area = 2132017961;
    public static int torretec_address_area_suggestion_validation_error = 2132017962;
    public static int torretec_address_block = 2132017963;
    public static int torretec_address_block_suggestion_validation_error = 2132017964;
    public static int torretec_address_flat = 2132017965;
    public static int torretec_address_flat_suggestion_validation_error = 2132017966;
    public static int torretec_address_house = 2132017967;
    public static int torretec_address_house_suggestion_validation_error = 2132017968;
    public static int torretec_address_house_validation_error = 2132017969;
    public static int torretec_address_region = 2132017970;
    public static int torretec_address_region_suggestion_validation_error = 2132017971;
    public static int torretec_address_settlement = 2132017972;
    public static int torretec_address_settlement_suggestion_validation_error = 2132017973;
    public static int torretec_address_settlement_validation_error = 2132017974;
    public static int torretec_address_street = 2132017975;
    public static int torretec_address_street_suggestion_validation_error = 2132017976;
    public static int torretec_address_street_validation_warning = 2132017977;
    public static int torretec_address_validation_error = 2132017978;
    /**
     * Amount-input keys split into range phrasing (from_to, up_to), initial min and max limit
     * errors, a no-amount entry, six self_limit variants (block, daily, error, loading, monthly
     * and the base text) and an exchange-rate entry.
     */
    public static int torretec_amountinput_from_to = 2132017979;
    public static int torretec_amountinput_initial_max_limit_exceeded_error = 2132017980;
    public static int torretec_amountinput_initial_min_limit_exceeded_error = 2132017981;
    public static int torretec_amountinput_no_amount = 2132017982;
    public static int torretec_amountinput_self_limit_block_text = 2132017983;
    public static int torretec_amountinput_self_limit_daily_text = 2132017984;
    public static int torretec_amountinput_self_limit_error_text = 2132017985;
    public static int torretec_amountinput_self_limit_loading = 2132017986;
    public static int torretec_amountinput_self_limit_monthly_text = 2132017987;
    public static int torretec_amountinput_self_limit_text = 2132017988;
    public static int torretec_amountinput_up_to = 2132017989;
    public static int torretec_amountinput_with_exchange_rate = 2132017990;
    /**
     * The caclulator spelling is part of these four names, so every reference must match it
     * exactly.
     */
    public static int torretec_caclulator_amount_input_error = 2132017991;
    public static int torretec_caclulator_amount_input_title = 2132017992;
    public static int torretec_caclulator_done = 2132017993;
    public static int torretec_caclulator_title = 2132017994;
    public static int torretec_characters_error = 2132017995;
    public static int torretec_characters_left = 2132017996;
    public static int torretec_comment = 2132017997;
    /**
     * The two entries ending in regexp sit among the name keys; like every field here they hold
     * only an int.
     */
    public static int torretec_cyrillic_name_allowed_regexp = 2132017998;
    public static int torretec_cyrillic_name_allowed_string_regexp = 2132017999;
    public static int torretec_dd_mm_yyyy = 2132018000;
    public static int torretec_middle_name_validation_error = 2132018001;
    public static int torretec_name = 2132018002;
    public static int torretec_name_validation_error = 2132018003;
    public static int torretec_nonrussian_phone_error = 2132018004;
    /**
     * Passport keys pair each field with its messages: the date with an incorrect-date error,
     * series and number with a hint and an error, and the subdivision code with a hint and a
     * validation error.
     */
    public static int torretec_passport_date = 2132018005;
    public static int torretec_passport_date_incorrect_error = 2132018006;
    public static int torretec_passport_number_error = 2132018007;
    public static int torretec_passport_ser_number = 2132018008;
    public static int torretec_passport_ser_number_hint = 2132018009;
    public static int torretec_patronymic = 2132018010;
    public static int torretec_phone_title = 2132018011;
    public static int torretec_registration_address = 2132018012;
    public static int torretec_service_unavailable = 2132018013;
    public static int torretec_subdivision_code = 2132018014;
    public static int torretec_subdivision_code_hint = 2132018015;
    public static int torretec_subdivision_code_validation_error = 2132018016;
    public static int torretec_surname = 2132018017;
    public static int torretec_surname_validation_error = 2132018018;
    public static int torretec_the_passport_is_issued = 2132018019;
}
