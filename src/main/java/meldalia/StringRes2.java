/*
 * Integer resource identifiers for the meldalia strings: titles, button labels, error texts,
 * replenishment and rounding settings, day pickers and widget labels. The values run
 * consecutively, rising by one in declaration order. All fields are public static and not final,
 * so code that assigns one changes what every later reader sees.
 */
package meldalia;

public abstract class StringRes2 {
    /**
     * Activation and deactivation errors sit beside the general and widget error strings further
     * down; keep each field paired with its own identifier when editing.
     */
    public static int meldalia_activation_error = 2132018345;
    public static int meldalia_button_done = 2132018346;
    public static int meldalia_button_no = 2132018347;
    public static int meldalia_button_ok = 2132018348;
    public static int meldalia_button_open_current_account = 2132018349;
    public static int meldalia_button_yes = 2132018350;
    public static int meldalia_deactivation_error = 2132018351;
    public static int meldalia_error_button = 2132018352;
    public static int meldalia_error_description = 2132018353;
    public static int meldalia_group_replenishments_title = 2132018354;
    public static int meldalia_invest_box_widget_title = 2132018355;
    public static int meldalia_month_day_picker_title = 2132018356;
    public static int meldalia_products_group_cashback_button_title = 2132018357;
    public static int meldalia_products_group_cashback_title = 2132018358;
    public static int meldalia_products_group_regular_title = 2132018359;
    public static int meldalia_regular_replenishment_amount_label = 2132018360;
    public static int meldalia_regular_replenishment_choose_account = 2132018361;
    public static int meldalia_regular_replenishment_day_picker_description = 2132018362;
    public static int meldalia_regular_replenishment_from_account = 2132018363;
    public static int meldalia_regular_replenishment_interval_title = 2132018364;
    public static int meldalia_regular_replenishment_brasavo_amount_label = 2132018365;
    public static int meldalia_regular_replenishment_lower_limit_exceeded = 2132018366;
    public static int meldalia_regular_replenishment_title = 2132018367;
    public static int meldalia_replenishment_error_description = 2132018368;
    public static int meldalia_rounding_multiplier_chip = 2132018369;
    public static int meldalia_rounding_multiplier_chip_title = 2132018370;
    public static int meldalia_rounding_multiplier_title = 2132018371;
    public static int meldalia_rounding_subtitle = 2132018372;
    public static int meldalia_rounding_tip_subtitle_default = 2132018373;
    public static int meldalia_rounding_tip_subtitle_with_multiplier = 2132018374;
    public static int meldalia_rounding_tip_title = 2132018375;
    public static int meldalia_rounding_title = 2132018376;
    public static int meldalia_title = 2132018377;
    public static int meldalia_week_day_picker_title = 2132018378;
    public static int meldalia_widget_add_button = 2132018379;
    public static int meldalia_widget_error_button = 2132018380;
    public static int meldalia_widget_error_description = 2132018381;
    public static int meldalia_widget_title = 2132018382;
}
