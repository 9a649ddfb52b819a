/*
 * Holds integer resource ids for the picker's texts, set once in the static block when the class
 * is first used, so callers read these fields rather than literal numbers.
 */
package app.finpicker;

public abstract class FinPickerStringIds {
    /**
     * The fields are static but not final, so any code can overwrite them after initialization,
     * and every later reader then sees the new value.
     */
    public static int finpicker_error_loading_data_bottom_button_title;
    public static int finpicker_error_loading_data_center_button_title;
    public static int finpicker_error_loading_data_text;
    public static int finpicker_error_loading_data_title;
    public static int finpicker_max_sum_error_text;
    public static int finpicker_min_sum_error_text;
    public static int finpicker_nav_bar_title;
    public static int finpicker_no_product_found_text;
    public static int finpicker_no_product_found_text_increase_sum;
    public static int finpicker_no_product_found_text_reduce_sum;
    public static int finpicker_no_product_found_title;


    static {
        // The values rise by one per field, in the same order as the declarations, from the
        // bottom-button title to the no-product title.
        FinPickerStringIds.finpicker_error_loading_data_bottom_button_title = 0x7F1412F5;
        FinPickerStringIds.finpicker_error_loading_data_center_button_title = 0x7F1412F6;
        FinPickerStringIds.finpicker_error_loading_data_text = 0x7F1412F7;
        FinPickerStringIds.finpicker_error_loading_data_title = 0x7F1412F8;
        FinPickerStringIds.finpicker_max_sum_error_text = 0x7F1412F9;
        FinPickerStringIds.finpicker_min_sum_error_text = 0x7F1412FA;
        FinPickerStringIds.finpicker_nav_bar_title = 0x7F1412FB;
        FinPickerStringIds.finpicker_no_product_found_text = 0x7F1412FC;
        FinPickerStringIds.finpicker_no_product_found_text_increase_sum = 0x7F1412FD;
        FinPickerStringIds.finpicker_no_product_found_text_reduce_sum = 0x7F1412FE;
        FinPickerStringIds.finpicker_no_product_found_title = 0x7F1412FF;
    }

}
