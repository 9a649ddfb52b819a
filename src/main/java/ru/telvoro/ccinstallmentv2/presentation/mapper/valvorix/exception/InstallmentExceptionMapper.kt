package ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.exception

import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixState
import ru.telvoro.core.exception.RmException

/**
 * Интерфейс маппера для преобразования исключений в состояния ошибок.
 */
interface InstallmentExceptionMapper {
    /**
     * InternalBusinessLogicException and TransferException both extend RmException, so either can
     * be mapped here.
     */
    fun toErrorState(exception: RmException): ValvoRixState.Error
}
