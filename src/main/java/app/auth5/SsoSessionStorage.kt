/*
 * Keeps SSO login session values in a concurrent string map and exposes each one as a delegated
 * property, keyed by keyOf applied to this storage and the property. Reads go through getValue and
 * writes through setValue, so all properties share one map. Because mfaToken and awaitTimeEntity
 * are non-null, they must be assigned before they are read. The nullable properties simply read as
 * null until they are set.
 */
package app.auth5

import ru.telvoro.businessmodel.authentication.UserType
import ru.telvoro.sso.domain.entity.AwaitTimeEntity
import ru.telvoro.sso.domain.entity.MfaTokenEntity
import ru.telvoro.sso.domain.entity.SecretPasswordEntity
import app.bundle.BundleFactory.keyOf
import state.store.ConcurrentStringMap
import kotlin.reflect.KProperty

class SsoSessionStorage : ConcurrentStringMap() {
    /**
     * Non-null delegate: reading this before any assignment throws NoSuchElementException from
     * getValue.
     */
    internal var mfaToken: MfaTokenEntity by this
    internal var awaitTimeEntity: AwaitTimeEntity by this
    internal var secretPassword: SecretPasswordEntity? by this
    internal var shouldRequestBiometrics: Boolean? by this
    internal var shouldTrySilentAuth: Boolean? by this
    internal var isSilentAuthStarted: Boolean? by this
    internal var phone: String? by this
    internal var currentUserType: UserType? by this
    internal var isBiometric: Boolean? by this
    internal var isChangeQuickLoginFlow: Boolean? by this
    internal var emailRecoverySession: String? by this
    internal var entryFromNtb: Boolean? by this
    internal var hasActiveMeeting: Boolean? by this
    internal var seamlessEntry: Boolean? by this
    internal var shouldCheckNotifications: Boolean? by this
    internal var isPrivacyPolicyEntry: Boolean? by this

    // Reads the value stored under the property's key; a missing value of a non-null property throws
    @Suppress("UNCHECKED_CAST")
    private inline operator fun <reified T> getValue(thisRef: SsoSessionStorage, property: KProperty<*>): T {
        val key = keyOf(this, property)
        val value = get(key)
        // T is reified, so null !is T is true only for a non-nullable declared type. For example,
        // an unset phone returns null, while an unset mfaToken throws.
        if (value == null && null !is T) {
            throw NoSuchElementException("Key $key is missing in the map.")
        }
        // With a reified T this cast is checked, so a value of another type stored under the same
        // key fails here with ClassCastException.
        return value as T
    }

    // Stores the value under the property's key; assigning null removes the key
    private inline operator fun <T> setValue(thisRef: SsoSessionStorage, property: KProperty<*>, value: T) {
        val key = keyOf(this, property)
        // Null is removed rather than stored, so a later read of a nullable property returns null
        // and a later read of a non-null one throws.
        if (value == null) {
            remove(key)
            return
        }
        putEntry(value as Any, key)
    }
}
