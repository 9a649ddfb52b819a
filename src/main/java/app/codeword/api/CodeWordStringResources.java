/*
 * Declares int identifiers for the code word screens, grouped by name prefix: error screen, hint
 * input screen, hints bottom sheet and the main code word screen.
 */
package app.codeword.api;

public abstract class CodeWordStringResources {
    /**
     * The fields are static but not final, so their values are read at run time rather than
     * inlined into callers; they run consecutively in name order from 2132020995 to 2132021017.
     */
    public static int codeword_error_screen_button_go_to_main_screen_title = 2132020995;
    public static int codeword_error_screen_can_not_load_subtitle = 2132020996;
    public static int codeword_error_screen_can_not_load_title = 2132020997;
    public static int codeword_hint_contains_codeword_error = 2132020998;
    public static int codeword_hint_input_screen_btn_continue = 2132020999;
    public static int codeword_hint_input_screen_input_helper = 2132021000;
    public static int codeword_hint_input_screen_input_label = 2132021001;
    public static int codeword_hint_input_screen_length_error = 2132021002;
    public static int codeword_hint_input_screen_tip = 2132021003;
    public static int codeword_hint_input_screen_title = 2132021004;
    /**
     * The three hints bottom sheet entries take 2132021005 to 2132021007.
     */
    public static int codeword_hints_bottom_sheet_btn_skip = 2132021005;
    public static int codeword_hints_bottom_sheet_input_placeholder = 2132021006;
    public static int codeword_hints_bottom_sheet_title = 2132021007;
    /**
     * Entries for the code word screen itself take the last ten values.
     */
    public static int codeword_screen_btn_save_title = 2132021008;
    public static int codeword_screen_hint_contains_code_word_error = 2132021009;
    public static int codeword_screen_hint_description = 2132021010;
    public static int codeword_screen_hint_title = 2132021011;
    public static int codeword_screen_input_helper_validation_rules = 2132021012;
    public static int codeword_screen_input_label_new_code_word = 2132021013;
    public static int codeword_screen_notification_change_error = 2132021014;
    public static int codeword_screen_notification_change_success = 2132021015;
    public static int codeword_screen_tip = 2132021016;
    public static int codeword_screen_title = 2132021017;
}
