/*
 * Holds four public, non-final static ints, keyed by name, with consecutive values.
 */
package app.renraria;

public abstract class RenraRiaStrings {
    public static int renraria_loading_error_description = 2132025507;
    public static int renraria_loading_error_retry_button_text = 2132025508;
    public static int renraria_navigation_error_message = 2132025509;
    public static int renraria_screen_title = 2132025510;
}
