/*
 * Immutable value that holds one flag, inputFormWasClosed. Equality, hash code and text form all
 * come from that flag alone, so two instances with the same flag compare equal and hash alike.
 */
package a3.amount.viewmodel;

public final class EmitRequisitesResult {
    public final boolean inputFormWasClosed;

    public EmitRequisitesResult(boolean inputFormWasClosed) {
        this.inputFormWasClosed = inputFormWasClosed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof EmitRequisitesResult)) {
            return false;
        }
        return this.inputFormWasClosed == ((EmitRequisitesResult) obj).inputFormWasClosed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.inputFormWasClosed);
    }

    @Override
    public final String toString() {
        return "EmitRequisitesResult(inputFormWasClosed=" + this.inputFormWasClosed + ")";
    }
}
