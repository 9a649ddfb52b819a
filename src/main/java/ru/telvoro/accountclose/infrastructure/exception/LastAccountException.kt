/*
 * Exception carrying a ValidateCurrentAccountEntity for the last-account validation case. It uses
 * the network tag, no cause, and the accountclose module code.
 */
package ru.telvoro.accountclose.infrastructure.exception

import app.screen.content.NetTag

import ru.telvoro.accountclose.domain.entity.ValidateCurrentAccountEntity
import ru.telvoro.core.exception.RmException

class LastAccountException(val validateEntity: ValidateCurrentAccountEntity) :
    RmException(NetTag.NET, null) {

    override val localCode: String
        get() = "last_account_validation_exception"
    override val moduleCode: String
        get() = "accountclose"
}
