/*
 * Holds seven int fields, each set while the class initializes to the ru.telvoro.app.R.string
 * field of the same name, so those IDs can be read through this class.
 */
package fenlelio.di;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class FenleLioStrings {
    /**
     * These fields are not final, so they are not compile-time constants and can't serve as switch
     * labels or annotation arguments. The first access to any one of them fills all seven.
     */
    public static int fenlelio_error_button = ru.telvoro.app.R.string.fenlelio_error_button;
    public static int fenlelio_error_subtitle = ru.telvoro.app.R.string.fenlelio_error_subtitle;
    public static int fenlelio_error_title = ru.telvoro.app.R.string.fenlelio_error_title;
    public static int fenlelio_request_certificate_info = ru.telvoro.app.R.string.fenlelio_request_certificate_info;
    public static int fenlelio_request_certificate_subtitle = ru.telvoro.app.R.string.fenlelio_request_certificate_subtitle;
    public static int fenlelio_request_certificate_success_button = ru.telvoro.app.R.string.fenlelio_request_certificate_success_button;
    public static int fenlelio_request_certificate_title = ru.telvoro.app.R.string.fenlelio_request_certificate_title;
}
