/*
 * Keeps an account list and a chosen account in a concurrent string-keyed map. Each value's key
 * comes from a property descriptor through BundleFactory.propertyKey. Both getters look that key
 * up and throw NoSuchElementException, with the key in the message, when no non-null value is
 * stored.
 */
package accountselection;

import app.util.CommonUtils2;

import app.info.Utils2;

import app.bundle.BundleFactory;

import state.store.ConcurrentStringMap;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.reflect.KProperty;

import ru.telvoro.businessmodel.account.Account;

public final class AccountSelectionState2 extends ConcurrentStringMap {
    /**
     * Index 0 describes the accounts list and index 1 the chosen account; the getters depend on
     * this order to build their keys.
     */
    public static final KProperty[] properties = {Utils2.mutableProperty(AccountSelectionState2.class, "accounts", "getAccounts()Ljava/util/List;", 0), Utils2.mutableProperty(AccountSelectionState2.class, "chosenAccount", "getChosenAccount()Lru/telvoro/businessmodel/account/Account;", 0)};

    public final List getAccounts2() {
        String key = BundleFactory.propertyKey(this, properties[0]);
        // A stored null and an absent key both end in the exception below.
        Object obj = get(key);
        if (obj != null) {
            return (List) obj;
        }
        throw new NoSuchElementException(CommonUtils2.concatThree("Key ", key, " is missing in the map."));
    }

    public final Account getChosenAccount2() {
        String key = BundleFactory.propertyKey(this, properties[1]);
        Object obj = get(key);
        if (obj != null) {
            return (Account) obj;
        }
        throw new NoSuchElementException(CommonUtils2.concatThree("Key ", key, " is missing in the map."));
    }
}
