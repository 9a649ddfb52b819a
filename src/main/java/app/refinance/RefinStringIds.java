/*
 * Maps each refinance string name to an integer ID held in a static int field. The values rise by
 * exactly one per field, in listed order, from 2132026311 to 2132026374. The fields are not final,
 * so they are not compile-time constants, and each read goes through the class. Readers use the
 * field names, so renaming a field breaks them even though its number stays the same.
 */
package app.refinance;

public abstract class RefinStringIds {

    /**
     * This back entry and the close entry below are the two content_description strings; the rest
     * are texts for the calculator, details, error, exit dialog and result screens.
     */
    public static int refin_back_button_content_description = 2132026311;
    /**
     * The calc_ and calculator_ entries form a small group for the amount, loan sum, empty
     * selection and payment range labels.
     */
    public static int refin_calc_amount_title = 2132026312;
    public static int refin_calc_loan_sum_title = 2132026313;
    public static int refin_calc_no_selections = 2132026314;
    public static int refin_calculator_rate_payment_from = 2132026315;
    public static int refin_calculator_rate_payment_up_to = 2132026316;
    public static int refin_close_button_content_description = 2132026317;
    public static int refin_credit = 2132026318;
    public static int refin_credit_cards_error_number = 2132026319;
    public static int refin_decline_see_reasons = 2132026320;
    public static int refin_decline_title = 2132026321;
    /**
     * The ten details_screen_ entries come in title and subtitle pairs for each condition, plus
     * single entries for the expired date and for filling in the application.
     */
    public static int refin_details_screen_amount_condition_subtitle = 2132026322;
    public static int refin_details_screen_amount_condition_title = 2132026323;
    public static int refin_details_screen_close_loans_condition_subtitle = 2132026324;
    public static int refin_details_screen_close_loans_condition_title = 2132026325;
    public static int refin_details_screen_date_expired = 2132026326;
    public static int refin_details_screen_fill_application = 2132026327;
    public static int refin_details_screen_fill_condition_subtitle = 2132026328;
    public static int refin_details_screen_fill_condition_title = 2132026329;
    public static int refin_details_screen_waiting_condition_subtitle = 2132026330;
    public static int refin_details_screen_waiting_condition_title = 2132026331;
    public static int refin_error_description = 2132026332;
    public static int refin_error_title = 2132026333;
    /**
     * These three entries, the negative button, the positive button and the title, make up the
     * exit dialog's text.
     */
    public static int refin_exit_dialog_negative_button = 2132026334;
    public static int refin_exit_dialog_positive_button = 2132026335;
    public static int refin_exit_dialog_title = 2132026336;
    public static int refin_got_it = 2132026337;
    public static int refin_left = 2132026338;
    public static int refin_load_loans_description = 2132026339;
    public static int refin_load_loans_title = 2132026340;
    public static int refin_loans_error_number = 2132026341;
    public static int refin_loans_error_sum = 2132026342;
    /**
     * The twenty loans_redesign_ entries, running through refin_loans_redesign_title, cover the
     * redesigned loans list, its bottom sheet, calculator and error state.
     */
    public static int refin_loans_redesign_bottom_sheet_button_back_to_list = 2132026343;
    public static int refin_loans_redesign_bottom_sheet_button_calculate_regular_loan = 2132026344;
    /**
     * Numbered suffixes such as _0, _1 and _2 are separate fields with consecutive IDs; nothing in
     * this table ties them together.
     */
    public static int refin_loans_redesign_bottom_sheet_description_0 = 2132026345;
    public static int refin_loans_redesign_bottom_sheet_description_1 = 2132026346;
    public static int refin_loans_redesign_bottom_sheet_title_0 = 2132026347;
    public static int refin_loans_redesign_bottom_sheet_title_1 = 2132026348;
    public static int refin_loans_redesign_bottom_sheet_title_2 = 2132026349;
    public static int refin_loans_redesign_button_continue = 2132026350;
    public static int refin_loans_redesign_calculator_description = 2132026351;
    public static int refin_loans_redesign_calculator_final_terms = 2132026352;
    public static int refin_loans_redesign_calculator_send_request = 2132026353;
    public static int refin_loans_redesign_calculator_title = 2132026354;
    public static int refin_loans_redesign_calculator_tooltip = 2132026355;
    public static int refin_loans_redesign_information_banner = 2132026356;
    public static int refin_loans_redesign_loans_error_button_calculator = 2132026357;
    public static int refin_loans_redesign_loans_error_description = 2132026358;
    public static int refin_loans_redesign_loans_error_title = 2132026359;
    public static int refin_loans_redesign_needed_loan_not_found = 2132026360;
    public static int refin_loans_redesign_rubble_template = 2132026361;
    public static int refin_loans_redesign_title = 2132026362;
    public static int refin_non_cards_error_number = 2132026363;
    public static int refin_olc_text = 2132026364;
    public static int refin_olc_title = 2132026365;
    public static int refin_payment = 2132026366;
    public static int refin_rate = 2132026367;
    public static int refin_reasons_title = 2132026368;
    /**
     * This field holds only the integer ID of a string resource, not the address text itself.
     */
    public static int refin_reasons_url = 2132026369;
    public static int refin_success_screen_subtitle = 2132026370;
    public static int refin_success_screen_title = 2132026371;
    public static int refin_terms = 2132026372;
    public static int refin_title = 2132026373;
    public static int refin_title_template = 2132026374;
}
