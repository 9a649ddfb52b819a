/*
 * Keeps a push token in memory for the OTP module, while getToken reads a value from
 * CorePreferences instead of the cached one.
 */
package otp.impl

import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.otpv2.domain.repo.OtpPushTokenRepository

class PushTokenStore(private val corePreferences: CorePreferences) : OtpPushTokenRepository {

    /**
     * Holds whatever setToken last stored, null included, and lives only as long as this instance.
     */
    private var cachedToken: String? = ""

    override fun getCachedToken(): String? = cachedToken

    override fun setToken(token: String?) {
        cachedToken = token
    }

    override fun getToken(): String = corePreferences.getLanguage()

}
