/*
 * Turns biometric prompt callbacks into result objects handed to onResult. Error codes become
 * typed error results, a failed attempt becomes UnknownError, and a success becomes a PairState
 * carrying the payload data.
 */
package app.biometrics

import app.actions3.UiHelpers
import app.biometric2.AuthResultPayload
import biometrics.result.BiometricsNotFound
import biometrics.result.DetectionCancelled
import biometrics.result.HardwareNotAvailable
import biometrics.result.NegativeButtonClicked
import biometrics.result.NoDeviceCredentials
import biometrics.result.NotEnoughSpace
import biometrics.result.PairState
import biometrics.result.PermanentLockout
import biometrics.result.SecurityUpdateRequired
import biometrics.result.SensorsFailedToProcessImage
import biometrics.result.SensorsTimeout
import biometrics.result.TextState
import biometrics.result.UnknownError
import biometrics.result.UserCancelled
import biometrics.result.VendorError

class BiometricAuthCallback(
    private val onResult: (Any) -> Unit
) : UiHelpers() {

    override fun onSequenceChanged(errorDetail: Int, errString: CharSequence) {
        val message = errString.toString()
        // Codes 1 and 12 both map to HardwareNotAvailable. Code 6 and any code outside 1 to 15
        // match no branch, so onResult is not called at all.
        when (errorDetail) {
            1 -> onResult(HardwareNotAvailable(message))
            2 -> onResult(SensorsFailedToProcessImage(message))
            3 -> onResult(SensorsTimeout(message))
            4 -> onResult(NotEnoughSpace(message))
            5 -> onResult(DetectionCancelled(message))
            7 -> onResult(TextState(message))
            8 -> onResult(VendorError(message))
            9 -> onResult(PermanentLockout(message))
            10 -> onResult(UserCancelled(message))
            11 -> onResult(BiometricsNotFound(message))
            12 -> onResult(HardwareNotAvailable(message))
            13 -> onResult(NegativeButtonClicked(message))
            14 -> onResult(NoDeviceCredentials(message))
            15 -> onResult(SecurityUpdateRequired(message))
        }
    }

    /**
     * Reports a failed attempt under the fixed message onAuthenticationFailed, since this callback
     * receives no error text.
     */
    override fun onReset() {
        onResult(UnknownError("onAuthenticationFailed"))
    }

    /**
     * The first PairState value is always null; only result.data is passed on.
     */
    override fun onEvent(result: AuthResultPayload) {
        onResult((PairState(null, result.data)))
    }
}
