/*
 * Identifies an account by id, keeping the id both in the inherited accountId and in its own
 * accountId2. Equality, hashing and text use accountId2 only, so two instances built with the same
 * id are equal and hash alike.
 */
package app.cards;

public final class Account2 extends AccountRef {
    public final long accountId2;

    public Account2(long accountId) {
        super(accountId);
        this.accountId2 = accountId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Account2)) {
            return false;
        }
        Account2 account = (Account2) obj;
        if (this.accountId2 != account.accountId2) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.accountId2);
    }

    @Override
    public final String toString() {
        return app.util.ext.GeneralUtils.concatLong(this.accountId2, "Account(accountId=", ")");
    }
}
