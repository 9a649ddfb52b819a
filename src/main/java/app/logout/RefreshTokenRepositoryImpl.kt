/*
 * Finds and saves the refresh token, which is kept encrypted in up to three cipher stores: one
 * unlocked by the PIN-derived secret password, one by an intent token, and one for seamless entry.
 * A PIN lookup first decrypts the secret password from PIN storage and caches it in session
 * memory, then uses it to decrypt the token. Saving writes the plain token to auth data storage
 * and re-encrypts it into the store chosen by the seamless-entry flag in session memory, falling
 * back to the cached secret when none is given.
 */
package app.logout

import crypto.EncryptedPayload
import keys.PasswordKeys
import app.logging2.LogBroadcaster
import ru.telvoro.sso.domain.entity.IntentTokenEntity
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.entity.SecretPasswordEntity
import ru.telvoro.sso.domain.repo.v2.internal.InternalRefreshTokenRepository
import ru.telvoro.sso.domain.storage.AuthDataStorage
import ru.telvoro.sso.infrastructure.security.DataCipher
import ru.telvoro.sso.infrastructure.security.SecureSessionStorage
import app.auth5.SsoSessionStorage
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException

class RefreshTokenRepositoryImpl(
    private val authDataStorage: AuthDataStorage,
    private val sessionMemory: SsoSessionStorage,
    private val ssoPinManager: SecureSessionStorage,
    private val refreshTokenEncryptedWithPin: DataCipher,
    private val refreshTokenEncryptedWithIntentToken: DataCipher,
    private val refreshTokenSeamlessAuth: DataCipher
) : InternalRefreshTokenRepository {

    override fun findRefreshToken(onePin: String): RefreshTokenEntity? {
        val salt = ssoPinManager.getSalt()
        // Decrypts the stored secret password with a key derived from the PIN
        val password = try {
            // With no encrypted password stored, the password stays empty and the lookup below
            // proceeds with it.
            if (ssoPinManager.getPrefs().contains("sso_pwd_pr_key")) {
                val encryptedPassword = ssoPinManager.getPrefs().getString("sso_pwd_pr_key", "0000")
                val key = PasswordKeys.generateKeyFromPassword(onePin, salt)
                val payload = EncryptedPayload(encryptedPassword)
                val prefs = ssoPinManager.getPrefs()
                ssoPinManager.cipherFallback.decrypt(
                    prefs, true, payload, key, "sso_pwd_pr_key", ssoPinManager.cipherConfig
                )
            } else {
                ""
            }
        } catch (e: GeneralSecurityException) {
            // Decryption and encoding failures are logged and treated the same as a missing
            // password.
            LogBroadcaster.logError()
            ""
        } catch (e: UnsupportedEncodingException) {
            LogBroadcaster.logError()
            ""
        }
        val secretPassword = SecretPasswordEntity(value = password)
        // A blank result leaves the previously cached secret in session memory, though the lookup
        // below still uses the new secret.
        sessionMemory.setSecretPassword(
            secretPassword.takeIf { it.value.isNotBlank() } ?: sessionMemory.getSecretPassword()
        )
        return findRefreshTokenBySecret(secretPassword)
    }

    override fun findRefreshTokenByIntent(intentToken: IntentTokenEntity): RefreshTokenEntity? {
        val intentTokenSecret = SecretPasswordEntity(value = intentToken.value)
        // The intent store is cleared right after it is read, so an intent token can unlock the
        // refresh token only once; a blank result becomes null.
        return refreshTokenEncryptedWithIntentToken.decrypt(intentTokenSecret)
            .also { refreshTokenEncryptedWithIntentToken.clear() }
            .takeIf { it.value.isNotBlank() }
    }

    /**
     * Synchronized so concurrent saves on this instance cannot interleave clearing and encrypting
     * the stores.
     */
    @Synchronized
    override fun saveRefreshToken(
        refreshToken: RefreshTokenEntity,
        secretPassword: SecretPasswordEntity
    ) {
        authDataStorage.setRefreshToken(refreshToken.value)
        // Outside seamless entry, a leftover seamless copy is dropped so later lookups fall back
        // to the PIN store.
        if (sessionMemory.getSeamlessEntry() != true) {
            if (refreshTokenSeamlessAuth.hasData()) {
                refreshTokenSeamlessAuth.clear()
            }
        }
        // A failed store is retried once, and a second failure propagates to the caller.
        runCatching { storeRefreshToken(refreshToken, secretPassword) }
            .onFailure { storeRefreshToken(refreshToken, secretPassword) }
    }

    override fun findRefreshTokenBySecret(secretPassword: SecretPasswordEntity): RefreshTokenEntity? {
        // The seamless store is tried first when it has data, and a blank result there falls back
        // to the PIN store.
        return if (refreshTokenSeamlessAuth.hasData()) {
            refreshTokenSeamlessAuth.decrypt(secretPassword)
                .takeIf { it.value.isNotBlank() }
                ?: refreshTokenEncryptedWithPin.decrypt(secretPassword).takeIf { it.value.isNotBlank() }
        } else {
            refreshTokenEncryptedWithPin.decrypt(secretPassword).takeIf { it.value.isNotBlank() }
        }
    }

    fun storeRefreshToken(
        refreshToken: RefreshTokenEntity,
        secretPassword: SecretPasswordEntity?
    ) {
        // Seamless entry encrypts with the EMPTY secret. Otherwise the PIN store is rewritten only
        // if it already holds data, so nothing is encrypted when it is empty. If both the argument
        // and the cached secret are null, requireNotNull throws.
        if (sessionMemory.getSeamlessEntry() == true) {
            refreshTokenSeamlessAuth.encrypt(SecretPasswordEntity.EMPTY, refreshToken)
        } else if (refreshTokenEncryptedWithPin.hasData()) {
            requireNotNull(secretPassword ?: sessionMemory.getSecretPassword())
                .let { refreshTokenEncryptedWithPin.encrypt(it, refreshToken) }
        }
    }
}
