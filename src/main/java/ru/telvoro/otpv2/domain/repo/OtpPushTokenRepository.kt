package ru.telvoro.otpv2.domain.repo

/**
 * The token is always present; cachedToken is a separate nullable value, and setToken also accepts null.
 */
public interface OtpPushTokenRepository {
    public fun getToken(): String
    public fun getCachedToken(): String?
    public fun setToken(token: String?)
}
