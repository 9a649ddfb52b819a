package app.a3payment.memory;

import app.delegate.MapDelegates;
import app.reflect.PropertyReferences;
import app.util.StringUtils;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.reflect.KProperty;

import state.store.ConcurrentStringMap;

public final class TransactionAccountsMap extends ConcurrentStringMap {
    /**
     * Array order matters: index 0 is accounts and index 1 is transactionAccount, and each getter
     * finds its key by index.
     */
    public static final KProperty[] properties = {PropertyReferences.mutableProperty(TransactionAccountsMap.class, "accounts", "getAccounts()Ljava/util/List;", 0),
            PropertyReferences.mutableProperty(TransactionAccountsMap.class, "transactionAccount",
            "getTransactionAccount()Lru/telvoro/businessmodel/account/Account;", 0)};

    public final List getAccounts() {
        // The map entry is keyed by the delegated property
        String key = MapDelegates.keyFor(this, properties[0]);
        Object value = get(key);
        // A null lookup throws instead of returning, so callers never get null. The cast to List
        // is unchecked.
        if (value == null) {
            throw new NoSuchElementException(StringUtils.concat("Key ", key, " is missing in the map."));
        }
        return (List) value;
    }
}
