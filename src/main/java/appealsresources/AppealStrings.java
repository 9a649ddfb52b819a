package appealsresources;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class AppealStrings {
    public static int appeals_date_item = ru.telvoro.app.R.string.appeals_date_item;
    public static int appeals_details_appeal_recommendation_name = ru.telvoro.app.R.string.appeals_details_appeal_recommendation_name;
    public static int appeals_message_sent_date = ru.telvoro.app.R.string.appeals_message_sent_date;
    public static int appeals_message_sent_date_without_date = ru.telvoro.app.R.string.appeals_message_sent_date_without_date;
    public static int appeals_subject_subtitle = ru.telvoro.app.R.string.appeals_subject_subtitle;
}
