/*
 * Immutable user event that carries the list position chosen for the destination account.
 * Equality, hash and text all depend on that one int, so two events with the same position are
 * interchangeable.
 */
package a2a.transfer.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Выбрали счет зачисления.
 *
 * @property position Позиция.
 */
public final class DestinationAccountSelected extends AccountEvent {

    public final int position;

    public DestinationAccountSelected(int position) {
        this.position = position;
    }

    @NonNull
    @Override
    public String toString() {
        return "DestinationAccountSelected(position=" + position + ")";
    }

    @Override
    public int hashCode() {
        // The position is used as the hash, so position 3 hashes to 3, which matches equals.
        return position;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == (o)) {
            return true;
        }

        if (!(o instanceof DestinationAccountSelected)) {
            return false;
        }

        DestinationAccountSelected o1 = (DestinationAccountSelected) o;
        return position == o1.position;
    }

}
