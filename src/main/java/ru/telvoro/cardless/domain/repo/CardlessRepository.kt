/*
 * Defines the data-access contract for the cardless feature. Suspend calls return network DTOs or
 * an OtpConfirmationResult, while synchronous accessors manage sale data, session ids and pending
 * operations held outside a coroutine. getSaleData is nullable, so callers must handle an absent
 * value.
 */
package ru.telvoro.cardless.domain.repo

import app.flow.Flow3
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.cardless.data.network.dto.AccountDto
import ru.telvoro.cardless.data.network.dto.AtmInfoDto
import ru.telvoro.cardless.data.network.dto.CurrencySaleAccountListDto
import ru.telvoro.cardless.data.network.dto.DepositAccountListDto
import ru.telvoro.cardless.data.network.dto.WithdrawAccountListDto
import ru.telvoro.cardless.domain.entity.CurrencySaleData

interface CardlessRepository {
    /**
     * Emissions are nullable AccountDto values, so collectors must handle null.
     */
    fun getPreferences(): Flow3<AccountDto?>

    suspend fun loadLimits(): WithdrawAccountListDto
    suspend fun fetchAccounts(): DepositAccountListDto
    suspend fun cancelSession(): Any?
    suspend fun createSession(): CurrencySaleAccountListDto

    suspend fun fetchRates(): AtmInfoDto
    suspend fun createDeposit(): OtpConfirmationResult<Unit?>

    /**
     * Withdrawal and sale both take a Long amount and wrap a Unit? payload in
     * OtpConfirmationResult, leaving the caller to inspect the confirmation outcome.
     */
    suspend fun withdrawCash(
        amount: Long
    ): OtpConfirmationResult<Unit?>

    suspend fun sellCurrency(
        amount: Long
    ): OtpConfirmationResult<Unit?>

    fun saveSaleData(data: CurrencySaleData)
    fun getSaleData(): CurrencySaleData?
    fun clearSaleData()
    fun getPendingOperations(): List<AccountDto>

    fun saveSessionId(sessionId: String)
    fun removeSessionId(sessionId: String)
}
