/*
 * Wraps a causing RmException under NetTag.NET, identified by the fixed module code and local code
 * below.
 */
package ru.telvoro.authsettings.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

class ChangePasswordException(cause: RmException) : RmException(NetTag.NET, cause) {

    override val moduleCode: String = "authsettings"
    override val localCode: String = "change_password_error"
}
