/*
 * Gives a typed view over a concurrent string-keyed map that holds a draft's values. Each getter
 * derives its key from one property descriptor, reads that key from the map and casts the value.
 * When the key holds no value the getter throws NoSuchElementException, so each value must be
 * stored before it is read.
 */
package app.norleren.model;

import app.bundle.BundleFactory;

import app.info.Utils2;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.reflect.KProperty;

import ru.telvoro.businessmodel.account.Account;

import state.store.ConcurrentStringMap;

import strings.StringConcat;

public final class DraftAccountsModel extends ConcurrentStringMap {
    /**
     * The descriptor order fixes the indexes the getters use: 0 is draftId, 1 is accounts, 2 is
     * transactionAccount and 3 is requisite.
     */
    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(DraftAccountsModel.class, "draftId", "getDraftId()Ljava/lang/String;", 0), Utils2.mutableProperty(DraftAccountsModel.class, "accounts", "getAccounts()Ljava/util/List;", 0), Utils2.mutableProperty(DraftAccountsModel.class, "transactionAccount", "getTransactionAccount()Lru/telvoro/businessmodel/account/Account;", 0), Utils2.mutableProperty(DraftAccountsModel.class, "requisite", "getRequisite()Lru/telvoro/norleren/domain/entity/CategoryRequisitesEntity;", 0)};

    public final List getAccounts() {
        String key = BundleFactory.keyOf(this, $$delegatedProperties[1]);
        Object value = get(key);
        if (value == null) {
            // A null value and an absent key are treated the same way.
            throw new NoSuchElementException(StringConcat.concat("Key ", key, " is missing in the map."));
        }
        // A value of another type fails here with ClassCastException rather than with the
        // missing-key error.
        return (List) value;
    }

    public final String getDraftId() {
        String key = BundleFactory.keyOf(this, $$delegatedProperties[0]);
        Object value = get(key);
        if (value == null) {
            throw new NoSuchElementException(StringConcat.concat("Key ", key, " is missing in the map."));
        }
        return (String) value;
    }

    public final Account getTransactionAccount() {
        String key = BundleFactory.keyOf(this, $$delegatedProperties[2]);
        Object value = get(key);
        if (value == null) {
            throw new NoSuchElementException(StringConcat.concat("Key ", key, " is missing in the map."));
        }
        return (Account) value;
    }
}
