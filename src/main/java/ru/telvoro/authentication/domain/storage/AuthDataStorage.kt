/*
 * Synchronous contract for reading and replacing the stored access token string.
 */
package ru.telvoro.authentication.domain.storage

internal interface AuthDataStorage {
    fun getAccessToken(): String
    fun setAccessToken(value: String)
}
