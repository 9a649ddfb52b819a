/*
 * Carries one stream notification: final type, value and message, plus mutable sequence and tag
 * fields. The type goes through NavigationHelper.checkNotNull before any field is set.
 */
package app.stream;

import app.support2.NavigationHelper;

public final class DataStreamNotification {
    public final NotificationType type;
    public final Object value;
    public final String message;
    public int sequence = 0;
    public String tag = "";

    public DataStreamNotification(NotificationType type, Object value, String message) {
        NavigationHelper.checkNotNull(type, "Type cannot be null.");
        this.type = type;
        this.value = value;
        this.message = message;
    }

    /**
     * True only for COMPLETED_WITH_ERROR. A COMPLETED_WITH_VALUE notification makes both isError
     * and isOnNext false.
     */
    public final boolean isError() {
        return type == NotificationType.COMPLETED_WITH_ERROR;
    }

    public final boolean isOnNext() {
        return type == NotificationType.ON_NEXT;
    }

    @Override
    public final String toString() {
        return "DataStreamNotification(" + type + ", " + value + ")";
    }
}
