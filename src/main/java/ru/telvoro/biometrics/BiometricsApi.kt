/*
 * Declares the app-facing biometrics contract: availability and enrollment checks, enabling state,
 * a prompt, encrypting a secret, authenticating with it, and clearing it.
 */
package ru.telvoro.biometrics

import app.callbacks.DispatchLambda
import biometrics.result.NamedValue
import java.lang.ref.WeakReference
import ru.telvoro.biometrics.domain.entity.BiometricDialogConfigEntity
import ru.telvoro.biometrics.domain.entity.SecretPasswordEntity

interface BiometricsApi {

    fun isHardwareAvailable(): Boolean

    fun hasEnrolledBiometrics(): Boolean

    fun disableBiometrics()

    fun getSecretPassword(): SecretPasswordEntity?

    fun isBiometricsEnabled(): Boolean

    /**
     * The host is taken as a WeakReference of any type, so this reference alone does not keep the
     * host alive.
     */
    fun showAuthDialog(
        ref: WeakReference<*>,
        config: BiometricDialogConfigEntity,
        callback: DispatchLambda
    )

    /**
     * A nullable result leaves room for encryption producing nothing.
     */
    fun encryptSecret(secret: SecretPasswordEntity): NamedValue?

    fun authenticateWithSecret(
        ref: WeakReference<*>,
        secret: SecretPasswordEntity,
        config: BiometricDialogConfigEntity,
        callback: DispatchLambda
    )

    fun clearSecret()

    fun canAuthenticate(): Boolean
}
