/*
 * Declares suspend limit loading and cash withdrawal by a Long amount, both returning Any?.
 */
package ru.telvoro.cardless.domain.interactor

interface CardlessWithdrawInteractor {
    suspend fun loadWithdrawLimits(): Any?
    suspend fun withdrawCash(
        amount: Long
    ): Any?
}
