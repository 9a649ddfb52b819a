/*
 * Keeps biometric values in a SharedPreferences file named after the app package, with the storage
 * keys taken from data.
 */
package app.biometrics

import android.content.Context
import app.storage2.PreferencesBase
import ru.telvoro.biometrics.infrastructure.BiometricData
import ru.telvoro.biometrics.infrastructure.SecureData

class BiometricPreferences(
    context: Context,
    val data: SecureData<*>
) : PreferencesBase(
    context.getSharedPreferences(
        context.packageName + "_mobile_fingerprint_manager",
        0
    )
),
    BiometricData {

    /**
     * True once the value read by getEncryptedPassword is non-empty.
     */
    val isEnabled: Boolean
        get() = getEncryptedPassword().length > 0

    fun getEncryptedPassword(): String {
        return readString(data.getInitVector())
    }

    fun getEncryptionKey(): String {
        return readString(data.getEncryptedPassword())
    }
}
