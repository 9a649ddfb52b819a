/*
 * Covers refilling a strategy from an account: fetching details and info with optional forced
 * refresh, creating, starting, submitting an amount, and confirming with otp. It also checks
 * status, retries a limit, fetches the result, cancels and updates. Every call suspends and
 * returns Unit.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.repo

import java.math.BigDecimal

interface StrategyRefillRepository {

    suspend fun getRefillDetails(strategyId: String, accountId: String, currency: String, forceRefresh: Boolean)

    suspend fun confirmRefill(operationId: Long, strategyId: String, otp: String)

    suspend fun cancelRefillRequest(strategyId: String)

    suspend fun getRefillInfo(strategyId: String, accountId: String, forceRefresh: Boolean)

    suspend fun checkRefillStatus(operationId: Long, strategyId: String, accountId: String)

    suspend fun createRefill(strategyId: String, accountId: String)

    /**
     * operationId is nullable here, unlike in every other call that takes one, so a refill can be
     * started without it.
     */
    suspend fun startRefill(
        strategyId: String,
        amount: BigDecimal,
        operationId: Long?,
        accountId: String,
    )

    suspend fun getRefillResult(operationId: Long, strategyId: String, accountId: String)

    suspend fun retryRefillLimit(operationId: Long, strategyId: String, accountId: String)

    suspend fun submitRefillAmount(strategyId: String, accountId: String, amount: BigDecimal)

    suspend fun updateRefill(strategyId: String)
}
