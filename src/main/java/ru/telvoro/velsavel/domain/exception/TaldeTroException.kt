/*
 * Exception that carries a TaldeTroErrorEntity and passes NetTag.NET and null to RmException. Its
 * codes are velsavel and deposit_transfer_exception.
 */
package ru.telvoro.velsavel.domain.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException
import ru.telvoro.velsavel.domain.entity.TaldeTroErrorEntity

class TaldeTroException(val errorInfo: TaldeTroErrorEntity) :
    RmException(NetTag.NET, null) {
    override val moduleCode = "velsavel"
    /**
     * This local code tells this error apart from NoTransferAccountsException, which has the same
     * velsavel module code.
     */
    override val localCode: String = "deposit_transfer_exception"

}
