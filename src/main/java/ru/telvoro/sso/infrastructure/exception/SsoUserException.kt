/*
 * NET-category RmException that carries an ErrorDescription for callers to inspect, while every
 * instance shares one fixed local code.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException
import ru.telvoro.sso.domain.entity.ErrorDescription

class SsoUserException(val description: ErrorDescription) : RmException(NetTag.NET, null) {
    override val moduleCode = "sso"
    override val localCode = "sso_user_exception"
}
