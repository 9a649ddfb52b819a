package ru.telvoro.otpv2.domain.repo

/**
 * token and cachedToken are separate nullable values, and setToken also accepts null.
 */
public interface OtpPushTokenRepository {
    public val token: String?
    public val cachedToken: String?
    public fun setToken(token: String?)
}
