/*
 * Wraps an MbbErrorEntity in an RmException tagged NetTag.NET with a null second argument, and
 * overrides its module and local codes so this error can be told apart.
 */
package ru.telvoro.lorbevo.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException
import ru.telvoro.lorbevo.domain.entity.MbbErrorEntity

class LoadMbbAccountsException(
    val mbbErrorEntity: MbbErrorEntity,
) : RmException(NetTag.NET, null) {
    override val moduleCode: String = "lorbevo"
    override val localCode: String = "load_purchase_accounts_exception"
}
