package ru.telvoro.prirelix


/**
 * Абстракция работы с балансом пользователя.
 */
interface BalanceActions {
    /**
     * The result is untyped Any?, so callers must check its type before use.
     */
    suspend fun loadBalance(): Any?
}
