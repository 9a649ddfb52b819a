/*
 * Holds four static int resource identifiers for strings: refresh, skip, subtitle and title; none
 * of the fields is final.
 */
package app.appupdate;

public abstract class AppUpdateStrings {
    public static int appupdate_refresh = 2132018070;
    public static int appupdate_skip = 2132018071;
    public static int appupdate_subtitle = 2132018072;
    public static int appupdate_title = 2132018073;
}
