/*
 * Raised without a cause when the app version is rejected; its local code is the string form of
 * ErrorDescription.Type.APP_INVALID_VERSION, so it tracks that constant.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException
import ru.telvoro.sso.domain.entity.ErrorDescription

class OutdatedVersionAppException : RmException(NetTag.NET, null) {
    override val moduleCode = "sso"
    override val localCode = ErrorDescription.Type.APP_INVALID_VERSION.toString()
}
