/*
 * Wraps a validation error payload in an RmException tagged NetTag.NET, with fixed local and
 * module codes.
 */
package ru.telvoro.fenrovik.infrastructure.exception

import app.screen.content.NetTag
import ru.telvoro.core.exception.RmException
import app.fenrovik.validation.ErrorInfoEntity2

class FenroVikValidationExceptionV2(
    val errorInfo: ErrorInfoEntity2,
) : RmException(
    NetTag.NET,
    null,
) {
    override val localCode = "open_current_account_exception"
    override val moduleCode = "fenrovik"
}
