package app.transactionhistory.cache;

import app.layout.SharedFunctionsKt;
import app.util.ext.GeneralUtils;

/**
 * Value key for a deposit. Equality and hash depend only on id, and it never equals an AccountId
 * or CardId with the same id.
 */
public final class DepositId extends SharedFunctionsKt {
    public final long id;

    public DepositId(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof DepositId)) return false;
        return this.id == ((DepositId) other).id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return GeneralUtils.concatLong(this.id, "Deposit(id=", ")");
    }
}
