/*
 * Holds the session fields text and password, and checks or clears SSO entries through preferences
 * that are opened lazily from the provider.
 */
package ru.telvoro.sso.infrastructure.security

import android.util.Base64
import logging.Logger
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.domain.entity.SecretPasswordEntity
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class SecureSessionStorage(
    private val prefsProvider: SharedPrefsProvider,
    private val configsActions: ConfigsActions,
    private val crashlytics: Crashlytics,
) {
    var text: String? = null
    private val prefs by lazy {
        prefsProvider.usePrefs()
    }
    var password: SecretPasswordEntity? = null

    fun clearAll() {
        prefs.run {
            // Each removal goes through prefs.remove, which in MigratingPrefs clears both stores.
            remove("sso_pwd_pr_key")
            remove("sso_pin_pr_key")
            remove("sso_pin_length_pr_key")
            remove("sso_fault_enter_pr_key")
            remove("sso_password_salt_pr_key")
            remove("sso_token_pr_key")
        }
    }

    fun hasPin(): Boolean {
        // getString can migrate a PIN out of the encrypted store during this check, and a blank or
        // missing PIN counts as absent.
        return !prefs.getString("sso_pin_pr_key", "").isNullOrBlank()
    }

    fun encodeToBase64(): String {
        val resultBytes = try {
            // If text is null this throws NullPointerException, which the catch below does not
            // handle.
            text!!.toByteArray(Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            Logger.warn()
            ByteArray(0)
        }
        // With Base64.DEFAULT the output is line-wrapped and ends with a newline.
        return Base64.encodeToString(resultBytes, Base64.DEFAULT)
    }
}
