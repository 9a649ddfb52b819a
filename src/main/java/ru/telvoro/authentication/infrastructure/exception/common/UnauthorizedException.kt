/*
 * Takes no arguments: APP category, no cause, localCode unauthorized_error.
 */
package ru.telvoro.authentication.infrastructure.exception.common

internal class UnauthorizedException : AuthenticationException() {
    override val localCode: String = "unauthorized_error"
}
