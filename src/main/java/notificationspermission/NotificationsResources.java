/*
 * Exposes the notification bottom sheet header drawable id as a static int.
 */
package notificationspermission;

public abstract class NotificationsResources {
    public static int ic_notification_bottomsheet_header = R.drawable.ic_notification_bottomsheet_header;
}
