/*
 * Integer identifiers for drawable resources: backgrounds, snackbar backgrounds and icons. Each
 * field must be resolved through the resources to get a Drawable; the number alone is not an
 * image. The fields are mutable statics, so they cannot serve as switch case labels, and any
 * assignment changes the id seen by every reader.
 */
package app.resources11;

public abstract class DrawableResources {
    public static int bg_button_transparent = 2131230955;
    public static int bg_cornered_white_all = 2131230964;
    public static int bg_rectangle_white = 2131230966;
    public static int core_bg_rounded_24_top = 2131231163;
    public static int core_bg_snackbar_error = 2131231164;
    public static int core_bg_snackbar_info = 2131231165;
    public static int core_bg_snackbar_success = 2131231166;
    /**
     * ic_close uses the ic_ prefix while the icons after it use icv_; each field name follows its
     * resource name and must keep matching it exactly.
     */
    public static int ic_close = 2131231502;
    public static int icv_accept_loan_proposition = 2131231533;
    public static int icv_also_n = 2131231534;
    public static int icv_arrow_right = 2131231535;
    public static int icv_back_arrow = 2131231536;
    public static int icv_between_bills = 2131231537;
    public static int icv_bg_cc = 2131231538;
    public static int icv_bg_dc = 2131231539;
    public static int icv_bg_dkk = 2131231540;
    public static int icv_c2c = 2131231541;
    public static int icv_c2c_me = 2131231542;
    public static int icv_card_change = 2131231544;
    public static int icv_circle = 2131231549;
    public static int icv_deposit = 2131231551;
    public static int icv_el_money_n = 2131231553;
    public static int icv_flag_rub = 2131231555;
    public static int icv_on_account_number = 2131231557;
    public static int icv_on_org = 2131231558;
    public static int icv_raiff = 2131231560;
    public static int icv_raiff_logo_small = 2131231561;
    public static int icv_receipt = 2131231562;
    public static int icv_rub_transfer = 2131231563;
    public static int icv_speedometer = 2131231567;
    public static int icv_zhku_accruals = 2131231569;
    public static int item_insurance_placeholder = 2131231583;
    public static int open_card_debit_default = 2131231703;
}
