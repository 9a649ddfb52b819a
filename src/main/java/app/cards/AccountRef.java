/*
 * Base class that stores one immutable account id for its subclasses.
 */
package app.cards;

public abstract class AccountRef {
    public final long accountId;

    public AccountRef(long accountId) {
        this.accountId = accountId;
    }
}
