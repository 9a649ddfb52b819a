/*
 * Holds a set of integer ids as public static fields of an abstract class, so they are read
 * statically and the class itself cannot be instantiated. The fields are not final, so they are
 * not compile-time constants and are not inlined into readers.
 */
package quarara;

public abstract class QuaraRaResourceIds {
    /**
     * The values run consecutively from here to the last field, each one greater by one than the
     * field above it. A reassignment of any field changes what every later reader sees.
     */
    public static int quarara_reference_notification_error = 2132026461;
    public static int quarara_reference_notification_success = 2132026462;
    public static int quarara_reference_save_text = 2132026463;
    public static int quarara_reference_save_title = 2132026464;
    public static int quarara_reference_screen_button = 2132026465;
    public static int quarara_reference_screen_edit_label = 2132026466;
    public static int quarara_reference_screen_error_length_max = 2132026467;
    public static int quarara_reference_screen_error_length_min = 2132026468;
    public static int quarara_reference_screen_title = 2132026469;
    public static int quarara_screen_action_transfer = 2132026470;
    public static int quarara_screen_description = 2132026471;
    public static int quarara_screen_notify_copied = 2132026472;
    public static int quarara_screen_title_about = 2132026473;
    public static int quarara_screen_title_expired = 2132026474;
    public static int quarara_screen_title_number = 2132026475;
    public static int quarara_screen_title_opened = 2132026476;
    public static int quarara_screen_title_reference = 2132026477;
    public static int quarara_screen_title_reference_field = 2132026478;
    public static int quarara_screen_title_type = 2132026479;
}
