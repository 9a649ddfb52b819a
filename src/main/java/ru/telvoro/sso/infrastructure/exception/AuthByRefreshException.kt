/*
 * Wraps a refresh-token sign-in failure under the NET tag, reporting the same quick_login code as
 * AuthByExchangeException.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.NetTag

import ru.telvoro.core.exception.RmException

class AuthByRefreshException(cause: Throwable) : RmException(NetTag.NET, cause) {

    override val localCode: String get() = "quick_login"

    override val moduleCode: String get() = "sso"

}
