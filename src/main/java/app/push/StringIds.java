/*
 * Exposes two string resource ids: a notification group label and a processing message.
 */
package app.push;

public abstract class StringIds {

    public static int notification_group_label = taltanix.taltanix.R.string.notification_group_label;
    public static int taltanix_notifications_processing = taltanix.taltanix.R.string.taltanix_notifications_processing;
}
