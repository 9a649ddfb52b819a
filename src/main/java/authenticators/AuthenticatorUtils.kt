package authenticators

import androidx.biometric.BiometricManager.Authenticators
import android.os.Build

/**
 * Checks on a bit mask of [Authenticators] types, as the biometric prompt and manager read them.
 */
object AuthenticatorUtils {
    /**
     * No authenticator, one biometric class, or one biometric class together with the device
     * credential. The device credential alone needs API 30, and with strong biometrics it is not
     * supported on API 28 and 29.
     */
    @JvmStatic
    fun isSupportedCombination(authenticators: Int): Boolean = when (authenticators) {
        Authenticators.BIOMETRIC_STRONG,
        Authenticators.BIOMETRIC_WEAK,
        Authenticators.BIOMETRIC_WEAK or Authenticators.DEVICE_CREDENTIAL -> true
        Authenticators.DEVICE_CREDENTIAL -> Build.VERSION.SDK_INT >= 30
        Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL ->
            Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29
        else -> authenticators == 0
    }

    @JvmStatic
    fun isDeviceCredentialAllowed(authenticators: Int): Boolean =
        authenticators and Authenticators.DEVICE_CREDENTIAL != 0
}
