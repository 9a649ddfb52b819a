/*
 * Closed set of authentication outcomes; all but Logout record their login type.
 */
package ru.telvoro.businessmodel.authentication

sealed class AuthEvent {
    data class Success(val type: LoginType) : AuthEvent()
    data object Logout : AuthEvent()
    data class TokenExpired(val type: LoginType, val error: String, val exception: Throwable? = null) : AuthEvent()
    /**
     * Only failures carry an optional numeric code beside the message.
     */
    data class Fail(val type: LoginType, val error: String, val code: Int? = null, val exception: Throwable? = null) : AuthEvent()
}
