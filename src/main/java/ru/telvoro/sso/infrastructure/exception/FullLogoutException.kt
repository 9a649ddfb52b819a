/*
 * Wraps a full-logout failure in a NET-category RmException with module "sso", keeping the cause.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

class FullLogoutException(cause: Throwable) : RmException(NetTag.NET, cause) {
    override val moduleCode = "sso"
    override val localCode = "full_logout"
}
