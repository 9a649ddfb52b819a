/*
 * Holds one mutable static integer identifier for processing session notifications.
 */
package app.cq;

public abstract class NotificationIds {
	public static int session_notification_processing = 2132026985;
}
