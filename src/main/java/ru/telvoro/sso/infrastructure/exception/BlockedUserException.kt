/*
 * Blocked-user error tagged NET rather than BL, with no cause; since it is a class, each throw
 * builds a new instance.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.NetTag

import ru.telvoro.core.exception.RmException
import ru.telvoro.sso.domain.entity.ErrorDescription

class BlockedUserException : RmException(NetTag.NET, null) {

    override val localCode: String get() = ErrorDescription.Type.ACCESS_DENIED.toString()

    override val moduleCode: String get() = "sso"

}
