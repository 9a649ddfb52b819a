/*
 * Declares 73 public static int string ids for the address screens, grouped by name prefix:
 * details panel, filters, notification, search, snackbar and widget. The values run without gaps
 * from 2132017804 at the first field to 2132017876 at the last, rising by one per declaration.
 * None is final, so each read sees the current value and an assignment is visible to every later
 * reader.
 */
package address.resources;

public abstract class AddressStringIds {
    public static int address_v2_bank_icon_rest_path = 2132017804;
    public static int address_v2_map_screen_details_additional_info_title = 2132017805;
    public static int address_v2_map_screen_details_atm = 2132017806;
    /**
     * An underscore sorts before s, so atm_number_raif comes before atms and is one above atm.
     */
    public static int address_v2_map_screen_details_atm_number_raif = 2132017807;
    public static int address_v2_map_screen_details_atms = 2132017808;
    public static int address_v2_map_screen_details_atms_and_branch = 2132017809;
    /**
     * Availability texts form five subtitle and title pairs for the same cases, and each title is
     * five above its subtitle; for example, deposit_not_present has subtitle 2132017810 and title
     * 2132017815.
     */
    public static int address_v2_map_screen_details_availability_subtitle_deposit_not_present = 2132017810;
    public static int address_v2_map_screen_details_availability_subtitle_deposit_not_working = 2132017811;
    public static int address_v2_map_screen_details_availability_subtitle_everything_not_working = 2132017812;
    public static int address_v2_map_screen_details_availability_subtitle_withdraw_not_present = 2132017813;
    public static int address_v2_map_screen_details_availability_subtitle_withdraw_not_working = 2132017814;
    public static int address_v2_map_screen_details_availability_title_deposit_not_present = 2132017815;
    public static int address_v2_map_screen_details_availability_title_deposit_not_working = 2132017816;
    public static int address_v2_map_screen_details_availability_title_everything_not_working = 2132017817;
    public static int address_v2_map_screen_details_availability_title_withdraw_not_present = 2132017818;
    public static int address_v2_map_screen_details_availability_title_withdraw_not_working = 2132017819;
    public static int address_v2_map_screen_details_bank_name_raif = 2132017820;
    public static int address_v2_map_screen_details_branch = 2132017821;
    /**
     * The deposit_currency base id is followed by its partners subtitle and then its partners
     * title at 2132017824, with deposit_title one higher.
     */
    public static int address_v2_map_screen_details_deposit_currency = 2132017822;
    public static int address_v2_map_screen_details_deposit_currency_subtitle_partners = 2132017823;
    public static int address_v2_map_screen_details_deposit_currency_title_partners = 2132017824;
    public static int address_v2_map_screen_details_deposit_title = 2132017825;
    public static int address_v2_map_screen_details_error_button = 2132017826;
    public static int address_v2_map_screen_details_error_title = 2132017827;
    /**
     * Weekday ids follow name order, not calendar order: friday is lowest, monday is 2132017836
     * and tuesday 2132017843. A day index therefore can't be added to one day's id to reach
     * another, and each day needs its own field.
     */
    public static int address_v2_map_screen_details_friday = 2132017828;
    /**
     * Max amount has three subtitle periods (per day, month and operation), then a plain title at
     * 2132017832 and an unlimited title at 2132017833.
     */
    public static int address_v2_map_screen_details_max_amount_subtitle_per_day = 2132017829;
    public static int address_v2_map_screen_details_max_amount_subtitle_per_month = 2132017830;
    public static int address_v2_map_screen_details_max_amount_subtitle_per_operation = 2132017831;
    public static int address_v2_map_screen_details_max_amount_title = 2132017832;
    public static int address_v2_map_screen_details_max_amount_title_unlimited = 2132017833;
    public static int address_v2_map_screen_details_max_banknotes_per_operation_subtitle = 2132017834;
    public static int address_v2_map_screen_details_max_banknotes_per_operation_title = 2132017835;
    public static int address_v2_map_screen_details_monday = 2132017836;
    public static int address_v2_map_screen_details_no_commission = 2132017837;
    public static int address_v2_map_screen_details_phone_title = 2132017838;
    public static int address_v2_map_screen_details_saturday = 2132017839;
    public static int address_v2_map_screen_details_services_title = 2132017840;
    public static int address_v2_map_screen_details_sunday = 2132017841;
    public static int address_v2_map_screen_details_thursday = 2132017842;
    public static int address_v2_map_screen_details_tuesday = 2132017843;
    public static int address_v2_map_screen_details_wednesday = 2132017844;
    /**
     * Withdraw ids pair a denominations text with a single-banknote variant and a currency title
     * with a no-denominations variant, each variant one above its base.
     */
    public static int address_v2_map_screen_details_withdraw_amount_subtitle = 2132017845;
    public static int address_v2_map_screen_details_withdraw_currency_denominations = 2132017846;
    public static int address_v2_map_screen_details_withdraw_currency_denominations_single_banknote = 2132017847;
    public static int address_v2_map_screen_details_withdraw_currency_title = 2132017848;
    public static int address_v2_map_screen_details_withdraw_currency_title_no_denominations = 2132017849;
    public static int address_v2_map_screen_details_withdraw_title = 2132017850;
    public static int address_v2_map_screen_details_work_period = 2132017851;
    public static int address_v2_map_screen_details_work_period_not_found = 2132017852;
    public static int address_v2_map_screen_details_work_period_title = 2132017853;
    /**
     * Filter ids run from the action button to the bank title, eight in all.
     */
    public static int address_v2_map_screen_filters_action_button = 2132017854;
    public static int address_v2_map_screen_filters_atms_and_offices = 2132017855;
    public static int address_v2_map_screen_filters_atms_bank_partners_list = 2132017856;
    public static int address_v2_map_screen_filters_atms_title = 2132017857;
    public static int address_v2_map_screen_filters_bank_partners_title = 2132017858;
    public static int address_v2_map_screen_filters_can_deposit = 2132017859;
    public static int address_v2_map_screen_filters_offices_title = 2132017860;
    public static int address_v2_map_screen_filters_telvoro_bank_title = 2132017861;
    public static int address_v2_map_screen_notification_points_load_error = 2132017862;
    /**
     * Search ids pair titles and subtitles for the empty and error states, and in each pair the
     * subtitle is one below its title.
     */
    public static int address_v2_map_screen_search_cancel = 2132017863;
    public static int address_v2_map_screen_search_default_subtitle = 2132017864;
    public static int address_v2_map_screen_search_empty_subtitle = 2132017865;
    public static int address_v2_map_screen_search_empty_title = 2132017866;
    public static int address_v2_map_screen_search_error_subtitle = 2132017867;
    public static int address_v2_map_screen_search_error_title = 2132017868;
    /**
     * The km distance format is one below the m format because of name order.
     */
    public static int address_v2_map_screen_search_item_distance_to_km = 2132017869;
    public static int address_v2_map_screen_search_item_distance_to_m = 2132017870;
    public static int address_v2_map_screen_search_placeholder = 2132017871;
    public static int address_v2_map_screen_snackbar_filter_load_button = 2132017872;
    public static int address_v2_map_screen_snackbar_filter_load_error = 2132017873;
    public static int address_v2_map_screen_snackbar_gps_disabled = 2132017874;
    /**
     * The widget pair closes the table with the two highest values.
     */
    public static int address_v2_widget_offices_and_atms_subtitle = 2132017875;
    public static int address_v2_widget_offices_and_atms_title = 2132017876;
}
