/*
 * Static int Android string resource ids for privacy policy text. One group serves an investment
 * dialog whose message is stored as prefix, link and suffix pieces, and the other covers titles,
 * subtitle, link and URL.
 */
package app.privacypolicy2;

public abstract class PrivacyPolicyStrings {
    public static int invest_privacy_policy_dialog_button = 2132022206;
    public static int invest_privacy_policy_dialog_message_link = 2132022207;
    public static int invest_privacy_policy_dialog_message_prefix = 2132022208;
    public static int invest_privacy_policy_dialog_message_suffix = 2132022209;
    public static int invest_privacy_policy_dialog_title = 2132022210;
    public static int privacy_policy_accept_button_title = 2132025281;
    public static int privacy_policy_more_info_link = 2132025282;
    public static int privacy_policy_more_info_title = 2132025283;
    public static int privacy_policy_subtitle = 2132025284;
    public static int privacy_policy_title = 2132025285;
    public static int privacy_policy_url = 2132025286;
}
