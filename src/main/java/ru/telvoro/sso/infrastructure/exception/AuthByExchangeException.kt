/*
 * Wraps an exchange-token sign-in failure under the NET tag. It shares the localCode quick_login
 * with AuthByRefreshException, so only the type tells them apart.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.NetTag

import ru.telvoro.core.exception.RmException

class AuthByExchangeException(cause: Throwable) : RmException(NetTag.NET, cause) {

    override val localCode: String get() = "quick_login"

    override val moduleCode: String get() = "sso"

}
