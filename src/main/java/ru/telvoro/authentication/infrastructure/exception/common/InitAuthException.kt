/*
 * Wraps a non-null RmException cause under the fixed localCode init_auth_error.
 */
package ru.telvoro.authentication.infrastructure.exception.common

import ru.telvoro.core.exception.RmException

internal class InitAuthException(cause: RmException) : AuthenticationException(cause = cause) {
    override val localCode: String = "init_auth_error"
}
