/*
 * Declares three suspend operations, each returning Any?, so callers must cast results.
 */
package ru.telvoro.cardless.domain.interactor

interface CardlessDepositInteractor {
    suspend fun fetchDeposits(): Any?
    suspend fun getDepositDetails(): Any?
    suspend fun submitDeposit(): Any?
}
