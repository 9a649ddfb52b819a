/*
 * Groups 22 integer identifiers, one per static field, for the ccinstallmentv2 texts. The values
 * run consecutively in the same order as the field names sorted alphabetically, so each field is
 * exactly one greater than the field above it. The fields are public, static and not final, so any
 * code can read them or change them at run time.
 */
package app.qualetra;

public abstract class QualeTraStringIds {
    /**
     * The lowest value in the block, with every later field adding one.
     */
    public static int ccinstallmentv2_debit_error_action_text = 2132020726;
    public static int ccinstallmentv2_default_error_button_text = 2132020727;
    public static int ccinstallmentv2_default_error_title = 2132020728;
    public static int ccinstallmentv2_destination_account_title = 2132020729;
    public static int ccinstallmentv2_done = 2132020730;
    public static int ccinstallmentv2_dst_account_selection_btm_title = 2132020731;
    public static int ccinstallmentv2_fee_hint = 2132020732;
    public static int ccinstallmentv2_maximum_input_value_hint = 2132020733;
    public static int ccinstallmentv2_minimum_input_value_hint = 2132020734;
    public static int ccinstallmentv2_options_error_subtitle = 2132020735;
    public static int ccinstallmentv2_options_error_title = 2132020736;
    public static int ccinstallmentv2_period_months = 2132020737;
    public static int ccinstallmentv2_setup_amount_range = 2132020738;
    public static int ccinstallmentv2_setup_input_loading = 2132020739;
    public static int ccinstallmentv2_setup_input_placeholder = 2132020740;
    public static int ccinstallmentv2_setup_screen_title = 2132020741;
    public static int ccinstallmentv2_source_account_error_subtitle = 2132020742;
    public static int ccinstallmentv2_source_account_error_title = 2132020743;
    public static int ccinstallmentv2_source_account_title = 2132020744;
    public static int ccinstallmentv2_src_account_selection_btm_title = 2132020745;
    public static int ccinstallmentv2_transfer_button = 2132020746;
    /**
     * The last of the 22 values, 21 above the first.
     */
    public static int ccinstallmentv2_transfer_error = 2132020747;
}
