package otp.impl

import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.otpv2.domain.repo.OtpPushTokenRepository

class PushTokenStore(private val corePreferences: CorePreferences) : OtpPushTokenRepository {

    /**
     * Starts empty and is kept only in memory; nothing here writes it to corePreferences.
     */
    override var cachedToken: String = ""

    override val token: String get() = corePreferences.getLanguage()

    /**
     * Keeps the token that activation goes on with as the cached one; null leaves it empty.
     */
    override fun setToken(token: String?) {
        cachedToken = token.orEmpty()
    }

}
