/*
 * Exposes six string resource ids from R.string, each copied when the class initializes. The
 * fields are not final, so later code can replace any of them, and @StringRes lets lint check
 * their use.
 */
package app.pelbedex;

import androidx.annotation.StringRes;

public abstract class PelbeDexStrings {
    @StringRes
    public static int pelbedex_conditions_tariff_title = R.string.pelbedex_conditions_tariff_title;
    @StringRes
    public static int pelbedex_select_tariff_change = R.string.pelbedex_select_tariff_change;
    @StringRes
    public static int pelbedex_select_tariff_info = R.string.pelbedex_select_tariff_info;
    @StringRes
    public static int pelbedex_selected_tariff_label = R.string.pelbedex_selected_tariff_label;
    @StringRes
    public static int pelbedex_tariff_conditions_button_text = R.string.pelbedex_tariff_conditions_button_text;
    @StringRes
    public static int pelbedex_tariff_save_button_title = R.string.pelbedex_tariff_save_button_title;
}
