/*
 * Implements BiometricsApi over three cipher providers. Each one is resolved on demand by invoke()
 * and cast to BiometricDataCipher. secretPasswordCipher serves the prompt-based flows,
 * silentSecretPasswordCipher stores and reads the secret without a prompt, and authDataCipher is
 * read only by canAuthenticate and reset by clearSecret. The interactive calls check the sensor,
 * initialise a cipher, build a dialog from the config, and pass all of it to an authenticator
 * whose handler reports through the wrapped callback. The non-interactive calls map exceptions to
 * BiometricsIOResult values or log them to Crashlytics.
 */
package biometrics

import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.UserNotAuthenticatedException
import app.accountclose.events.DispatchLambda2
import app.biometric2.CipherHolder
import app.mvi.DiskCacheEditorHelper
import app.pool.CacheValidityAuditor2
import app.ui.compose.LambdaDispatcher
import biometrics.result.BiometricsDisabled
import biometrics.result.BiometricsIOResult
import biometrics.result.CryptoKeyError
import biometrics.result.EmptyState
import biometrics.result.EncryptionFailed
import biometrics.result.EncryptionSuccess
import biometrics.result.PairState
import biometrics.result.UnspecifiedError
import biometrics.result.UserNotAuthenticated
import callbacks.BiometricsCallback
import ciphers.CipherProvider
import java.lang.ref.WeakReference
import javax.crypto.Cipher
import navigation.providers.ProviderFactory
import ru.telvoro.biometrics.BiometricsApi
import ru.telvoro.biometrics.domain.entity.BiometricDialogConfigEntity
import ru.telvoro.biometrics.domain.entity.SecretPasswordEntity
import ru.telvoro.biometrics.infrastructure.BiometricDataCipher
import ru.telvoro.biometrics.infrastructure.BiometricSensorsDetector
import ru.telvoro.biometrics.infrastructure.exception.InitDecryptionCipherException
import ru.telvoro.biometrics.infrastructure.exception.InitEncryptionCipherException
import ru.telvoro.core.infrastructure.Crashlytics
import sensors.SensorsDetectorProvider

class BiometricsApiImpl(
    val biometricSensorsDetector: SensorsDetectorProvider,
    biometricManager: ProviderFactory,
    val secretPasswordCipher: CipherProvider,
    val silentSecretPasswordCipher: CipherProvider,
    val authDataCipher: CipherProvider,
    val crashlytics: Crashlytics,
) : BiometricsApi {

    /**
     * Returns true when authDataCipher's storage reports a stored secret; it does not check for a
     * sensor.
     */
    override fun canAuthenticate(): Boolean {
        return (authDataCipher.invoke() as BiometricDataCipher).getSecureData().getStorage().hasStoredSecret()
    }

    fun mapError(e: Exception): BiometricsIOResult {
        // The match is on the simple class name, so only an exception named exactly
        // KeyPermanentlyInvalidatedException becomes UnspecifiedError, with its message or an
        // empty string. Any other exception, from encrypt or decrypt setup, becomes CryptoKeyError
        // wrapping InitEncryptionCipherException.
        return if (e::class.java.simpleName == "KeyPermanentlyInvalidatedException") {
            UnspecifiedError(e.message ?: "")
        } else {
            CryptoKeyError(
                InitEncryptionCipherException(e),
            )
        }
    }

    override fun showAuthDialog(
        activityRef: WeakReference<Any>,
        dialogConfig: BiometricDialogConfigEntity,
        callback: BiometricsCallback,
    ) {
        val dataCipher = secretPasswordCipher.invoke() as BiometricDataCipher
        // This shadows the parameter, so every result below, early failures included, goes through
        // this wrapper built with activityRef.
        val callback = DispatchLambda2(16, activityRef, callback)
        // The sensor is checked first, so without a sensor no key or stored IV is touched and the
        // result is BiometricsDisabled.
        if (!(biometricSensorsDetector.invoke() as BiometricSensorsDetector).hasSensor()) {
            callback(BiometricsDisabled())
            return
        }
        // The decrypt cipher needs the IV stored by an earlier encryption. If initialisation
        // throws, the mapped error is reported and no dialog is shown.
        val cipherHolder = try {
            val decryptCipher = dataCipher.initDecryptCipher(
                dataCipher.getSecureData().getStorage().getEncryptedIv(),
            )
            CipherHolder(decryptCipher)
        } catch (e: Exception) {
            callback(mapError(e))
            return
        }
        val builder = DiskCacheEditorHelper()
        builder.title = dialogConfig.title
        builder.subtitle = dialogConfig.subTitle
        builder.negativeButtonText = dialogConfig.negativeButtonText
        // Only this flow sets confirmationRequired; authenticateWithSecret leaves the builder's
        // default.
        builder.confirmationRequired = dialogConfig.isConfirmationRequired
        val dialog = builder.build()
        // The result handler receives the callback wrapper, this instance and the same dataCipher
        // whose cipher was initialised above.
        CacheValidityAuditor2(4).authenticate(
            activityRef,
            dialog,
            cipherHolder,
            DispatchLambda2(
                callback,
                this,
                dataCipher,
            ),
        )
    }

    override fun authenticateWithSecret(
        activityRef: WeakReference<Any>,
        secretPassword: SecretPasswordEntity,
        dialogConfig: BiometricDialogConfigEntity,
        callback: BiometricsCallback,
    ) {
        val dataCipher = secretPasswordCipher.invoke() as BiometricDataCipher
        val callback = DispatchLambda2(17, activityRef, callback)
        // The sensor check and error path match showAuthDialog, but a fresh encrypt cipher is
        // used, so no stored IV is needed.
        if (!(biometricSensorsDetector.invoke() as BiometricSensorsDetector).hasSensor()) {
            callback(BiometricsDisabled())
            return
        }
        val cipherHolder = try {
            val encryptCipher = dataCipher.initEncryptCipher()
            CipherHolder(encryptCipher)
        } catch (e: Exception) {
            callback(mapError(e))
            return
        }
        val builder = DiskCacheEditorHelper()
        builder.title = dialogConfig.title
        builder.subtitle = dialogConfig.subTitle
        builder.negativeButtonText = dialogConfig.negativeButtonText
        val dialog = builder.build()
        CacheValidityAuditor2(4).authenticate(
            activityRef,
            dialog,
            cipherHolder,
            LambdaDispatcher(
                callback,
                this,
                secretPassword,
                dataCipher,
            ),
        )
    }

    /**
     * Encrypts and stores the secret with the silent cipher, without a prompt. The two specific
     * catches must come before the general Exception catch, which also receives storage failures
     * raised inside encryptAndStore.
     */
    override fun encryptSecret(secretPassword: SecretPasswordEntity): BiometricsIOResult {
        return try {
            if (!(biometricSensorsDetector.invoke() as BiometricSensorsDetector).hasSensor()) {
                BiometricsDisabled()
            } else {
                val cipher = (silentSecretPasswordCipher.invoke() as BiometricDataCipher).initEncryptCipher()
                encryptAndStore(
                    secretPassword,
                    silentSecretPasswordCipher.invoke() as BiometricDataCipher,
                    cipher,
                )
            }
        } catch (e: UserNotAuthenticatedException) {
            UserNotAuthenticated("")
        } catch (e: KeyPermanentlyInvalidatedException) {
            UnspecifiedError()
        } catch (e: Exception) {
            CryptoKeyError(
                InitEncryptionCipherException(e),
            )
        }
    }

    override fun clearSecret() {
        // One runCatching wraps all three key regenerations, so a failure skips the ones that
        // remain and is only logged.
        runCatching {
            (authDataCipher.invoke() as BiometricDataCipher).generateKey()
            (secretPasswordCipher.invoke() as BiometricDataCipher).generateKey()
            (silentSecretPasswordCipher.invoke() as BiometricDataCipher).generateKey()
        }.onFailure {
            crashlytics.recordException(it)
        }
    }

    /**
     * The when has no else branch, so it depends on these three being the only encryption result
     * kinds. Only success writes to storage, and then it returns PairState(null, null).
     */
    fun encryptAndStore(
        secretPassword: SecretPasswordEntity,
        dataCipher: BiometricDataCipher,
        cipher: Cipher,
    ): BiometricsIOResult {
        val encryptionResult = dataCipher.encrypt(secretPassword, cipher)
        val secureData = dataCipher.getSecureData()
        val storage = secureData.getStorage()
        val data = storage.data
        return when (encryptionResult) {
            is EncryptionSuccess -> {
                storage.putString(data.getEncryptedPassword(), encryptionResult.encryptionKey)
                storage.putString(data.getInitVector(), encryptionResult.encryptedData)
                PairState(null, null)
            }

            is EncryptionFailed ->
                CryptoKeyError(encryptionResult.exception)

            EmptyState -> UnspecifiedError()
        }
    }

    override fun disableBiometrics() {
        // Regenerates only the silent key, leaving the other two keys untouched.
        runCatching {
            (silentSecretPasswordCipher.invoke() as BiometricDataCipher).generateKey()
        }.onFailure {
            crashlytics.recordException(it)
        }
    }

    /**
     * Decrypts the silently stored secret without a prompt and returns null on any failure.
     */
    override fun getSecretPassword(): SecretPasswordEntity? {
        try {
            val initVector = (silentSecretPasswordCipher.invoke() as BiometricDataCipher)
                .getSecureData().getStorage().getEncryptedIv()
            val decryptCipher = (silentSecretPasswordCipher.invoke() as BiometricDataCipher).initDecryptCipher(initVector)
            val dataCipher = silentSecretPasswordCipher.invoke() as BiometricDataCipher
            val encryptedPassword =
                dataCipher.getSecureData().getStorage().getEncryptedPassword()
            // A blank stored password gives null, which becomes an IllegalStateException. The
            // general catch below takes it, so an empty store is logged to Crashlytics and the
            // method returns null.
            val secretPassword = (
                if (encryptedPassword.isBlank()) null else dataCipher.decryptData(encryptedPassword, decryptCipher)
                ) as SecretPasswordEntity?
                ?: throw IllegalStateException("no auth data in storage")
            return secretPassword
        } catch (e: UserNotAuthenticatedException) {
            // the user has not authenticated yet; nothing to report
        } catch (e: Exception) {
            crashlytics.recordException(
                InitDecryptionCipherException(
                    "silent auth decrypt error",
                    e,
                ),
            )
        }
        return null
    }

    override fun hasEnrolledBiometrics(): Boolean {
        // Returns the sensor detector's hasSensor result; storage is not checked.
        return (biometricSensorsDetector.invoke() as BiometricSensorsDetector).hasSensor()
    }

    override fun isBiometricsEnabled(): Boolean {
        // Returns true when the prompt-based cipher's storage holds a secret.
        return (secretPasswordCipher.invoke() as BiometricDataCipher).getSecureData().getStorage().hasStoredSecret()
    }

    override fun isHardwareAvailable(): Boolean {
        // Checks whether the silent cipher's storage holds a secret, not whether the hardware
        // exists.
        return (silentSecretPasswordCipher.invoke() as BiometricDataCipher).getSecureData().getStorage().hasStoredSecret()
    }
}
