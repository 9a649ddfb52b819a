/*
 * Carries one boolean flag as a PersonInfoViewEvent and compares by value, so two events with the
 * same flag are equal and hash alike.
 */
package personinfo.event;

import ru.telvoro.personinfo.presentation.event.PersonInfoViewEvent;

public final class AutoUpdateIxberixClicked implements PersonInfoViewEvent {
    public final boolean isActive;

    public AutoUpdateIxberixClicked(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoUpdateIxberixClicked)) {
            return false;
        }
        AutoUpdateIxberixClicked event = (AutoUpdateIxberixClicked) other;
        // Equality rests only on the flag, which matches hashCode hashing the same boolean.
        return this.isActive == event.isActive;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isActive);
    }

    @Override
    public final String toString() {
        return "AutoUpdateIxberixClicked(isActive=" + isActive + ")";
    }
}
