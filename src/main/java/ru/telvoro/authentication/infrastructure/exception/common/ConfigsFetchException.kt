/*
 * Config fetch failure whose localCode ends with the flag, so the default gives
 * configs_fetch_error_jwks_false.
 */
package ru.telvoro.authentication.infrastructure.exception.common

internal class ConfigsFetchException(cause: Throwable? = null, isTerminal: Boolean = false) : AuthenticationException(cause = cause) {
    override val localCode: String = "configs_fetch_error_jwks_$isTerminal"
}
