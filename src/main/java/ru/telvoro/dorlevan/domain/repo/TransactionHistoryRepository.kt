/*
 * Declares the operations a transaction-history data source must offer: counting, loading and
 * refreshing transactions by period, cashback, category and query, recording account choices, and
 * managing a transaction filter. Suspend members must be called from a coroutine, while the count,
 * set, get, reset, clear and save-selection members run synchronously. Every suspend member except
 * fetchCount returns Any or Any?, so callers cast or null-check results themselves.
 */
package ru.telvoro.dorlevan.domain.repo

import java.time.LocalDate
import ru.telvoro.dorlevan.data.network.dto.CashbackFiltersResponseDto
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity

interface TransactionHistoryRepository {
    /**
     * This is the only suspending counter; the other count methods return without suspending.
     */
    suspend fun fetchCount(accountType: Int, accountId: Long): Int
    fun getTransactionCount(accountId: Long): Int
    fun getCategoryCount(accountId: Long): Int
    fun countByAccount(accountId: Long): Int
    /**
     * The three period methods take identical arguments and return Any?, so callers must handle a
     * null result.
     */
    suspend fun loadTransactionsForPeriod(accountId: Long, periodFromIndex: Int, startDate: LocalDate, endDate: LocalDate, isMonthlyPeriod: Boolean): Any?
    suspend fun refreshPeriod(accountId: Long, periodFromIndex: Int, startDate: LocalDate, endDate: LocalDate, isMonthlyPeriod: Boolean): Any?
    suspend fun reloadPeriod(accountId: Long, periodFromIndex: Int, startDate: LocalDate, endDate: LocalDate, isMonthlyPeriod: Boolean): Any?
    suspend fun loadCashbackHistory(accountId: Long, filterCode: CashbackFiltersResponseDto.CashbackFilterCode, selectedMonth: LocalDate, page: Int): Any?
    suspend fun refreshCashbackHistory(accountId: Long, filterCode: CashbackFiltersResponseDto.CashbackFilterCode, selectedMonth: LocalDate, page: Int): Any?
    suspend fun loadCashbackAccountHistory(
        accountSelectedId: Long,
        periodStart: LocalDate,
        periodEnd: LocalDate,
        page: Int
    ): Any?
    suspend fun loadEvriDex(accountId: Long, page: Int, refreshById: Boolean): Any?
    suspend fun loadHistory(accountId: Long?, categoryId: Long?, dateRange: LocalDate?): Any
    suspend fun loadByQuery(query: String?, page: Int, refresh: Boolean): Any
    fun countByQuery(query: String?): Int
    fun setDefaultAccount(targetAccountId: Int, accountId: Long)
    fun setSelectedAccount(selectedAccountId: Int, accountId: Long)
    fun setCategoryName(targetAccountId: Int, accountName: String)
    suspend fun loadFilters(applyFilters: Boolean): Any
    suspend fun applyFilter(targetAccountId: Int, selectedTypes: TransactionFilterEntity): Any
    suspend fun saveFilter(targetAccountId: Int, filters: TransactionFilterEntity?, refresh: Boolean): Any
    /**
     * The result is nullable, so callers must handle the case of no filter.
     */
    fun getFilter(): TransactionFilterEntity?
    fun resetFilter(targetAccountId: Int)
    fun getCacheSize(): Int
    /**
     * The range arrives as nullable strings, not LocalDate, and this interface fixes no date
     * format.
     */
    suspend fun findByRange(startDate: String?, endDate: String?): Any
    fun clearCache()
    fun saveSelection(accountId: Int, transactionId: Long)
}
