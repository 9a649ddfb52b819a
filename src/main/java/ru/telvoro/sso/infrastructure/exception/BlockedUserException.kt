package ru.telvoro.sso.infrastructure.exception

import app.screen.content.NetTag

import ru.telvoro.core.exception.RmException
import ru.telvoro.sso.domain.entity.ErrorDescription

class BlockedUserException : RmException(NetTag.NET, null) {

    /**
     * The code comes from ErrorDescription.Type.toString, not from a fixed string literal.
     */
    override fun getLocalCode(): String = ErrorDescription.Type.ACCESS_DENIED.toString()

    override fun getModuleCode(): String = "sso"

}
