/*
 * Factory that wraps an AuthListener in a BiometricAuthCallback and returns it as the platform
 * callback type.
 */
package app.biometric2;

import android.hardware.biometrics.BiometricPrompt;

import androidx.annotation.NonNull;

public abstract class BiometricCallbacks {
    @NonNull
    public static BiometricPrompt.AuthenticationCallback createCallback(@NonNull AuthListener listener) {
        return new BiometricAuthCallback(listener);
    }
}
