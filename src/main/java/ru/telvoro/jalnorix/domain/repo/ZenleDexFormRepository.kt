/*
 * Suspending contract for a money withdrawal form; every method returns Unit, so none hands a
 * result back to its caller.
 */
package ru.telvoro.jalnorix.domain.repo

import java.math.BigDecimal

import ru.telvoro.jalnorix.domain.entity.WithdrawalRequestEntity

interface ZenleDexFormRepository {

    /**
     * BigDecimal keeps the amount an exact decimal value.
     */
    suspend fun submitForm(
        amount: BigDecimal,
        account: String,
        bic: String,
    )

    suspend fun setConfirmed(isConfirmed: Boolean)

    suspend fun checkConfirmed(isConfirmed: Boolean)

    suspend fun fetchAccountInfo(accountId: String)

    suspend fun sendWithdrawalRequest(withdrawalRequestEntity: WithdrawalRequestEntity)
}
