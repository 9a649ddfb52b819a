/*
 * Typed accessors over a string-keyed map that holds an account list and one transaction account.
 * Each getter reads the entry named by a property, casts it, and throws NoSuchElementException
 * when the lookup yields null, so it never returns null.
 */
package app.a3payment.memory;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.reflect.KProperty;

import reflection.PropertyReferences;
import ru.telvoro.businessmodel.account.Account;

import state.store.ConcurrentStringMap;

public final class TransactionAccountsMap extends ConcurrentStringMap {
    /**
     * The accessors use fixed indexes, 0 for accounts and 1 for transactionAccount, so reordering
     * this array swaps the keys they read and write.
     */
    public static final KProperty[] properties = {PropertyReferences.mutableProperty(TransactionAccountsMap.class, "accounts", "getAccounts()Ljava/util/List;", 0),
            PropertyReferences.mutableProperty(TransactionAccountsMap.class, "transactionAccount",
            "getTransactionAccount()Lru/telvoro/businessmodel/account/Account;", 0)};

    public final List<Account> getAccounts() {
        // The map entry is keyed by the delegated property's name
        String key = properties[0].getName();
        Object value = get(key);
        if (value == null) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        // This cast is unchecked, so the element types of the list are not verified here, only
        // when its elements are used.
        return (List<Account>) value;
    }

    public final void setAccounts(List<Account> accounts) {
        put(properties[0].getName(), accounts);
    }

    public final Account getTransactionAccount() {
        String key = properties[1].getName();
        Object value = get(key);
        if (value == null) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return (Account) value;
    }

    public final void setTransactionAccount(Account account) {
        put(properties[1].getName(), account);
    }
}
