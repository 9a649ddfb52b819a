/*
 * Stores an Account and a ValidateAccountEntity in a concurrent string-keyed map, each under a key
 * that BundleFactory.getValue builds from this map and one entry of properties. Setters put a
 * value under that key. Getters read it back and throw NoSuchElementException when the stored
 * value is null, so the matching setter must run first.
 */
package accountclose.data;

import state.store.ConcurrentStringMap;

import kotlin.reflect.KProperty;

import ru.telvoro.sydetia.domain.entity.ValidateAccountEntity;
import ru.telvoro.businessmodel.account.Account;

public final class AccountValidationMap extends ConcurrentStringMap {
	/**
	 * Entry 0 keys the account and entry 1 the validation entity; reordering this array swaps
	 * which key each accessor uses.
	 */
	public static final KProperty[] properties = new KProperty[]{app.info.Utils2.mutableProperty(AccountValidationMap.class, "account", "getAccount()Lru/telvoro/businessmodel/account/Account;", 0), app.info.Utils2.mutableProperty(AccountValidationMap.class, "validateEntity", "getValidateEntity()Lru/telvoro/sydetia/domain/entity/ValidateAccountEntity;", 0)};

	public final Account getAccount2(){
		final String key = app.bundle.BundleFactory.getValue(this, properties[0]);
		final Account value = (Account) get(key);
		if (value == null){
			String concatThree = app.util.CommonUtils2.concatThree("Key ", key, " is missing in the map.");
			throw new java.util.NoSuchElementException(concatThree);
		}
		return value;
	}

	public final ValidateAccountEntity getValidateEntity2(){
		final String key = app.bundle.BundleFactory.getValue(this, properties[1]);
		final ValidateAccountEntity value = (ValidateAccountEntity) get(key);
		if (value == null){
			String concatThree = app.util.CommonUtils2.concatThree("Key ", key, " is missing in the map.");
			throw new java.util.NoSuchElementException(concatThree);
		}
		return value;
	}

	public final void setAccount(Account account){
		put(app.bundle.BundleFactory.getValue(this, properties[0]), account);
	}

	public final void setValidateEntity(ValidateAccountEntity validateEntity){
		put(app.bundle.BundleFactory.getValue(this, properties[1]), validateEntity);
	}
}
