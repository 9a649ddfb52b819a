package ru.telvoro.prirelix

import app.ixmeza.GhostOfferContinuation

/**
 * Абстракция работы с балансом пользователя.
 */
interface BalanceActions {
    /**
     * The result is untyped Any?, so callers must check its type before use.
     */
    fun loadBalance(continuation: GhostOfferContinuation): Any?
}
