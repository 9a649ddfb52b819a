/*
 * Adapts SecretPasswordEntity to SecureData with no transformation: encode returns the entity's
 * value and parse wraps the string in a new entity. Each name getter returns a constructor
 * argument: getInitVector gives encryptedDataName, getEncryptedPassword gives encryptionKeyName,
 * and getKey gives key.
 */
package biometrics.result

import android.content.Context
import app.biometrics.BiometricPreferences
import ru.telvoro.biometrics.domain.entity.SecretPasswordEntity
import ru.telvoro.biometrics.infrastructure.SecureData

class PasswordSecureData(
    val context: Context,
    val encryptedDataName: String,
    val encryptionKeyName: String,
    private val key: String
) : SecureData<SecretPasswordEntity> {
    override fun encode(data: SecretPasswordEntity): String {
        return data.value
    }

    override fun parse(value: String): SecretPasswordEntity {
        return SecretPasswordEntity(value)
    }

    override fun getEncryptedPassword(): String {
        return encryptionKeyName
    }

    override fun getCipherParams(): BiometricPreferences {
        // This creates a new BiometricPreferences on each call.
        return BiometricPreferences(context, this)
    }

    override fun getInitVector(): String {
        return encryptedDataName
    }

    override fun getKey(): String {
        return key
    }
}
