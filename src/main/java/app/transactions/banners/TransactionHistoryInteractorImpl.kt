package app.transactions.banners

import app.welvitro.mapper.KindComparator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.telvoro.dorlevan.domain.entity.StatisticLoadStateEntity
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.entity.TransactionsEntity
import ru.telvoro.dorlevan.domain.interactor.TransactionHistoryInteractor
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.domain.repo.TransactionHistoryRepository
import ru.telvoro.dorlevan.infrastructure.preferences.FeedbackPreferences
import ru.telvoro.dorlevan.infrastructure.preferences.TaxDeductionPreferences

/**
 * Turns each TransactionListConfig variant into the matching repository call, and publishes
 * refresh signals and statistics load states through shared flows that callers filter by config.
 */
class TransactionHistoryInteractorImpl(
    private val repository: TransactionHistoryRepository,
    private val feedbackPreferences: FeedbackPreferences,
    private val taxDeductionPreferences: TaxDeductionPreferences,
) : TransactionHistoryInteractor {

    /**
     * Created on first use by createHistoryFlow or loadHistory; the one-slot extra buffer lets an
     * emit complete without waiting for slow collectors until that slot is full.
     */
    private val refreshFlow = lazy {
        MutableSharedFlow<Pair<Unit, TransactionListConfig>>(extraBufferCapacity = 1)
    }

    /**
     * Has no replay and no buffer, so emit suspends until every current collector takes the value,
     * and states emitted while nobody collects are lost.
     */
    private val loadStateFlow = MutableSharedFlow<Pair<StatisticLoadStateEntity, TransactionListConfig>>()

    /**
     * Every branch result, from any repository call, passes through the sort at the end, so
     * callers always get a page ordered by KindComparator.
     */
    override suspend fun loadPage(
        pageIndex: Int,
        filter: TransactionFilterEntity,
        config: TransactionListConfig,
        reload: Boolean,
    ): TransactionsEntity = when (config) {
        is TransactionListConfig.Card.Credit -> {
            repository.reloadPeriod(
                config.cardId,
                pageIndex,
                filter.period.from,
                filter.period.to,
                reload
            )
        }

        is TransactionListConfig.Card.Debit -> {
            repository.loadTransactionsForPeriod(
                config.cardId,
                pageIndex,
                filter.period.from,
                filter.period.to,
                reload
            )
        }

        is TransactionListConfig.CommonHistory -> {
            // CommonHistory and EvriDex go through loadStatistics, so they also push Loading,
            // Content or Error states to observeHistory collectors.
            loadStatistics(pageIndex, filter, config, reload)
        }

        is TransactionListConfig.EvriDex -> {
            loadStatistics(pageIndex, filter, config, reload)
        }

        TransactionListConfig.CommonSearch -> {
            // Reaching loadPage with CommonSearch always fails, so callers must route that config
            // elsewhere.
            throw IllegalArgumentException("CommonSearch config should be used from global search ")
        }

        is TransactionListConfig.Account -> {
            repository.refreshPeriod(
                config.accountId,
                pageIndex,
                filter.period.from,
                filter.period.to,
                reload
            )
        }

        is TransactionListConfig.TaxDeduction -> {
            // Only the reload flag is passed; page index and filter are ignored for this config.
            repository.loadFilters(reload)
        }

        is TransactionListConfig.Cashback.Account -> {
            // The cashback branches take the filter's cashback code and the config's month, and
            // pass no reload flag.
            repository.refreshCashbackHistory(
                config.accountId,
                filter.cashbackFilterCode,
                config.month,
                pageIndex
            )
        }

        is TransactionListConfig.Cashback.Card -> {
            repository.loadCashbackHistory(
                config.cardId,
                filter.cashbackFilterCode,
                config.month,
                pageIndex
            )
        }

        is TransactionListConfig.Deposit -> {
            repository.loadEvriDex(config.depositId, pageIndex, reload)
        }

        is TransactionListConfig.Loan -> {
            repository.loadByQuery(config.loanId, pageIndex, reload)
        }

        is TransactionListConfig.SalaryAccount -> {
            // Uses the filter period like the card branches but, unlike them, passes no reload
            // flag.
            repository.loadCashbackAccountHistory(
                config.accountId,
                filter.period.from,
                filter.period.to,
                pageIndex
            )
        }

    }.run {
        // Only the list is replaced; statistics and other fields of the entity are copied
        // unchanged.
        copy(list = list.sortedWith(KindComparator()),)
    }

    override fun updateConfig(transactionListConfig: TransactionListConfig, pageIndex: Int) {
        // Used as a statement, so configs with no branch here, such as TaxDeduction or the
        // Cashback ones, leave the repository untouched.
        when (transactionListConfig) {
            is TransactionListConfig.Account -> repository.saveSelection(
                pageIndex,
                transactionListConfig.accountId
            )
            is TransactionListConfig.Card -> repository.setDefaultAccount(
                pageIndex,
                transactionListConfig.amount
            )
            is TransactionListConfig.CommonHistory -> repository.resetFilter(pageIndex)
            is TransactionListConfig.Deposit -> repository.setSelectedAccount(
                pageIndex,
                transactionListConfig.depositId
            )
            is TransactionListConfig.Loan -> repository.setCategoryName(
                pageIndex,
                transactionListConfig.loanId
            )
        }
    }

    /**
     * Collectors receive a Unit only for emissions whose config equals the one given here, so
     * matching depends on TransactionListConfig equality.
     */
    override fun createHistoryFlow(transactionListConfig: TransactionListConfig) =
        refreshFlow.value
            .asSharedFlow()
            .filter { it.second == transactionListConfig }
            .map { it.first }

    /**
     * Every config not listed, for example EvriDex, TaxDeduction, Cashback, SalaryAccount or
     * CommonSearch, counts as 0.
     */
    override fun countTransactions(transactionListConfig: TransactionListConfig): Int =
        when (transactionListConfig) {
            is TransactionListConfig.Card ->
                repository.getCategoryCount(transactionListConfig.amount)
            is TransactionListConfig.Account ->
                repository.getTransactionCount(transactionListConfig.accountId)
            is TransactionListConfig.Deposit ->
                repository.countByAccount(transactionListConfig.depositId)
            is TransactionListConfig.Loan ->
                repository.countByQuery(transactionListConfig.loanId)
            is TransactionListConfig.CommonHistory ->
                repository.getCacheSize()
            else -> {
                0
            }
        }

    /**
     * Returns the tax deduction preference flag.
     */
    override fun isLoading(): Boolean = taxDeductionPreferences.isTaxDeductionEnabled()

    override suspend fun fetchTransactionsByPeriod(
        startDate: String,
        endDate: String
    ) = repository.findByRange(startDate, endDate)

    /**
     * Page 0 reports Loading, then Content or Error; later pages report only Content, and their
     * failures are rethrown with no Error state.
     */
    @Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
    suspend fun loadStatistics(
        pageIndex: Int,
        filter: TransactionFilterEntity,
        config: TransactionListConfig,
        reload: Boolean
    ): TransactionsEntity {

        if (pageIndex == 0) {
            loadStateFlow.emit(StatisticLoadStateEntity.Loading to config)
        }

        return try {
            // EvriDex uses applyFilter, which gets no reload flag; CommonHistory falls into the
            // else branch and passes reload.
            val transactionsEntity = when (config) {
                is TransactionListConfig.EvriDex -> {
                    repository.applyFilter(pageIndex, filter)
                }
                else -> {
                    repository.saveFilter(pageIndex, filter, reload)
                }
            }

            val statistics = transactionsEntity.statistics
            // Only an empty first page counts as empty; an empty page 3, for example, still
            // reports false.
            val isFilterEmpty = pageIndex == 0 && transactionsEntity.list.isEmpty()

            // A type is picked only when the category exists with an empty name; a null category
            // or a non-empty name gives null. With name "" and a first transaction of category X,
            // X is reported.
            val selectedType = if (filter.category?.name?.isEmpty() == true) {
                transactionsEntity.list.firstOrNull()?.category
            } else null

            // Same rule for the subcategory: the first value in the first statistics entry's
            // SUB_CATEGORY map is taken, or null if any step is missing.
            val selectedSubType = if (filter.subCategory?.name?.isEmpty() == true) {
                transactionsEntity.statistics?.firstOrNull()
                    ?.filterTypeInfoMap
                    ?.get("SUB_CATEGORY")
                    ?.categoryMap?.values?.firstOrNull()
            } else null

            // Suspends until all observeHistory collectors receive the state, so a slow collector
            // delays the page result.
            loadStateFlow.emit(
                StatisticLoadStateEntity.Content(
                    statistics = statistics, isEmpty = isFilterEmpty,
                    selectedType = selectedType, selectedSubType = selectedSubType
                ) to config
            )

            transactionsEntity
        } catch (e: Throwable) {
            // The state is emitted only for page 0; the original exception is rethrown unchanged
            // either way.
            if (pageIndex == 0) {
                loadStateFlow.emit(StatisticLoadStateEntity.Error to config)
            }
            throw e
        }
    }

    override fun clearCache() {
        // Only writes the feedback preference; no repository cache is cleared.
        feedbackPreferences.hideFeedback()
    }

    /**
     * Returns the feedback-hidden preference flag.
     */
    override fun hasMore(): Boolean = feedbackPreferences.isFeedbackHidden()

    override fun resetHistory() {
        // Only marks the tax deduction as shown in preferences; no history state is reset.
        taxDeductionPreferences.markTaxDeductionShown()
    }

    override suspend fun loadHistory(config: TransactionListConfig) {
        // Reaches only collectors from createHistoryFlow with an equal config; if none are active,
        // the signal is dropped.
        refreshFlow.value.emit(Unit to config)
    }

    /**
     * Exposes the load states from loadStatistics for one config; with no replay, a collector sees
     * only states emitted after it subscribes.
     */
    override fun observeHistory(transactionListConfig: TransactionListConfig) =
        loadStateFlow
            .asSharedFlow()
            .filter { it.second == transactionListConfig }
            .map { it.first }

}
