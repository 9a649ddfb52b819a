/*
 * Groups biometric status checks, prompts, disabling and key access. Activities arrive as
 * WeakReference, whose get() returns null once the activity is collected; both prompt methods
 * return Unit, so no outcome comes back as a return value.
 */
package ru.telvoro.sso

import android.app.Activity
import biometrics.BiometricAlertCallback
import crypto.BiometricsCipher
import app.ui.compose.LambdaDispatcher
import java.lang.ref.WeakReference

interface BiometricsActions {
    fun isBiometricsEnabled(): Boolean
    fun isBiometricsAvailable(): Boolean
    fun hasBiometricsEnrolled(): Boolean
    fun authenticateWithBiometrics(
        activity: WeakReference<Activity>,
        reason: String,
        dispatcher: LambdaDispatcher
    )

    fun isBiometricsLocked(): Boolean
    fun launchBiometricsPrompt(
        act: WeakReference<Activity>,
        biometricAlertCallback: BiometricAlertCallback?
    )

    fun showBiometricsPrompt()
    fun disableBiometrics()

    fun getBiometricsKey(): String
    fun createBiometricsCipher(keyId: String): BiometricsCipher
}
