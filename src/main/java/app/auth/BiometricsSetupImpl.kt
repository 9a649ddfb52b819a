/*
 * Runs biometric setup. It gets a secret password, which is also used to encrypt the stored
 * refresh token, then asks the biometrics encryptor to authenticate the user with that password on
 * the current activity. handleSetupFailure routes the encryption result: it shows a message for
 * each failure kind and calls onSuccess only on EncryptSuccess, while setupBiometrics calls
 * onError for every other result. The secret password is kept in session storage, so repeated
 * setups reuse it rather than generating a new one.
 */
package app.auth

import androidx.appcompat.app.AppCompatActivity
import app.auth4.EncryptionResult
import app.auth4.SsoStrings
import app.auth5.SsoSessionStorage
import ru.telvoro.sso.infrastructure.security.BiometricsEncryptor
import java.lang.ref.WeakReference
import ru.telvoro.sso.BiometricsActions
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.sso.domain.entity.SecretPasswordEntity
import ru.telvoro.sso.domain.interactor.BiometricsSetupInteractor
import ru.telvoro.sso.domain.storage.AuthDataStorage
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.infrastructure.security.DataCipher
import ru.telvoro.sso.presentation.navigation.Router

internal class BiometricsSetupImpl(
    private val router: Router,
    private val sessionMemory: SsoSessionStorage,
    private val authDataStorage: AuthDataStorage,
    internal val nonFatalLogger: NonFatalLogger,
    private val biometricsEncryptor: BiometricsEncryptor,
    internal val biometricsActions: BiometricsActions,
    private val refreshTokenCipher: DataCipher,
    internal val analyticsManager: AnalyticsManager,
) : BiometricsSetupInteractor {

    override fun confirmBiometricsSetup(
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        // Runs setup twice in sequence. The second run starts only when the first succeeds, and
        // the caller's onSuccess fires only after the second succeeds. A failure in either run
        // calls onError.
        setupBiometrics(
            onSuccess = { setupBiometrics(onSuccess, onError) },
            onError = onError
        )
    }

    override fun setupBiometrics(
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        val secretPasswordEntity = obtainSecretPassword()
        // If there is no navigation handler or activity, or it is not an AppCompatActivity, the
        // WeakReference below wraps null.
        val activity = biometricsEncryptor.second.getNavigationHandler()?.getActivity()
        biometricsEncryptor.first.authenticateWithBiometrics(
            activity = WeakReference(activity as? AppCompatActivity),
            secretPasswordEntity = secretPasswordEntity.value,
            onResult = { result ->
                handleSetupFailure(result, onSuccess)
                if (result !is EncryptionResult.EncryptSuccess) onError()
            }
        )
    }

    internal fun obtainSecretPassword(): SecretPasswordEntity {
        // Reuses the session password when one exists, so the refresh token is encrypted under the
        // same key across calls; otherwise a fresh one is generated.
        val key = sessionMemory.secretPassword ?: SecretPasswordEntity.generate()
        val refreshToken = RefreshTokenEntity(authDataStorage.requiredRefreshToken)
        refreshTokenCipher.encrypt(key, refreshToken)
        // Reached only after encrypt returns, so if encryption throws, the session keeps its
        // previous password.
        sessionMemory.secretPassword = key
        return key
    }

    internal fun handleSetupFailure(result: EncryptionResult, onSuccess: () -> Unit) {
        when (result) {
            is EncryptionResult.EncryptSuccess -> onSuccess()

            is EncryptionResult.AuthFailedResult -> {
                router.showMessageRes(SsoStrings.sso_biometrics_setup_failed_error_message)
            }

            is EncryptionResult.Error -> {
                router.showMessageRes(SsoStrings.sso_biometrics_setup_failed_error_message)
            }

            is EncryptionResult.Invalidated -> {
                // Invalidated is the only result that also turns biometrics off before showing its
                // message.
                biometricsActions.disableBiometrics()
                router.showMessageRes(SsoStrings.sso_biometrics_setup_invalidated_error_message)
            }

            is EncryptionResult.LockedOut -> {
                router.showMessageRes(SsoStrings.sso_biometrics_setup_lockout_error_message)
            }
        }
    }

}
