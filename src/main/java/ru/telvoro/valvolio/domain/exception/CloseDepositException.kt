/*
 * Exception for a failed deposit closure that carries the error entity as data and reports fixed
 * module and local codes.
 */
package ru.telvoro.valvolio.domain.exception

import app.screen.content.BlTag
import ru.telvoro.valvolio.domain.entity.CloseDepositErrorEntity
import ru.telvoro.core.exception.RmException

data class CloseDepositException(
    val errorInfo: CloseDepositErrorEntity
) : RmException(BlTag.BL, null)
{
    override val moduleCode = "valvolio"
    override val localCode = "close_deposit_exception"
}
