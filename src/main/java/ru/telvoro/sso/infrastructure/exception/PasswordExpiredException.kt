/*
 * Cause-less NET-category RmException under module "sso", signalling that the user's password has
 * expired.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

class PasswordExpiredException : RmException(NetTag.NET, null) {
    override val moduleCode = "sso"
    override val localCode = "password_expired"
}
