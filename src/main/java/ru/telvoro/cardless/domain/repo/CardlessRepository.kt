package ru.telvoro.cardless.domain.repo

import app.flow.Flow3
import ru.telvoro.cardless.domain.entity.CurrencySaleData

interface CardlessRepository {
    fun getPreferences(): Flow3<*>

    suspend fun loadLimits(): Any?
    suspend fun fetchAccounts(): Any?
    suspend fun cancelSession(): Any?
    suspend fun createSession(): Any?

    suspend fun fetchRates(): Any?
    suspend fun createDeposit(): Any?

    suspend fun withdrawCash(
        amount: Long
    ): Any?

    suspend fun sellCurrency(
        amount: Long
    ): Any?

    fun saveSaleData(data: CurrencySaleData)
    fun getSaleData(): CurrencySaleData?
    fun clearSaleData()
    fun getPendingOperations(): List<*>

    fun saveSessionId(sessionId: String)
    /**
     * Takes the id to remove, so callers need the value given to saveSessionId.
     */
    fun removeSessionId(sessionId: String)
}
