/*
 * Holds the access, refresh and session tokens as strings; only the refresh token may be absent.
 */
package ru.telvoro.sso.domain.storage

interface AuthDataStorage {

    fun setAccessToken(token: String)

    fun setRefreshToken(token: String)

    fun setSessionToken(token: String)

    fun getAccessToken(): String

    /**
     * Null when unset; getRequiredRefreshToken wraps this in checkNotNull, which throws
     * IllegalStateException in that case.
     */
    fun getRefreshToken(): String?

    fun getRequiredRefreshToken() = checkNotNull(getRefreshToken())

    fun getSessionToken(): String
}
