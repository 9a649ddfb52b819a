package ru.telvoro.core.mvvm

import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.NetworkConnectionException
import ru.telvoro.core.exception.OperationUnknownStatusException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException

/**
 * Диспетчер исключений. Позволяет обрабатывать разные типы исключений по-разному.
 * Flow:
 *   1) сначала вызывается onAnyException
 *   2) если исключение это ошибка с неизвестным статусом — вызывается onUnknownStatus;
 *      если он вернул не null, это значение и возвращается
 *   3) в любом другом случае вызывается onFallback и возвращается true
 */

class ExceptionDispatcher(
    val onAnyException: (RmException) -> Unit,
    val onUnknownStatus: (RmException) -> Boolean?,
    val onFallback: (RmException) -> Unit
) : ExceptionConsumer {
    override fun handle(rmException: RmException): Boolean {
        // Runs for every exception before classification, even when onUnknownStatus decides the
        // result.
        onAnyException(rmException)
        // The three listed types map to null just like the else branch, so they reach onFallback.
        val result = when (rmException) {
            is NetworkConnectionException,
            is InvalidDataException,
            is ServerValidationException -> null
            is OperationUnknownStatusException -> onUnknownStatus(rmException)
            else -> null
        }
        // Only null falls through. A false from onUnknownStatus is returned and skips onFallback.
        if (result != null) return result

        onFallback(rmException)
        return true
    }
}
