/*
 * Resource identifier constants for the Also screen texts and the app info bottom sheet texts.
 */
package app.also;

/**
 * The fields are static but not final, so they are not compile-time constants. Code that reads
 * them picks up the value at run time rather than an inlined copy.
 */
public abstract class AlsoV2Strings {
    public static int also_v2_about_app = 2132017891;
    public static int also_v2_app_version_copied = 2132017892;
    public static int also_v2_privacy = 2132017893;
    public static int also_v2_privacy_content_load_error_message = 2132017894;
    public static int also_v2_tariffs_and_terms = 2132017895;
    public static int also_v2_toolbar_title = 2132017896;
    public static int also_v2_update_button = 2132017897;
    public static int app_info_bottom_sheet_android_os_version = 2132017914;
    public static int app_info_bottom_sheet_app_version = 2132017915;
    public static int app_info_bottom_sheet_copy_button = 2132017916;
    public static int app_info_bottom_sheet_copy_text = 2132017917;
    public static int app_info_bottom_sheet_device_id = 2132017918;
    public static int app_info_bottom_sheet_device_type = 2132017919;
    public static int app_info_bottom_sheet_os_version = 2132017920;
    public static int app_info_bottom_sheet_title = 2132017921;
}
