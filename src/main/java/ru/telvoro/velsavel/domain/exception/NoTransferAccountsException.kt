package ru.telvoro.velsavel.domain.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException
import ru.telvoro.velsavel.domain.entity.NoAccountsErrorEntity

/**
 * Shares the module code with TaldeTroException; only localCode tells the two apart.
 */
class NoTransferAccountsException(val errorInfo: NoAccountsErrorEntity) :
    RmException(NetTag.NET, null) {
    override val moduleCode = "velsavel"
    override val localCode: String = "no_transfer_accounts_exception"

}
