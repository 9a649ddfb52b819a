package session;

import kotlin.reflect.KProperty;

import ru.telvoro.sso.domain.entity.MfaTokenEntity;
import ru.telvoro.sso.domain.entity.SecretPasswordEntity;
import state.store.ConcurrentStringMap;

/**
 * Memory that lives as long as the user's session: a thread-safe String-keyed map that is cleared
 * on logout (see TokenCache.invalidate). Properties can be delegated to it (`var x: T? by memory`);
 * such a property is kept under the key "owner class#property name", and setting it to null removes
 * the entry. The secret password and the MFA token of the current login are kept here too.
 */
public class SessionMemory extends ConcurrentStringMap {
    private static final String KEY_SECRET_PASSWORD = "session#secretPassword";
    private static final String KEY_MFA_TOKEN = "session#mfaToken";

    /** The key a delegated property is kept under. */
    public static String keyOf(Object thisRef, KProperty<?> property) {
        String owner = thisRef == null ? "" : thisRef.getClass().getName();
        return owner + "#" + property.getName();
    }

    /** Reads a delegated property; an absent entry reads as null. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Object thisRef, KProperty<?> property) {
        return (T) get(keyOf(thisRef, property));
    }

    /** Writes a delegated property; null removes the entry. */
    public <T> void setValue(Object thisRef, KProperty<?> property, T value) {
        setObject(keyOf(thisRef, property), value);
    }

    /** The value kept under key, or null. */
    @SuppressWarnings("unchecked")
    public <T> T getObject(String key) {
        return (T) get(key);
    }

    /** Keeps value under key; null removes the entry. */
    public void setObject(String key, Object value) {
        if (value == null) {
            remove(key);
        } else {
            putEntry(value, key);
        }
    }

    public void removeObject(String key) {
        remove(key);
    }

    /** The secret password of this session, or null before one is set. */
    public SecretPasswordEntity getSecretPassword() {
        return (SecretPasswordEntity) get(KEY_SECRET_PASSWORD);
    }

    public void setSecretPassword(SecretPasswordEntity secretPassword) {
        setObject(KEY_SECRET_PASSWORD, secretPassword);
    }

    /** The MFA token received in this session, or null before one is received. */
    public MfaTokenEntity getMfaToken() {
        return (MfaTokenEntity) get(KEY_MFA_TOKEN);
    }

    public void setMfaToken(MfaTokenEntity mfaToken) {
        setObject(KEY_MFA_TOKEN, mfaToken);
    }
}
