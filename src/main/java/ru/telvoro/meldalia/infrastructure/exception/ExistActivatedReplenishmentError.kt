/*
 * Signals that an activated replenishment already exists, keeping the ErrorInfo it was built from
 * and tagging itself as a network error through RmException.
 */
package ru.telvoro.meldalia.infrastructure.exception

import app.screen.content.NetTag
import errors.serialization.ErrorInfo
import ru.telvoro.core.exception.RmException

/**
 * Ошибка, означающая, что уже существует активированное пополнение
 */
class ExistActivatedReplenishmentError(
    val errorInfo: ErrorInfo
) : RmException(NetTag.NET, null) {

    /**
     * Both codes are fixed strings, so every instance reports the same module and local code pair
     * whatever its errorInfo holds.
     */
    override val moduleCode: String = "meldalia"
    override val localCode: String = "replenishment_activation_already_exist_exception"

}
