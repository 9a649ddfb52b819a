/*
 * Immutable view event carrying a single boolean and compared by that value, so two events built
 * with the same flag are equal and hash alike.
 */
package invest.profiling.survey;

import kotlin.text.g_2;

public final class ToggleSwitchedEvent extends ViewEvent {

    public final boolean value;

    public ToggleSwitchedEvent(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(other instanceof ToggleSwitchedEvent)) {
            return false;
        }
        ToggleSwitchedEvent that = (ToggleSwitchedEvent) other;
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(value);
    }

    @Override
    public final String toString() {
        return g_2.n("ToggleSwitched(value=", ")", value);
    }
}
