/*
 * Adapts AuthorizationDataEntity to SecureData by joining login and password into one string with
 * the " @@@@ " separator in encode, and splitting it back in parse. The key, init-vector and
 * encrypted-password getters return fixed strings. getCipherParams builds a BiometricPreferences
 * from the context and this object.
 */
package biometrics.result

import android.content.Context
import app.info.Utils2
import app.biometrics.BiometricPreferences
import ru.telvoro.biometrics.domain.entity.AuthorizationDataEntity
import ru.telvoro.biometrics.infrastructure.SecureData

class FingerprintSecureData(val context: Context) : SecureData<AuthorizationDataEntity> {
    // Login and password are stored as one string joined by the " @@@@ " separator
    override fun encode(data: AuthorizationDataEntity): String {
        val credentials: AuthorizationDataEntity = data
        return Utils2.concat3(credentials.login, " @@@@ ", credentials.password)
    }

    override fun parse(value: String): AuthorizationDataEntity {
        // The separator has no regex metacharacters, so it matches literally: "bob @@@@ pw" splits
        // into ["bob", "pw"], and "bob @@@@ " keeps a trailing empty password.
        val parts: List<String> = value.split(" @@@@ ".toRegex())
        // This rejects input with no separator, including the empty string, and input where login
        // or password itself contains the separator.
        if (parts.size != 2) throw IllegalArgumentException("Bad content")
        return AuthorizationDataEntity(parts[0], parts[1])
    }

    override fun getKey(): String {
        return "fingerprint_key"
    }

    override fun getCipherParams(): BiometricPreferences {
        return BiometricPreferences(context, this)
    }

    override fun getInitVector(): String {
        return "finger_security_pr_key"
    }

    override fun getEncryptedPassword(): String {
        return "finger_iv_security_pr_key"
    }
}
