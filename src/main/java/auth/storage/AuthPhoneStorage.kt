package auth.storage

import app.storage2.PreferencesBase

import ru.telvoro.authentication.SecurityActions
import ru.telvoro.authentication.SsoActions
import ru.telvoro.authentication.domain.storage.AuthDataStorage

/**
 * The getter and the setter share one key in the secure preferences from securityActions. A value
 * set here is returned by the next read.
 */
class AuthPhoneStorage(
    private val ssoActions: SsoActions,
    securityActions: SecurityActions
) : PreferencesBase(securityActions.getSecurePreferences()), AuthDataStorage {

    // Falls back to the value known to SSO and stores it for later reads
    override fun getAccessToken(): String? {
        return readStringNullable("LAST_USED_AUTH_PHONE_KEY", null) ?: ssoActions.getSsoUrl()?.also(::setAccessToken)
    }

    override fun setAccessToken(token: String?) {
        putString("LAST_USED_AUTH_PHONE_KEY", token)
    }

}
