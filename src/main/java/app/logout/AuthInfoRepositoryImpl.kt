/*
 * Reads and resets the stored authentication state behind the login screen. PIN attempts are kept
 * as a fault count in secure PIN storage and converted to attempts left on each read and write.
 * performLogout first checks whether a PIN is set, unless forced, and then clears progressively
 * more state by logout type. The AUTH and FULL types both share clearAllAuthData, and FULL also
 * resets client data, feature toggles and the logout manager.
 */
package app.logout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.businessmodel.session.LogoutManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.sso.AppUpdateActions
import ru.telvoro.sso.BiometricsActions
import ru.telvoro.sso.FeatureToggleActions
import ru.telvoro.sso.SessionActions
import ru.telvoro.sso.domain.entity.AuthInformationEntity
import ru.telvoro.sso.domain.entity.LogoutType
import ru.telvoro.sso.domain.repo.v2.internal.InternalAuthInformationRepository
import ru.telvoro.sso.infrastructure.SsoPreferences
import ru.telvoro.sso.infrastructure.security.DataCipher
import ru.telvoro.sso.infrastructure.security.SecureSessionStorage

class AuthInfoRepositoryImpl(
    private val ssoPreferences: SsoPreferences,
    private val clientManager: ClientManager,
    private val pinManager: SecureSessionStorage,
    private val logoutManager: LogoutManager,
    private val refreshTokenEncryptedWithPin: DataCipher,
    private val refreshTokenEncryptedWithIntentToken: DataCipher,
    private val refreshTokenSeamlessAuthEncrypted: DataCipher,
    private val applicationScope: CoroutineScope,
    private val biometricsActions: BiometricsActions,
    private val featureToggleActions: FeatureToggleActions,
    private val appUpdateActions: AppUpdateActions,
    private val sessionActions: SessionActions,
) : InternalAuthInformationRepository {

    override fun getAuthInformation(): AuthInformationEntity {
        val isBiometricsEnabled = ssoPreferences.isBiometricEnabled()
        val userName = clientManager.firstName
        // The stored value is a fault count, so a stored 2 gives 3 attempts left, and with nothing
        // stored the default of 5 gives 0.
        val leftAttempts = 5 - pinManager.getPrefs().getInt("sso_fault_enter_pr_key", 5)
        return AuthInformationEntity(isBiometricsEnabled, leftAttempts, userName)
    }

    override fun updateAttempts(leftAttempt: Int) {
        // This is the inverse of getAuthInformation: 3 attempts left stores 2, which reads back as
        // 3.
        pinManager.getPrefs().setFaultEnterCount(5 - leftAttempt)
    }

    /**
     * Returns false without touching any state only when the call is not forced and no PIN is set;
     * every logout type otherwise returns true, including NONE, which changes nothing.
     */
    override fun performLogout(force: Boolean, type: LogoutType): Boolean {
        if (!force && getAuthInformation().isOnePinSet.not()) {
            return false
        }
        when(type) {
            LogoutType.NONE -> {}
            // Ends the session and starts the app update, but keeps tokens, the PIN and
            // preferences.
            LogoutType.SESSION -> {
                sessionActions.setSessionActive(active = false)
                appUpdateActions.startUpdate()
            }

            LogoutType.AUTH -> {
                clearAllAuthData()
                return true
            }

            LogoutType.FULL -> {
                clearAllAuthData()
                clientManager.reset()
                clientManager.clear()
                featureToggleActions.clear()
                // This second clear runs on the application scope without being awaited, so
                // confirmLogout can run before it finishes.
                applicationScope.launch { clientManager.clear() }
                logoutManager.confirmLogout()
                return true
            }
        }
        return true
    }

    /**
     * Wipes all three encrypted refresh token stores, biometrics, PIN storage and SSO preferences,
     * then marks the session active and starts the app update.
     */
    fun clearAllAuthData() {
        refreshTokenSeamlessAuthEncrypted.clear()
        refreshTokenEncryptedWithPin.clear()
        refreshTokenEncryptedWithIntentToken.clear()
        biometricsActions.disableBiometrics()
        pinManager.clearAll()
        ssoPreferences.clear()
        sessionActions.setSessionActive(active = true)
        appUpdateActions.startUpdate()
    }
}
