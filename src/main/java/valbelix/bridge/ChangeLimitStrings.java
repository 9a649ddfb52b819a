/*
 * Fifteen int identifier constants whose values fill 2132020596 to 2132020610 with each number
 * used once, though declaration order differs from numeric order.
 */
package valbelix.bridge;

public abstract class ChangeLimitStrings {

    /**
     * The lowest value is valbelix_application_error_message, 2132020596; the highest is
     * valbelix_validation_error_same, 2132020610, declared last.
     */
    public static int valbelix_title = 2132020605;
    public static int valbelix_main_tips_text = 2132020600;
    public static int valbelix_need_limit = 2132020601;
    public static int valbelix_needed_limit = 2132020602;
    public static int valbelix_current_limit = 2132020598;
    public static int valbelix_send_button_text = 2132020603;
    public static int valbelix_error_screen_text = 2132020599;
    public static int valbelix_application_error_message = 2132020596;
    public static int valbelix_sorry_something_went_wrong = 2132020604;
    public static int valbelix_validation_error_less = 2132020607;
    public static int valbelix_validation_error_null = 2132020609;
    public static int valbelix_validation_error_more = 2132020608;
    public static int valbelix_available_limits = 2132020597;
    public static int valbelix_validation_error_1000 = 2132020606;
    public static int valbelix_validation_error_same = 2132020610;
}
