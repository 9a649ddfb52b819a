package ru.telvoro.dorlevan.infrastructure.exception

import ru.telvoro.core.exception.RmException

/**
 * Ошибка получения страницы истории транзакций.
 */
data class TransactionHistoryPageErrorException(override val cause: RmException) : IllegalStateException(cause)
