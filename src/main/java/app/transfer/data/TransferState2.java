/*
 * Gives typed access to transfer state kept in a concurrent string-keyed map. Each getter turns
 * one property reference into a key with BundleFactory.keyOf, looks it up and casts the result. If
 * the lookup gives null, it throws NoSuchElementException naming the key. Four references are
 * declared but only indices 0, 2 and 3 have getters here, for accounts, transactionData and
 * transactionAccount.
 */
package app.transfer.data;

import app.bundle.BundleFactory;

import app.util.CommonUtils2;

import state.store.ConcurrentStringMap;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.reflect.KProperty;

import reflection.PropertyReferences;

import ru.telvoro.businessmodel.account.Account;
import ru.telvoro.me2me.domain.entity.TransactionDataEntity;

public final class TransferState2 extends ConcurrentStringMap {

  /**
   * Order matters, because each getter picks its reference by index, so reordering the array
   * changes which key it reads.
   */
  public static final KProperty[] properties = {PropertyReferences.property(TransferState2.class, "accounts", "getAccounts()Ljava/util/List;", 0), PropertyReferences.property(TransferState2.class, "braleLor", "getBraleLor()Lru/telvoro/me2me/domain/entity/SettingsEntity;", 0), PropertyReferences.property(TransferState2.class, "transactionData", "getTransactionData()Lru/telvoro/me2me/domain/entity/TransactionDataEntity;", 0), PropertyReferences.property(TransferState2.class, "transactionAccount", "getTransactionAccount()Lru/telvoro/businessmodel/account/Account;", 0)};

  public final List<Account> getAccounts() {
    KProperty<? extends Object> kProperty = properties[0];
    String key = BundleFactory.keyOf(this, kProperty);
    Object value = get(key);
    // A null from get fails the same way whatever its cause, with the key spliced between "Key "
    // and " is missing in the map.".
    if (value == null) {
      throw new NoSuchElementException(CommonUtils2.concatThree("Key ", key, " is missing in the map."));
    }
    // This cast does not check element types, so the list's contents are taken as Accounts without
    // verification.
    return (List<Account>) value;
  }

  public final Account getTransactionAccount() {
    KProperty<? extends Object> kProperty = properties[3];
    String key = BundleFactory.keyOf(this, kProperty);
    Object value = get(key);
    if (value == null) {
      throw new NoSuchElementException(CommonUtils2.concatThree("Key ", key, " is missing in the map."));
    }
    // A value of another type stored under this key throws ClassCastException here rather than
    // NoSuchElementException.
    return (Account) value;
  }

  public final TransactionDataEntity getTransactionData() {
    KProperty<? extends Object> kProperty = properties[2];
    String key = BundleFactory.keyOf(this, kProperty);
    Object value = get(key);
    if (value == null) {
      throw new NoSuchElementException(CommonUtils2.concatThree("Key ", key, " is missing in the map."));
    }
    return (TransactionDataEntity) value;
  }
}
