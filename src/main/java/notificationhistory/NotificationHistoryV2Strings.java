/*
 * Declares eleven named integer ids whose names cover deeplink, empty, error and refresh entries;
 * the values run consecutively, each one higher than the one before. The fields are public, static
 * and not final, so they can be reassigned at run time.
 */
package notificationhistory;

public abstract class NotificationHistoryV2Strings {

    public static int notificationhistory_v2_deeplink_address = 2132023021;
    public static int notificationhistory_v2_deeplink_certificate = 2132023022;
    public static int notificationhistory_v2_deeplink_chat = 2132023023;
    public static int notificationhistory_v2_deeplink_error = 2132023024;
    public static int notificationhistory_v2_deeplink_more = 2132023025;
    public static int notificationhistory_v2_deeplink_open = 2132023026;
    public static int notificationhistory_v2_empty_title = 2132023027;
    public static int notificationhistory_v2_error_append_text = 2132023028;
    public static int notificationhistory_v2_error_title = 2132023029;
    public static int notificationhistory_v2_refresh = 2132023030;
    public static int notificationhistory_v2_refresh_error = 2132023031;
}
