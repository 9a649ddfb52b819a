/*
 * Holds authorization session values in a concurrent string-keyed map, with entries keyed by the
 * property descriptors in PROPERTIES. The getter reads one of those entries and casts it to
 * AuthFlowType.
 */
package app.authsession;

import app.bundle.BundleFactory;
import app.info.Utils2;

import state.store.ConcurrentStringMap;

import kotlin.reflect.KProperty;

import ru.telvoro.businessmodel.authentication.AuthFlowType;

/**
 * Provides storage for authorization session data.
 */
public final class AuthSessionStore extends ConcurrentStringMap {

    /**
     * Five descriptors: sessionId, authFlowType, phone, email and secretWordKey. Getters select a
     * key by array index, so reordering this array changes which entry each getter reads.
     */
    public static final KProperty[] PROPERTIES = new KProperty[]{
            Utils2.mutableProperty(AuthSessionStore.class, "sessionId", "getSessionId()Ljava/lang/String;", 0),
            Utils2.mutableProperty(AuthSessionStore.class, "authFlowType", "getAuthFlowType()Lru/telvoro/businessmodel/authentication/AuthFlowType;", 0),
            Utils2.mutableProperty(AuthSessionStore.class, "phone", "getPhone-JaLEzwU()Ljava/lang/String;", 0),
            Utils2.mutableProperty(AuthSessionStore.class, "email", "getEmail()Ljava/lang/String;", 0),
            Utils2.mutableProperty(AuthSessionStore.class, "secretWordKey", "getSecretWordKey()Ljava/lang/String;", 0)
    };

    /**
     * Returns the stored authentication flow type.
     *
     * @return Login flow type.
     */
    public final AuthFlowType getAuthFlowType2() {
        // Index 1 is the authFlowType descriptor. The cast fails if a value of another type was
        // stored under that key.
        return (AuthFlowType) get(BundleFactory.keyFor(this, PROPERTIES[1]));
    }
}
