/*
 * Stores a PIN-protected login secret. A secret password, reused from session memory or newly
 * generated, is kept in session memory, used to encrypt the current refresh token and handed to
 * the pin storage together with a device id taken from the config URL. The PIN and the secret are
 * each encrypted with a key derived from the PIN and a Base64 salt from the pin storage, then
 * written to its prefs under fixed keys. Afterwards the prefs version is set to zero, biometrics
 * are turned off, the app is marked as a first launch and the session preferences are cleared.
 * resetPin does only the clearing and an auth logout.
 */
package app.auth

import app.crypto.CryptoUtils.encrypt
import app.crypto.CryptoUtils.generateKeyFromPassword
import app.crypto.CryptoUtils.sha1Hash
import app.logging2.LogBroadcaster
import app.auth5.SsoSessionStorage
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import ru.telvoro.sso.BiometricsActions
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.domain.entity.LogoutType
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.entity.SecretPasswordEntity
import ru.telvoro.sso.domain.interactor.LogoutInteractor
import ru.telvoro.sso.domain.interactor.OnePinSetupInteractor
import ru.telvoro.sso.domain.storage.AuthDataStorage
import ru.telvoro.sso.infrastructure.SsoPreferences
import ru.telvoro.sso.infrastructure.security.DataCipher
import ru.telvoro.sso.infrastructure.security.SecureSessionStorage

internal class OnePinSetupInteractorImpl(
    private val sessionMemory: SsoSessionStorage,
    private val authDataStorage: AuthDataStorage,
    private val pinManager: SecureSessionStorage,
    private val ssoPreferences: SsoPreferences,
    private val biometricsActions: BiometricsActions,
    private val configsActions: ConfigsActions,
    private val dataCipher: DataCipher,
    private val logoutInteractor: LogoutInteractor,
) : OnePinSetupInteractor {
    override fun setupPin(pin: String, resetSession: Boolean) {
        // A new secret is generated only when session memory holds none, so a repeated setup in
        // the same session keeps the same secret.
        val secretPassword =
            sessionMemory.getSecretPassword() ?: SecretPasswordEntity.generate()
        sessionMemory.setSecretPassword(secretPassword)
        val refreshToken =
            RefreshTokenEntity(
                value = authDataStorage.getRequiredRefreshToken(),
            )
        dataCipher.encrypt(secretPassword, refreshToken)
        val deviceId = configsActions.getConfigUrl()
        pinManager.password = secretPassword
        pinManager.deviceId = deviceId
        val prefs = pinManager.getPrefs()
        // Only the SHA-1 hash of the device id goes into prefs, not the id itself.
        val deviceIdHash = sha1Hash(deviceId)
        prefs.putString("sso_token_pr_key", deviceIdHash)
        val salt = pinManager.encodeToBase64()
        if (pin == null) {
            pinManager.getPrefs().remove("sso_pin_pr_key")
        } else {
            try {
                val key = generateKeyFromPassword(pin, salt)
                val encrypted = encrypt(pin, key, true)
                pinManager.getPrefs().putString("sso_pin_pr_key", encrypted.toString())
            } catch (e: GeneralSecurityException) {
                // Encryption failures are not rethrown: LogBroadcaster.finishAll is called and
                // setup goes on with the remaining steps.
                LogBroadcaster.finishAll()
            } catch (e: UnsupportedEncodingException) {
                LogBroadcaster.finishAll()
            }
            // The secret is encrypted only when the stored password has a non-null value, and its
            // salt is read again after the PIN entry was written.
            pinManager.password?.value?.let { secretValue ->
                val salt = pinManager.encodeToBase64()
                try {
                    val key = generateKeyFromPassword(pin, salt)
                    val encrypted = encrypt(secretValue, key, true)
                    pinManager.getPrefs()
                        .putString("sso_pwd_pr_key", encrypted.toString())
                } catch (e: GeneralSecurityException) {
                    LogBroadcaster.finishAll()
                } catch (e: UnsupportedEncodingException) {
                    LogBroadcaster.finishAll()
                }
            }
        }
        with(pinManager.getPrefs()) {
            setVersion(0)
        }
        biometricsActions.disableBiometrics()
        ssoPreferences.isFirstLaunchApplication = true
        ssoPreferences.clearSession()
        // The auth logout runs only when resetSession is true; OnePinLoginInteractorImpl passes
        // false when an exchange token has expired.
        if (resetSession) logoutInteractor.logout(false, LogoutType.AUTH)
    }

    override fun resetPin() {
        ssoPreferences.clearSession()
        logoutInteractor.logout(false, LogoutType.AUTH)
    }
}
