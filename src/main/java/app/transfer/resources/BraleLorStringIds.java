/*
 * Maps this feature's string resource names to int ids. The names cover titles, allowed-bank
 * search and loading texts, settings load and save errors, default bank confirmations and
 * descriptions, and OTP error messages named by code.
 */
package app.transfer.resources;

public abstract class BraleLorStringIds {
    /**
     * All 32 fields are public static ints that are not final. Their values run consecutively,
     * from 2132027913 to 2132027944, one per name in alphabetical order.
     */
    public static int bralelor_additional_conditions = 2132027913;
    public static int bralelor_allowedbanks_bank_search = 2132027914;
    public static int bralelor_allowedbanks_loading = 2132027915;
    public static int bralelor_allowedbanks_no_banks_found_by_query = 2132027916;
    public static int bralelor_allowedbanks_title = 2132027917;
    public static int bralelor_allowedbanks_try_again_action = 2132027918;
    public static int bralelor_allowedbanks_try_again_error = 2132027919;
    public static int bralelor_another_bank = 2132027920;
    public static int bralelor_approved_banks_title = 2132027921;
    public static int bralelor_bank_was_not_found = 2132027922;
    /**
     * Turning the default bank off and on each has its own confirmation id.
     */
    public static int bralelor_confirm_default_bank_off = 2132027923;
    public static int bralelor_confirm_default_bank_on = 2132027924;
    public static int bralelor_default_bank_description = 2132027925;
    public static int bralelor_default_banks_title = 2132027926;
    /**
     * Loading settings has both an error id and a retry id, while saving settings has only an
     * error id.
     */
    public static int bralelor_error_get_settings = 2132027927;
    public static int bralelor_error_get_settings_retry = 2132027928;
    public static int bralelor_error_no_balance = 2132027929;
    public static int bralelor_error_set_settings = 2132027930;
    public static int bralelor_from_account = 2132027931;
    /**
     * Each of the codes 410, 412, 428, 447 and 461 in these names has its own string id.
     */
    public static int bralelor_otp_error_410 = 2132027932;
    public static int bralelor_otp_error_412 = 2132027933;
    public static int bralelor_otp_error_428 = 2132027934;
    public static int bralelor_otp_error_447 = 2132027935;
    public static int bralelor_otp_error_461 = 2132027936;
    public static int bralelor_person_info_availability = 2132027937;
    public static int bralelor_raiff_name = 2132027938;
    public static int bralelor_save_settings = 2132027939;
    public static int bralelor_set_default_account = 2132027940;
    public static int bralelor_tariffs_web_page = 2132027941;
    public static int bralelor_title = 2132027942;
    public static int bralelor_transfer_by_phone = 2132027943;
    public static int bralelor_via_sbp = 2132027944;
    public BraleLorStringIds() {
    }
}
