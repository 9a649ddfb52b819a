/*
 * Requires a non-null cause and reports it under localCode successful_auth_handling_error.
 */
package ru.telvoro.authentication.infrastructure.exception.common

internal class SuccessfulAuthHandlingException(cause: Throwable) : AuthenticationException(cause = cause) {
    override val localCode: String = "successful_auth_handling_error"
}
