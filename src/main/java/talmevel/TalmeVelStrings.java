/*
 * Holds integer ids for talmevel error, fullscreen and title texts as consecutive values. The
 * fields are mutable statics, not constants, so any of them can be reassigned at runtime.
 */
package talmevel;

public abstract class TalmeVelStrings {
    public static int talmevel_error_button = 2132021954;
    public static int talmevel_error_button_single_question = 2132021955;
    public static int talmevel_error_title = 2132021956;
    public static int talmevel_error_title_single_question = 2132021957;
    public static int talmevel_fullscreen_error_button = 2132021958;
    public static int talmevel_fullscreen_error_title = 2132021959;
    public static int talmevel_fullscreen_title = 2132021960;
    public static int talmevel_titles_title = 2132021961;
}
