/*
 * Cause-less NET-category RmException under module "sso", signalling that the refresh token has
 * expired.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException

class RefreshTokenExpiredException : RmException(NetTag.NET, null) {
    override val moduleCode = "sso"
    override val localCode = "refresh_token_expired"
}
