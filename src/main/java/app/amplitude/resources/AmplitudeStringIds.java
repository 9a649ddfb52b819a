/*
 * Holds mutable static int identifiers for copy, device id, user id, user info and not-available
 * labels.
 */
package app.amplitude.resources;

public abstract class AmplitudeStringIds {
    public static int amp_label_copied = 2132017899;
    public static int amp_label_copy = 2132017900;
    public static int amp_label_device_id = 2132017901;
    public static int amp_label_not_avail = 2132017902;
    public static int amp_label_user_id = 2132017903;
    public static int amp_label_user_info = 2132017904;
}
