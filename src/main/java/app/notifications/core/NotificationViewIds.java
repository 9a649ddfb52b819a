/*
 * Holds the resource ids that distinguish a notification view shown in a dialog from one shown in
 * an activity.
 */
package app.notifications.core;

public abstract class NotificationViewIds {
    public static int notification_dialog_view_id = ru.telvoro.go.R.id.notification_dialog_view_id;
    public static int notification_activity_view_id = ru.telvoro.go.R.id.notification_activity_view_id;
}
