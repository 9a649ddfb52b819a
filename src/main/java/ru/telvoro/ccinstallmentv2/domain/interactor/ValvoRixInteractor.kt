/*
 * Setup flow contract: a state stream to observe, calls taking an account id as Long or as String,
 * and suspend loads reporting their outcome as Result<Boolean>.
 */
package ru.telvoro.ccinstallmentv2.domain.interactor

import java.math.BigDecimal
import state.SetupStateStream

interface ValvoRixInteractor {

    fun observeState(): SetupStateStream
    suspend fun setAccountId(id: Long)
    suspend fun selectAccount(id: String)

    suspend fun validateAmount(amount: BigDecimal): Result<Boolean>
    suspend fun loadPeriodOptions(amount: Int): Result<Boolean>
    suspend fun loadBenefits(): Result<Boolean>

    suspend fun fetchAccountDetails(accountId: String): Result<Boolean>
}
