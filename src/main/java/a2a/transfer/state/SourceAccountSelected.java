/*
 * Immutable user event that carries the list position chosen for the source account. Equality,
 * hash and text depend only on that int, so events with equal positions are interchangeable.
 */
package a2a.transfer.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Выбрали счет списания.
 *
 * @property position Позиция.
 */
public final class SourceAccountSelected extends AccountEvent {

    public final int position;

    public SourceAccountSelected(int position) {
        this.position = position;
    }

    @NonNull
    @Override
    public String toString() {
        return "SourceAccountSelected(position=" + position + ")";
    }

    @Override
    public int hashCode() {
        // The position is used as the hash, so position 0 hashes to 0, which matches equals.
        return position;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == (o)) {
            return true;
        }

        if (!(o instanceof SourceAccountSelected)) {
            return false;
        }

        SourceAccountSelected o1 = (SourceAccountSelected) o;
        return position == o1.position;
    }

}
