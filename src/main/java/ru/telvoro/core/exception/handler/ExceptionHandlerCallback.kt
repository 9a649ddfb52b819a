/*
 * Receives the results of error handling, one method per kind of mapped failure; the unauthorized
 * case carries no exception, so a screen can react to each outcome separately.
 */
package ru.telvoro.core.exception.handler

import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.NetworkConnectionException
import ru.telvoro.core.exception.OperationUnknownStatusException
import ru.telvoro.core.exception.ServerValidationException

interface `ExceptionHandler$Callback` {
    fun onNetworkConnectionError(e: NetworkConnectionException)

    fun onOperationUnknownStatus(e: OperationUnknownStatusException)

    fun onUnauthorized()

    fun onInvalidData(e: InvalidDataException)

    fun onServerValidation(e: ServerValidationException)
}
