/*
 * Android string resource ids for the signeverywherev2 screens, as mutable static ints. They cover
 * button labels, error and not-found titles and subtitles, show and hide labels, and navigation
 * texts. The twelve ids run consecutively from 2132026995 to 2132027006, in alphabetical order of
 * name.
 */
package torririo;

public abstract class TorriRioStrings {
  public static int signeverywherev2_decline_btn = 2132026995;
  public static int signeverywherev2_dialog_number = 2132026996;
  public static int signeverywherev2_error_subtitle = 2132026997;
  public static int signeverywherev2_error_title = 2132026998;
  public static int signeverywherev2_hide_label = 2132026999;
  public static int signeverywherev2_message_label = 2132027000;
  public static int signeverywherev2_not_found_subtitle = 2132027001;
  public static int signeverywherev2_not_found_title = 2132027002;
  public static int signeverywherev2_show_more_label = 2132027003;
  public static int signeverywherev2_sign_btn = 2132027004;
  public static int signeverywherev2_to_chat_screen = 2132027005;
  public static int signeverywherev2_to_main_screen = 2132027006;
}
