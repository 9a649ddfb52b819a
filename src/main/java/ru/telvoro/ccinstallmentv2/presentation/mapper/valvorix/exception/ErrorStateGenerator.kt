/*
 * Builds error screen states: each factory returns a RegularError except destinationNotFoundError,
 * which yields the separate DestinationNotFoundError subtype. Network, server, destination and
 * business errors draw on an InstallmentErrorEntity, while unknown, timeout and default errors
 * take no input.
 */
package ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix.exception

import ru.telvoro.ccinstallmentv2.domain.entity.InstallmentErrorEntity
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixState

interface ErrorStateGenerator {
    fun networkError(entity: InstallmentErrorEntity): ValvoRixState.Error.RegularError
    fun serverError(entity: InstallmentErrorEntity): ValvoRixState.Error.RegularError
    fun unknownError(): ValvoRixState.Error.RegularError
    fun destinationNotFoundError(entity: InstallmentErrorEntity): ValvoRixState.Error.DestinationNotFoundError
    fun businessError(entity: InstallmentErrorEntity): ValvoRixState.Error.RegularError
    fun timeoutError(): ValvoRixState.Error.RegularError
    fun defaultError(): ValvoRixState.Error.RegularError
}
