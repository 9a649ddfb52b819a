/*
 * Five notification states; only ON_NEXT and COMPLETED_WITH_ERROR have their own checks in
 * DataStreamNotification.
 */
package app.stream;

public enum NotificationType {
    ONGOING,
    ON_NEXT,
    COMPLETED_WITH_VALUE,
    COMPLETED_WITHOUT_VALUE,
    COMPLETED_WITH_ERROR
}
