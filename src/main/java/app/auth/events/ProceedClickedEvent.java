/*
 * Stateless proceed-click event exposed as a shared INSTANCE; every instance equals every other.
 */
package app.auth.events;

public final class ProceedClickedEvent extends ProceedViewEvent {
    public static final ProceedClickedEvent INSTANCE = new ProceedClickedEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ProceedClickedEvent;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with equals, since all instances are equal.
        return -1854045651;
    }

    @Override
    public final String toString() {
        return "ProceedClicked";
    }
}
