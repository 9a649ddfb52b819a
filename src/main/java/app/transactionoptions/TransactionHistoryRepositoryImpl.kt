/*
 * Serves transaction history by combining REST calls with a local data source keyed by region
 * (card, account, deposit, loan, tax deduction, all transactions). Most loaders share one
 * cache-first path: a refresh first clears the region, then a cached page for the region and limit
 * is returned if it has items, and otherwise the network result is stored under the same key and
 * returned. Requests with a date bound go straight to the network and never touch the cache. The
 * cashback calls share the mutable cba field, so loadHistory must succeed for an account before
 * refreshCashbackHistory can build its request. Several setters and getters store and read a
 * per-region scroll position, and clearCache wipes all three local caches.
 */
package app.transactionoptions

import app.transactionhistory.cache.AccountId
import app.transactionhistory.cache.AllTransactionsKey
import app.transactionhistory.cache.CardId
import app.transactionhistory.cache.DepositId
import app.transactionhistory.cache.LoanRegion
import app.transactionhistory.cache.TaxDeductionTransactionsKey
import app.transactionhistory.cache.TransactionHistoryLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.dorlevan.NetworkActions
import ru.telvoro.dorlevan.data.network.api.RestApi
import ru.telvoro.dorlevan.data.network.dto.CashbackFiltersReqDto
import ru.telvoro.dorlevan.data.network.dto.CashbackFiltersResponseDto
import ru.telvoro.dorlevan.data.network.dto.MelvaVoAccountReqDto
import ru.telvoro.dorlevan.data.network.dto.MelvaVoCardReqDto
import ru.telvoro.dorlevan.domain.entity.MainProductsEntity
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.entity.TransactionsEntity
import ru.telvoro.dorlevan.domain.interactor.MainProductsInteractor
import ru.telvoro.dorlevan.domain.repo.TransactionHistoryRepository
import ru.telvoro.dorlevan.infrastructure.exception.CbaNotFoundException
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class TransactionHistoryRepositoryImpl(
    val api: RestApi,
    val localDataSource: TransactionHistoryLocalDataSource,
    val networkActions: NetworkActions,
    val mainProductsInteractor: MainProductsInteractor,
) : TransactionHistoryRepository {

    // used to request cashback transactions by filter after loading filters
    var cba: String? = null

    /**
     * Falls back to an empty default entity when nothing is stored under the common tag.
     */
    override fun getFilter(): TransactionFilterEntity {
        return localDataSource.getFilterCache()[CACHED_DEFAULT_TAG] ?: TransactionFilterEntity()
    }

    override suspend fun loadHistory(
        accountId: Long?,
        cardId: Long?,
        date: LocalDate
    ): CashbackFiltersResponseDto {
        // A null account resets the field, so a later refreshCashbackHistory throws rather than
        // reusing the value from an earlier account.
        if (accountId == null) cba = null
        else {
            // Suspends until the products flow emits a non-null value, and the cast that follows
            // assumes that value is a MainProductsEntity.
            val productsLce = mainProductsInteractor.observeProducts().first { it.value != null }
            val cba = (productsLce.value as MainProductsEntity).accounts.find { it.id == accountId }?.cba
            // An unknown account id, or an account without a cba, also resets the field before
            // throwing.
            if (cba == null) {
                this.cba = null
                throw CbaNotFoundException()
            }
            this.cba = cba
        }
        // The request reads the field, which was just set above. Only the year and month of the
        // date are sent, and the day is dropped.
        return api.getCashbackFilters(
            CashbackFiltersReqDto(
                cba = cba,
                cardId = cardId,
                transactionsDate = date.format(DateTimeFormatter.ofPattern("yyyy-MM"))
            )
        )
    }

    override suspend fun loadCashbackHistory(
        cardId: Long,
        code: CashbackFiltersResponseDto.CashbackFilterCode,
        date: LocalDate,
        limit: Int
    ): TransactionsEntity {
        // The card variant needs no cba. The card id is sent as a string, and the date is cut to
        // year and month.
        return api.fetchCardMelvaVo(
            MelvaVoCardReqDto(
                cardId = cardId.toString(),
                code = code,
                transactionsDate = date.format(DateTimeFormatter.ofPattern("yyyy-MM")),
                limit = limit
            )
        )
    }

    override suspend fun refreshCashbackHistory(
        accountId: Long,
        code: CashbackFiltersResponseDto.CashbackFilterCode,
        date: LocalDate,
        limit: Int
    ): TransactionsEntity {
        // Depends on the cba left by the most recent loadHistory. Throws CbaNotFoundException if
        // that call had a null account or failed.
        return api.fetchAccountMelvaVo(
            MelvaVoAccountReqDto(
                cba = cba ?: throw CbaNotFoundException(),
                accountId = accountId.toString(),
                code = code,
                transactionsDate = date.format(DateTimeFormatter.ofPattern("yyyy-MM")),
                limit = limit
            )
        )
    }

    override suspend fun loadCashbackAccountHistory(
        accountId: Long,
        dateFrom: LocalDate?,
        dateTo: LocalDate?,
        limit: Int
    ): TransactionsEntity {
        // Not cached. The page size is fixed at 25 whatever the limit, and bounds use the full day
        // format.
        return api.fetchSalaryAccountTransactions(
            accountId = accountId,
            from = dateFrom?.let { formatDate(it) },
            to = dateTo?.let { formatDate(it) },
            limit = limit,
            pageSize = 25
        )
    }

    override suspend fun loadTransactionsForPeriod(
        cardId: Long,
        limit: Int,
        dateFrom: LocalDate?,
        dateTo: LocalDate?,
        refresh: Boolean
    ): TransactionsEntity {
        // Any date bound bypasses the cache entirely, so the page is neither read from nor stored
        // in the card region.
        if (dateFrom != null || dateTo != null) {
            return api.fetchCardTransactions(
                cardId = cardId,
                limit = limit,
                from = dateFrom?.let { formatDate(it) },
                to = dateTo?.let { formatDate(it) }
            )
        }
        // Clearing must come before the read, or the refresh would return the old page.
        if (refresh) {
            localDataSource.clearRegion(CardId(cardId))
        }
        val cached = localDataSource.getTransactionsPage(CardId(cardId), limit)
        // An empty cached page counts as a miss, so a card with no transactions goes to the
        // network on every call.
        if (cached.list.isNotEmpty()) {
            return cached
        }
        val fetched = api.fetchCardTransactions(cardId = cardId, limit = limit)
        // The fetched page is stored even when empty, under the same CardId key used for the read.
        localDataSource.putTransactions(CardId(cardId), fetched)
        return fetched
    }

    /**
     * Despite the name, this reads and fills the tax deduction region, and its cache lookup passes
     * a limit of 0.
     */
    override suspend fun loadFilters(refresh: Boolean): TransactionsEntity {
        val regionKey = TaxDeductionTransactionsKey
        if (refresh) {
            localDataSource.clearRegion(regionKey)
        }
        val cached = localDataSource.getTransactionsPage(regionKey, 0)
        if (cached.list.isNotEmpty()) {
            return cached
        }
        val fetched = api.fetchTaxDeductionTransactions()
        // The count is overwritten with the list size before caching, so the cached and returned
        // values agree. For example, three items give a count of 3.
        val transactions = fetched.copy(count = fetched.list.size)
        localDataSource.putTransactions(regionKey, transactions)
        return transactions
    }

    /**
     * Follows the same cache-first path as the card loader, keyed by DepositId.
     */
    override suspend fun loadEvriDex(
        depositId: Long,
        limit: Int,
        refresh: Boolean
    ): TransactionsEntity {
        if (refresh) {
            localDataSource.clearRegion(DepositId(depositId))
        }
        val cached = localDataSource.getTransactionsPage(DepositId(depositId), limit)
        if (cached.list.isNotEmpty()) {
            return cached
        }
        val fetched = api.fetchDepositTransactions(depositId = depositId, limit = limit)
        localDataSource.putTransactions(DepositId(depositId), fetched)
        return fetched
    }

    /**
     * Uses the credit card endpoint but shares the CardId region with loadTransactionsForPeriod,
     * so a page cached by either method is returned by the other for the same id.
     */
    override suspend fun reloadPeriod(
        cardId: Long,
        limit: Int,
        dateFrom: LocalDate?,
        dateTo: LocalDate?,
        refresh: Boolean
    ): TransactionsEntity {
        if (dateFrom != null || dateTo != null) {
            return api.fetchCreditCardTransactions(
                cardId = cardId,
                limit = limit,
                from = dateFrom?.let { formatDate(it) },
                to = dateTo?.let { formatDate(it) }
            )
        }
        if (refresh) {
            localDataSource.clearRegion(CardId(cardId))
        }
        val cached = localDataSource.getTransactionsPage(CardId(cardId), limit)
        if (cached.list.isNotEmpty()) {
            return cached
        }
        val fetched = api.fetchCreditCardTransactions(cardId = cardId, limit = limit)
        localDataSource.putTransactions(CardId(cardId), fetched)
        return fetched
    }

    /**
     * Follows the same pattern keyed by AccountId. The network fallback passes explicit null
     * bounds.
     */
    override suspend fun refreshPeriod(
        accountId: Long,
        limit: Int,
        dateFrom: LocalDate?,
        dateTo: LocalDate?,
        refresh: Boolean
    ): TransactionsEntity {
        if (dateFrom != null || dateTo != null) {
            return api.fetchAccountTransactions(
                accountId = accountId,
                limit = limit,
                from = dateFrom?.let { formatDate(it) },
                to = dateTo?.let { formatDate(it) }
            )
        }
        if (refresh) {
            localDataSource.clearRegion(AccountId(accountId))
        }
        val cached = localDataSource.getTransactionsPage(AccountId(accountId), limit)
        if (cached.list.isNotEmpty()) {
            return cached
        }
        val fetched = api.fetchAccountTransactions(
            accountId = accountId,
            limit = limit,
            from = null,
            to = null
        )
        localDataSource.putTransactions(AccountId(accountId), fetched)
        return fetched
    }

    /**
     * Follows the cache-first pattern for a loan region keyed by the string id.
     */
    override suspend fun loadByQuery(
        loanId: String,
        limit: Int,
        refresh: Boolean
    ): TransactionsEntity {
        if (refresh) {
            localDataSource.clearRegion(LoanRegion(loanId))
        }
        val cached = localDataSource.getTransactionsPage(LoanRegion(loanId), limit)
        if (cached.list.isNotEmpty()) {
            return cached
        }
        val fetched = api.fetchLoanTransactions(
            loanId = loanId,
            limit = limit
        )
        localDataSource.putTransactions(LoanRegion(loanId), fetched)
        return fetched
    }

    /**
     * The request target is built from the operation type looked up by id, together with the
     * entity id.
     */
    override suspend fun fetchCount(operationType: Int, id: Long): String? {
        val response = api.fetchOperationData(
            networkActions.getOperationTypeTitle(
                OperationType.getById(operationType),
                id
            )
        )
        // A non-success response is raised as an HttpException carrying that response. A missing
        // body yields null.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        // the body is read off the calling thread
        return withContext(Dispatchers.IO) {
            response.body()?.string()
        }
    }

    /**
     * Cache-first on the all-transactions region. Once the region holds items, that page is
     * returned regardless of the filter passed, so a changed filter needs refresh set to true to
     * take effect.
     */
    override suspend fun saveFilter(
        limit: Int,
        filter: TransactionFilterEntity,
        refresh: Boolean
    ): TransactionsEntity {
        val regionKey = AllTransactionsKey
        if (refresh) {
            localDataSource.clearRegion(regionKey)
        }
        val cached = localDataSource.getTransactionsPage(regionKey, limit)
        if (cached.list.isNotEmpty()) {
            return cached
        }
        // Id lists are joined with commas, so [1, 2, 3] becomes "1,2,3". Null lists, a null
        // category and null period ends are sent as null.
        val fetched = api.fetchFilteredTransactions(
            limit = limit,
            operationType = filter.operationTypeFilter.queryParamValue,
            withoutTransfers = filter.withoutTransfers,
            excludeFromStatistics = filter.excludeFromStatistics,
            from = filter.period.start?.let { formatDate(it) },
            to = filter.period.end?.let { formatDate(it) },
            categoryId = filter.category?.id,
            categoryGroupName = filter.category?.categoryType?.name,
            subcategoryId = filter.subCategory?.id,
            accountIds = filter.accountIds?.joinToString(separator = ","),
            cardIds = filter.cardIds?.joinToString(separator = ","),
            minAmount = filter.minAmount,
            maxAmount = filter.maxAmount
        )
        // The filter is handed to the data source along with the page.
        localDataSource.putTransactions(regionKey, fetched, filter)
        return fetched
    }

    /**
     * Sends the same query as saveFilter but never reads or writes the cache.
     */
    override suspend fun applyFilter(limit: Int, filter: TransactionFilterEntity): TransactionsEntity {
        return api.fetchFilteredTransactions(
            limit = limit,
            operationType = filter.operationTypeFilter.queryParamValue,
            withoutTransfers = filter.withoutTransfers,
            excludeFromStatistics = filter.excludeFromStatistics,
            from = filter.period.start?.let { formatDate(it) },
            to = filter.period.end?.let { formatDate(it) },
            categoryId = filter.category?.id,
            categoryGroupName = filter.category?.categoryType?.name,
            subcategoryId = filter.subCategory?.id,
            accountIds = filter.accountIds?.joinToString(separator = ","),
            cardIds = filter.cardIds?.joinToString(separator = ","),
            minAmount = filter.minAmount,
            maxAmount = filter.maxAmount
        )
    }

    /**
     * The bounds are passed through as given, with no date formatting.
     */
    override suspend fun findByRange(from: String, to: String): TransactionsEntity {
        return api.fetchTransactionDetails(from = from, to = to)
    }

    /**
     * Stores categoryId as the scroll position of the all-transactions region, and getCacheSize
     * reads that value back.
     */
    override fun resetFilter(categoryId: Int) {
        localDataSource.setScrollPosition(AllTransactionsKey, categoryId)
    }

    override fun getCacheSize(): Int {
        return localDataSource.getScrollPosition(AllTransactionsKey)
    }

    /**
     * Empties the transaction, filter and scroll position caches held by the data source.
     */
    override fun clearCache() {
        localDataSource.apply {
            getTransactionsCache().clear()
            getFilterCache().clear()
            getScrollPositionCache().clear()
        }
    }

    /**
     * Writes to the AccountId region, which getTransactionCount reads.
     */
    override fun saveSelection(categoryId: Int, accountId: Long) {
        localDataSource.setScrollPosition(AccountId(accountId), categoryId)
    }

    /**
     * Writes to the CardId region, which getCategoryCount reads.
     */
    override fun setDefaultAccount(categoryId: Int, cardId: Long) {
        localDataSource.setScrollPosition(CardId(cardId), categoryId)
    }

    /**
     * Writes to the DepositId region, which countByAccount reads.
     */
    override fun setSelectedAccount(categoryId: Int, depositId: Long) {
        localDataSource.setScrollPosition(DepositId(depositId), categoryId)
    }

    /**
     * Writes to the LoanRegion for this id, which countByQuery reads.
     */
    override fun setCategoryName(categoryId: Int, loanId: String) {
        localDataSource.setScrollPosition(LoanRegion(loanId), categoryId)
    }

    /**
     * Takes a card id but reads the AccountId region built from it.
     */
    override fun getTransactionCount(cardId: Long): Int {
        return localDataSource.getScrollPosition(AccountId(cardId))
    }

    /**
     * Reads the DepositId region built from the given id.
     */
    override fun countByAccount(accountId: Long): Int {
        return localDataSource.getScrollPosition(DepositId(accountId))
    }

    override fun countByQuery(loanId: String): Int {
        return localDataSource.getScrollPosition(LoanRegion(loanId))
    }

    override fun getCategoryCount(cardId: Long): Int {
        return localDataSource.getScrollPosition(CardId(cardId))
    }

    companion object {
        /**
         * The key that getFilter looks up in the filter cache.
         */
        private const val CACHED_DEFAULT_TAG = "Common"

        /**
         * Produces a full year-month-day string. The cashback requests format their dates
         * separately as year and month only.
         */
        private fun formatDate(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    }
}
