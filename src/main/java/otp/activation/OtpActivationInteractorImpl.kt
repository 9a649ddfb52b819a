/*
 * Activates this device for OTP through a server request and keeps the activation status and push
 * token in repositories. activate settles on a push token, falling back to stored tokens when
 * fetching failed, stores it, and then checkActivationStatus starts an activation under a mutex
 * only from NotStarted or Failed with a valid session. activateDevice marks the status in
 * progress, builds the request, signs it only when biometrics are on, and passes it to
 * rotateSignatureKey. rotateSignatureKey reacts to key-state exceptions from repo.activateDevice
 * and may create new RSA keys through refreshDeviceKey. confirmActivation separately sends a
 * signed push-token update.
 */
package otp.activation

import app.concurrency.MutexFactory
import app.connection.toNullIfEmpty
import app.screen.content.CategoryTag
import app.service.TokenCache
import kotlinx.coroutines.sync.withLock
import obnevel.ObneVelViewModel
import ru.telvoro.businessmodel.push.Push
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.otpv2.ConfigActions
import ru.telvoro.otpv2.TaltaNixActions
import ru.telvoro.otpv2.domain.entity.OtpActivationStatus
import ru.telvoro.otpv2.domain.entity.OtpDeviceActivationEntity
import ru.telvoro.otpv2.domain.entity.OtpPushTokenUpdateEntity
import ru.telvoro.otpv2.domain.interactor.OtpActivationInteractor
import ru.telvoro.otpv2.domain.repo.OtpActivationStatusRepository
import ru.telvoro.otpv2.domain.repo.OtpPushTokenRepository
import ru.telvoro.otpv2.domain.repo.OtpRepository
import ru.telvoro.otpv2.infrastructure.crypto.OtpMessageSigner
import ru.telvoro.otpv2.infrastructure.crypto.OtpRsaKeyManager
import ru.telvoro.otpv2.infrastructure.exception.OtpPushTokenFetchException
import ru.telvoro.otpv2.infrastructure.exception.OtpRsaActivationException
import ru.telvoro.otpv2.infrastructure.exception.OtpRsaKeyEmptyException
import ru.telvoro.otpv2.infrastructure.exception.OtpRsaNotExpiredException
import ru.telvoro.otpv2.infrastructure.exception.OtpRsaRevokedException
import ru.telvoro.otpv2.infrastructure.exception.OtpRsaRotationException

internal class OtpActivationInteractorImpl(
    private val configsActions: ConfigActions,
    private val taltaNixActions: TaltaNixActions,
    private val activationStatusRepo: OtpActivationStatusRepository,
    private val pushTokenRepo: OtpPushTokenRepository,
    private val rsaMessageSigner: OtpMessageSigner,
    private val rsaKeyManager: OtpRsaKeyManager,
    private val repo: OtpRepository,
    private val sessionManager: TokenCache,
    private val otpRsaRotationStorage: ObneVelViewModel,
    private val crashlytics: Crashlytics
) : OtpActivationInteractor {

    /**
     * Guards the status read and the activation start together, so two concurrent activate calls
     * cannot both see NotStarted and run two activations.
     */
    private val mutex = MutexFactory.createMutex()

    override suspend fun activate(pushToken: Result<String?>) {
        // When fetching failed, the failure is logged along with whether getToken gave a non-blank
        // token. The cached token is then used unless it is empty, in which case getToken's value
        // is used. On success the result, possibly null, is used as is.
        val fallbackToken = if (pushToken.isFailure) {
            val fallbackPushToken = pushTokenRepo.getToken()
            OtpPushTokenFetchException(
                configsActions.isTestMode(),
                fallbackPushToken.isNotBlank(),
                pushToken.exceptionOrNull()
            ).also { crashlytics.recordException(it) }
            pushTokenRepo.getCachedToken().toNullIfEmpty() ?: fallbackPushToken
        } else pushToken.getOrNull()
        // activateDevice reads pushTokenRepo.getCachedToken(), not the pushToken parameter, so the
        // token is stored before the status check.
        pushTokenRepo.setToken(fallbackToken)
        checkActivationStatus()
    }

    override suspend fun confirmActivation(pushToken: String) {
        val postBody = OtpPushTokenUpdateEntity(
            osVersion = configsActions.appVersion,
            pushToken = pushToken
        )

        try {
            val signedMessage = rsaMessageSigner.signMessage(
                pushToken = pushToken,
                status = null
            )

            repo.updatePushToken(
                signedMessage,
                postBody
            )
        } catch (e: OtpRsaKeyEmptyException) {
            crashlytics.recordException(e)
        }
    }

    private suspend fun checkActivationStatus() {
        val biometric = configsActions.isBiometricEnabled()

        mutex.withLock {
            val status = activationStatusRepo.getStatus()

            when (status) {
                OtpActivationStatus.NotStarted,
                is OtpActivationStatus.Failed -> {
                    // Without a valid session nothing is done and the status stays NotStarted or
                    // Failed, so a later activate call can try again.
                    if (sessionManager.isValid)
                        activateDevice(pushTokenRepo.getCachedToken(), biometric)
                }

                // Devices that are in progress or activated are left alone, so repeated activate
                // calls do not register again.
                OtpActivationStatus.ActivationInProgress,
                OtpActivationStatus.Activated -> {}
            }
        }
    }

    private suspend fun activateDevice(
        fallbackPushToken: String?,
        biometric: Boolean
    ) {
        // Any exception below replaces this status with Failed; success replaces it with
        // Activated.
        activationStatusRepo.setStatus(OtpActivationStatus.ActivationInProgress)

        try {
            // Without biometrics, neither a public key nor a signature is sent, and
            // rotateSignatureKey then skips reading a stored old key.
            val publicKey = if (biometric)
                rsaKeyManager.publicKey
            else null

            val userVersion = configsActions.appVersion

            val activation = OtpDeviceActivationEntity(
                osVersion = userVersion,
                pushToken = fallbackPushToken.toNullIfEmpty(),
                pushType = Push.getPushName(configsActions.getEnvironment()),
                notificationsAllow = configsActions.isNotificationsEnabled(),
                notificationsEnabled = taltaNixActions.isPushEnabled(),
                publicKey = publicKey
            )

            // The app version is passed as pushToken, and the status read here is the
            // ActivationInProgress set above.
            val signedMessage = if (biometric) {
                rsaMessageSigner.signMessage(
                    pushToken = configsActions.appVersion,
                    status = activationStatusRepo.getStatus()
                )
            } else null

            rotateSignatureKey(activation, signedMessage)

            activationStatusRepo.setStatus(OtpActivationStatus.Activated)
        } catch (e: Throwable) {
            val exception = OtpRsaActivationException(CategoryTag.OTP, e)
            activationStatusRepo.setStatus(OtpActivationStatus.Failed(exception))
            throw e
        }
    }

    // Handles the server's key state: pending rotation, key not yet expired, or revoked key.
    private suspend fun rotateSignatureKey(
        activation: OtpDeviceActivationEntity,
        signature: String?
    ) {
        try {
            var oldPublicKey: String? = null

            // The value under KEY is a signature saved by an earlier rotation exception; it is
            // sent as the old public key.
            if (signature != null) {
                oldPublicKey = otpRsaRotationStorage.readStringNullable(
                    key = KEY,
                    default = null
                )
            }

            repo.activateDevice(
                activation,
                signature,
                oldPublicKey
            )

            // The saved value is dropped only after the server accepted an activation that carried
            // it.
            if (oldPublicKey != null)
                otpRsaRotationStorage.clear()
        } catch (e: OtpRsaRotationException) {
            // The signature is saved before refreshing, so if refreshDeviceKey throws, the next
            // signed activation still sends it as the old key.
            otpRsaRotationStorage.putString(KEY, signature)
            refreshDeviceKey(activation, signature)
            crashlytics.recordException(e)
        } catch (e: OtpRsaNotExpiredException) {
            otpRsaRotationStorage.clear()
            // The retry sends no old key; its exceptions propagate to activateDevice and mark the
            // status Failed.
            repo.activateDevice(activation, signature, oldPublicKey = null)
            crashlytics.recordException(e)
        } catch (e: OtpRsaRevokedException) {
            // A revoked key gets a new key pair and is reported with no old key.
            refreshDeviceKey(activation, oldPublicKey = null)
            crashlytics.recordException(e)
        }
    }

    private suspend fun refreshDeviceKey(
        activationData: OtpDeviceActivationEntity,
        oldPublicKey: String?
    ) {
        // New keys are created before the public key is read and the message is signed, so both
        // use the new pair.
        rsaKeyManager.rotateKeys()
        val newPublicKey = rsaKeyManager.publicKey

        val newSignature = rsaMessageSigner.signMessage(
            pushToken = configsActions.appVersion,
            status = activationStatusRepo.getStatus()
        )

        // copy keeps every other field and replaces only the public key.
        val newActivationData = activationData.copy(publicKey = newPublicKey)

        repo.activateDevice(newActivationData, newSignature, oldPublicKey)

        // Clearing happens only after the activation succeeds.
        otpRsaRotationStorage.clear()
    }

    private companion object {
        /**
         * Storage key for a signature kept after a rotation exception.
         */
        const val KEY = "ROTATION_SIGNATURE_KEY"
    }
}
