/*
 * Holds the ids of four array resources as static int fields, each set from R.array when the class
 * is first initialized.
 */
package app.productorder;

public abstract class TalsaRaArrays {
    public static int talsara_days_of_week_array = R.array.talsara_days_of_week_array;
    public static int talsara_days_of_week_full_name_array = R.array.talsara_days_of_week_full_name_array;
    public static int talsara_map_screen_bottom_sheet_working_schedule_days = R.array.talsara_map_screen_bottom_sheet_working_schedule_days;
    public static int talsara_month_array = R.array.talsara_month_array;
}
