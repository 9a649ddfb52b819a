/*
 * Immutable view event carrying one entered code number, usable as an EnterShortCodeViewEvent;
 * equality and hashing depend only on that number.
 */
package app.auth.events;

import app.util.CommonUtils2;
import ru.telvoro.sso.presentation.event.EnterShortCodeViewEvent;

public final class CodeNumEnteredEvent implements EnterShortCodeViewEvent {
    public final int num;

    public CodeNumEnteredEvent(int num) {
        this.num = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any CodeNumEnteredEvent with the same num is equal, so two entries of 5 compare equal;
        // null fails the instanceof check and returns false.
        return (obj instanceof CodeNumEnteredEvent) && this.num == ((CodeNumEnteredEvent) obj).num;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.num);
    }

    @Override
    public final String toString() {
        return CommonUtils2.joinIntWithText(this.num, "CodeNumEntered(num=", ")");
    }
}
