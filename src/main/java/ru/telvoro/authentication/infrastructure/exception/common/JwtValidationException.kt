/*
 * Cause defaults to null; localCode stays jwt_validation_exception_null whether or not one is
 * given.
 */
package ru.telvoro.authentication.infrastructure.exception.common

internal class JwtValidationException(cause: Exception? = null) : AuthenticationException(cause = cause) {
    override val localCode: String = "jwt_validation_exception_null"
}
