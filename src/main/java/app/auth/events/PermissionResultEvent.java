/*
 * Immutable notification-request view event reporting a permission result: whether it was granted
 * and whether a rationale should be shown. Equality and hashing use both flags.
 */
package app.auth.events;

import ru.telvoro.sso.presentation.event.RequestNotificationsViewEvent;

public final class PermissionResultEvent implements RequestNotificationsViewEvent {
    public final boolean isGranted;
    public final boolean shouldShowRationale;

    public PermissionResultEvent(boolean isGranted, boolean shouldShowRationale) {
        this.isGranted = isGranted;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionResultEvent)) {
            return false;
        }
        PermissionResultEvent permissionResultEvent = (PermissionResultEvent) obj;
        // Both flags must match; a mismatch on isGranted returns false before the rationale flag
        // is compared.
        if (this.isGranted != permissionResultEvent.isGranted) {
            return false;
        }
        return this.shouldShowRationale == permissionResultEvent.shouldShowRationale;
    }

    @Override
    public final int hashCode() {
        // Combines the flags as 31 times the isGranted hash plus the rationale hash; granted with
        // no rationale gives 31*1231+1237 = 39398.
        return Boolean.hashCode(this.shouldShowRationale) + (Boolean.hashCode(this.isGranted) * 31);
    }

    @Override
    public final String toString() {
        return "OnPermissionResultIsReady(isGranted=" + this.isGranted + ", shouldShowRation=" + this.shouldShowRationale + ")";
    }
}
