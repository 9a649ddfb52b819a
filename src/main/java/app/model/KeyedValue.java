/*
 * Immutable pairing of a string key with its owning AccountItem2.
 */
package app.model;

public final class KeyedValue {
    public final String key;
    public final AccountItem2 owner;

    public KeyedValue(AccountItem2 accountItem2, String str) {
        this.owner = accountItem2;
        this.key = str;
    }
}
