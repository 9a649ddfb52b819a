/*
 * Holds int identifiers for the amount screen's texts as static fields of an abstract class, so
 * they are read without an instance; the values run consecutively, one per field, and the fields
 * are not final, so any reassignment is seen by every reader.
 */
package a3payment;

public abstract class A3AmountStrings {
    /**
     * Values rise by exactly one per field from here down to the last field.
     */
    public static int a3_amount_click_transfer_while_getting_commission = 2132017236;

    public static int a3_amount_commission = 2132017237;

    public static int a3_amount_common_error_button_text = 2132017238;

    public static int a3_amount_common_error_status_description = 2132017239;

    public static int a3_amount_error_balance_not_enough_with_commission = 2132017240;

    public static int a3_amount_error_get_commission = 2132017241;

    public static int a3_amount_first_step_load_error_button_title = 2132017242;

    public static int a3_amount_first_step_load_error_description = 2132017243;

    public static int a3_amount_from = 2132017244;

    public static int a3_amount_limit_format = 2132017245;

    public static int a3_amount_no_commission = 2132017246;

    public static int a3_amount_title = 2132017247;

    public static int a3_amount_to = 2132017248;

    public static int a3_amount_to_description = 2132017249;

    public static int a3_amount_united_form_close = 2132017250;

    public static int a3_amount_united_form_to_amount_action = 2132017251;
}
