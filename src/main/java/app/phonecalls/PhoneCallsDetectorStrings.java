/*
 * Mirrors the phone-calls detector's string resource ids as static ints, copied from R.string when
 * the class is first initialized. The entries include notification titles and subtitles, overlay
 * labels, permission prompts and buttons, and a few configuration values such as a directory name,
 * a preferences path, a certificate name and an updater URL. Each field holds a resource id, not
 * text, so callers still resolve it through Android's Resources, for example with getString.
 */
package app.phonecalls;

/**
 * Declared abstract so it cannot be instantiated; the static fields are its only content.
 */
public abstract class PhoneCallsDetectorStrings {
    /**
     * The fields are not final, so they are not compile-time constants. Every read goes through
     * the field and sees whatever id R.string held when this class was initialized.
     */
    public static int phonecallsdetector_bases_dir_name = R.string.phonecallsdetector_bases_dir_name;
    /**
     * The download_phone_bases entries come in title and subtitle pairs, one pair for normal
     * progress and one pair for an error.
     */
    public static int phonecallsdetector_download_phone_bases_notification_error_subtitle = R.string.phonecallsdetector_download_phone_bases_notification_error_subtitle;
    public static int phonecallsdetector_download_phone_bases_notification_error_title = R.string.phonecallsdetector_download_phone_bases_notification_error_title;
    public static int phonecallsdetector_download_phone_bases_notification_subtitle = R.string.phonecallsdetector_download_phone_bases_notification_subtitle;
    public static int phonecallsdetector_download_phone_bases_notification_title = R.string.phonecallsdetector_download_phone_bases_notification_title;
    /**
     * The channel name and description are the texts Android shows for a notification channel in
     * the system notification settings.
     */
    public static int phonecallsdetector_notification_channel_description = R.string.phonecallsdetector_notification_channel_description;
    public static int phonecallsdetector_notification_channel_name = R.string.phonecallsdetector_notification_channel_name;
    public static int phonecallsdetector_notification_subtitle = R.string.phonecallsdetector_notification_subtitle;
    public static int phonecallsdetector_notification_title = R.string.phonecallsdetector_notification_title;
    /**
     * The overlay_ entries are the texts shown in the overlay, each used as its own resource id.
     */
    public static int phonecallsdetector_overlay_contact_title = R.string.phonecallsdetector_overlay_contact_title;
    public static int phonecallsdetector_overlay_likely_spam_label = R.string.phonecallsdetector_overlay_likely_spam_label;
    public static int phonecallsdetector_overlay_missed_call_badge = R.string.phonecallsdetector_overlay_missed_call_badge;
    public static int phonecallsdetector_overlay_no_info_hint = R.string.phonecallsdetector_overlay_no_info_hint;
    public static int phonecallsdetector_overlay_no_info_label = R.string.phonecallsdetector_overlay_no_info_label;
    public static int phonecallsdetector_overlay_no_info_missed_label = R.string.phonecallsdetector_overlay_no_info_missed_label;
    public static int phonecallsdetector_overlay_spam_attention = R.string.phonecallsdetector_overlay_spam_attention;
    public static int phonecallsdetector_overlay_spam_label = R.string.phonecallsdetector_overlay_spam_label;
    public static int phonecallsdetector_overlay_title = R.string.phonecallsdetector_overlay_title;
    public static int phonecallsdetector_overlay_useful_label = R.string.phonecallsdetector_overlay_useful_label;
    /**
     * The permissions_ entries hold button captions and, for each missing permission, a title and
     * subtitle pair under the same name stem.
     */
    public static int phonecallsdetector_permissions_allow_button = R.string.phonecallsdetector_permissions_allow_button;
    public static int phonecallsdetector_permissions_cancel_button = R.string.phonecallsdetector_permissions_cancel_button;
    public static int phonecallsdetector_permissions_choose_button = R.string.phonecallsdetector_permissions_choose_button;
    public static int phonecallsdetector_permissions_contacts_missing_subtitle = R.string.phonecallsdetector_permissions_contacts_missing_subtitle;
    public static int phonecallsdetector_permissions_contacts_missing_title = R.string.phonecallsdetector_permissions_contacts_missing_title;
    public static int phonecallsdetector_permissions_overlay_missing_subtitle = R.string.phonecallsdetector_permissions_overlay_missing_subtitle;
    public static int phonecallsdetector_permissions_overlay_missing_title = R.string.phonecallsdetector_permissions_overlay_missing_title;
    public static int phonecallsdetector_permissions_phone_and_contacts_missing_subtitle = R.string.phonecallsdetector_permissions_phone_and_contacts_missing_subtitle;
    public static int phonecallsdetector_permissions_phone_and_contacts_missing_title = R.string.phonecallsdetector_permissions_phone_and_contacts_missing_title;
    public static int phonecallsdetector_permissions_phone_missing_subtitle = R.string.phonecallsdetector_permissions_phone_missing_subtitle;
    public static int phonecallsdetector_permissions_phone_missing_title = R.string.phonecallsdetector_permissions_phone_missing_title;
    public static int phonecallsdetector_permissions_screenenig_missiong_subtitle = R.string.phonecallsdetector_permissions_screenenig_missiong_subtitle;
    public static int phonecallsdetector_permissions_screenenig_missiong_title = R.string.phonecallsdetector_permissions_screenenig_missiong_title;
    /**
     * This and the updater entries are configuration values kept as string resources, so their
     * values come from the resource table rather than from code.
     */
    public static int phonecallsdetector_sdk_prefs_path = R.string.phonecallsdetector_sdk_prefs_path;
    public static int phonecallsdetector_special_call_category_useful_call = R.string.phonecallsdetector_special_call_category_useful_call;
    public static int phonecallsdetector_updater_certificate_name = R.string.phonecallsdetector_updater_certificate_name;
    public static int phonecallsdetector_updater_url = R.string.phonecallsdetector_updater_url;
}
