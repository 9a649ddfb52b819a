/*
 * Stateless ChipEvent shared through INSTANCE. Any two OnChipClick objects compare equal, hash to
 * one fixed constant and print as the class name.
 */
package cashback.events;

public final class OnChipClick extends ChipEvent {
    public static final OnChipClick INSTANCE = new OnChipClick();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnChipClick)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The value is fixed, so all equal instances share one hash.
        return -733826286;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OnChipClick";
    }
}
