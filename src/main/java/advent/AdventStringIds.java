/*
 * Republishes the advent screen's string resource ids as mutable static ints, so callers read them
 * through this class instead of R directly. The ids cover the activation code, the event
 * availability messages, the open and already-opened button labels, the certificate copy text, the
 * progress descriptions, the day number and tip text, the error title, subtitle and button, and
 * the PDF title. Because the fields are not final, any assignment changes the id for every reader.
 */
package advent;

public abstract class AdventStringIds {
    public static int advent_activation_code = R.string.advent_activation_code;
    public static int advent_all_events_available_tomorrow = R.string.advent_all_events_available_tomorrow;
    public static int advent_all_events_unavailable_yet = R.string.advent_all_events_unavailable_yet;
    public static int advent_screen_button_text_open = R.string.advent_screen_button_text_open;
    public static int advent_screen_button_text_was_opened = R.string.advent_screen_button_text_was_opened;
    public static int advent_screen_certificate_copy = R.string.advent_screen_certificate_copy;
    public static int advent_screen_comforting_progress_description = R.string.advent_screen_comforting_progress_description;
    public static int advent_screen_day_number = R.string.advent_screen_day_number;
    public static int advent_screen_day_tip_all = R.string.advent_screen_day_tip_all;
    public static int advent_screen_error_button = R.string.advent_screen_error_button;
    public static int advent_screen_error_subtitle = R.string.advent_screen_error_subtitle;
    public static int advent_screen_error_title = R.string.advent_screen_error_title;
    public static int advent_screen_pdf_title = R.string.advent_screen_pdf_title;
    public static int advent_screen_progress_description = R.string.advent_screen_progress_description;
}
