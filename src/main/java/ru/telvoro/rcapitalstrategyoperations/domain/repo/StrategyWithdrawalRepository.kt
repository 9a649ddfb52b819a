/*
 * Covers withdrawal from a strategy: requesting with an account id and amount, performing with an
 * operation id and otp, waiting, fetching the Iia result, and submitting a dissolve request. Each
 * call suspends and returns Unit.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.repo

import java.math.BigDecimal

interface StrategyWithdrawalRepository {
    suspend fun performWithdrawal(operationId: Long, otp: String)

    suspend fun waitForWithdrawal(strategyId: String)

    suspend fun getIiaWithdrawalResult(strategyId: String)

    suspend fun requestWithdrawal(strategyId: String, accountId: Long, amount: BigDecimal)

    suspend fun submitDissolveRequest(strategyId: String)
}
