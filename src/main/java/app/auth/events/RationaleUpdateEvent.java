/*
 * Immutable notification-request view event carrying a new boolean value for whether a rationale
 * is shown.
 */
package app.auth.events;

import ru.telvoro.sso.presentation.event.RequestNotificationsViewEvent;

public final class RationaleUpdateEvent implements RequestNotificationsViewEvent {
    public final boolean newValue;

    public RationaleUpdateEvent(boolean newValue) {
        this.newValue = newValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another RationaleUpdateEvent with the same newValue, so at most two
        // distinct values exist; hashCode uses the same flag.
        return (obj instanceof RationaleUpdateEvent) && this.newValue == ((RationaleUpdateEvent) obj).newValue;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.newValue);
    }

    @Override
    public final String toString() {
        return "UpdateRationShowValue(newValue=" + this.newValue + ")";
    }
}
