/*
 * Search event carrying whether the contacts-reading permission was granted; two events are equal
 * exactly when their flags match.
 */
package app.permission2;

import ru.telvoro.search.presentation.event.SearchEvent;

public final class ReadContactsPermissionEvent implements SearchEvent {
    public final boolean isGranted;

    public ReadContactsPermissionEvent(boolean isGranted) {
        this.isGranted = isGranted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadContactsPermissionEvent)) {
            return false;
        }
        return this.isGranted == ((ReadContactsPermissionEvent) other).isGranted;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isGranted);
    }

    @Override
    public final String toString() {
        // The text omits the Event suffix, so a granted event prints
        // ReadContactsPermission(isGranted=true).
        return "ReadContactsPermission(isGranted=" + this.isGranted + ")";
    }
}
