/*
 * Keeps one optional AuthFlowType in a concurrent string map, under a key that BundleFactory
 * derives from this object and the only entry in properties. The getter casts whatever is stored
 * under that key.
 */
package app.auth5;

import app.bundle.BundleFactory;

import kotlin.reflect.KProperty;

import reflection.PropertyReferences;

import ru.telvoro.businessmodel.authentication.AuthFlowType;

import state.store.ConcurrentStringMap;

public final class AuthTypeSetting extends ConcurrentStringMap {
    public static final KProperty[] properties = {PropertyReferences.mutableProperty(AuthTypeSetting.class, "authType", "getAuthType()Lru/telvoro/businessmodel/authentication/AuthFlowType;", 0)};

    public final AuthFlowType getAuthType2() {
        return (AuthFlowType) get(BundleFactory.keyOf(this, properties[0]));
    }

    public final void setAuthType2(AuthFlowType value) {
        String key = BundleFactory.keyOf(this, properties[0]);
        // A null value deletes the entry instead of storing null, so a later read finds no entry.
        if (value == null) {
            remove(key);
        } else {
            putEntry(value, key);
        }
    }
}
