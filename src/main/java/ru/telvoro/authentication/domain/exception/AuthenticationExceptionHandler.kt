/*
 * Declares a callback that receives an AuthenticationException and returns nothing.
 */
package ru.telvoro.authentication.domain.exception

import ru.telvoro.authentication.infrastructure.exception.common.AuthenticationException

interface AuthenticationExceptionHandler {

    fun handle(exception: AuthenticationException): Unit
}
