package ru.telvoro.dorlevan.infrastructure.exception

/**
 *  Ошибка выхода за границы при работе списка истории транзакций.
 */

data class TransactionHistoryRecyclerErrorException(override val cause: IndexOutOfBoundsException) : IllegalStateException(cause)
