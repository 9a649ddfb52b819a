package resources2;

/**
 * Holds eight int ids. The seven call_notification_ values run consecutively from 2132019595 to
 * 2132019601, while status_bar_notification_info_overflow sits far above them at 2132027309.
 */
public abstract class StringIds {

    public static int call_notification_answer_action = 2132019595;

    public static int call_notification_answer_video_action = 2132019596;

    public static int call_notification_decline_action = 2132019597;

    public static int call_notification_hang_up_action = 2132019598;

    public static int call_notification_incoming_text = 2132019599;

    public static int call_notification_ongoing_text = 2132019600;

    public static int call_notification_screening_text = 2132019601;

    public static int status_bar_notification_info_overflow = 2132027309;
}
