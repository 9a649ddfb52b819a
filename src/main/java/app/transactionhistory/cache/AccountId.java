package app.transactionhistory.cache;

import app.layout.SharedFunctionsKt;
import app.util.ext.GeneralUtils;

/**
 * Value key for an account. Equality and hash depend only on id, and it never equals a CardId or
 * DepositId with the same id.
 */
public final class AccountId extends SharedFunctionsKt {
    public final long id;

    public AccountId(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountId)) return false;
        return this.id == ((AccountId) other).id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return GeneralUtils.concatLong(this.id, "Account(id=", ")");
    }
}
