/*
 * Immutable view state for an error that carries one message resource id. The id alone drives
 * equality, hash and text, so two errors with the same id compare equal.
 */
package a2a.transfer.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Произошла ошибка. */
public final class ErrorState2 extends TransferViewState2 {

    // id ошибки, @StringRes

    public final int messageRes;

    public ErrorState2(int messageRes) {
        this.messageRes = messageRes;
    }

    @NonNull
    @Override
    public String toString() {
        return "ErrorState(messageRes=" + messageRes + ")";
    }

    @Override
    public int hashCode() {
        // The id is used as the hash, which matches equals because both read only this field.
        return messageRes;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == (o)) {
            return true;
        }

        if (!(o instanceof ErrorState2)) {
            return false;
        }

        ErrorState2 o1 = (ErrorState2) o;
        return messageRes == o1.messageRes;
    }

}
