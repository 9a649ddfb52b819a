/*
 * Holds in-memory shared flows that pair each suspending trigger or setter with an observer.
 * applyFilter and loadFilterOptions emit config-tagged pairs, which are consumed through
 * createFilterFlow and createListFlow. Every other setter or trigger emits straight to a flow that
 * a matching observer exposes read-only. None of the flows replays, so values emitted before a
 * collector subscribes are lost. getFilter is the only member that reads the repository, and
 * nothing in this class writes to it.
 */
package app.transactions.banners

import app.categories.WrappedFlow
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.dorlevan.domain.entity.AmountFilterEntity
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.interactor.TransactionFilterInteractor
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.domain.repo.TransactionHistoryRepository

internal class TransactionFilterInteractorImpl(
    private val repository: TransactionHistoryRepository
) : TransactionFilterInteractor {

    /**
     * Fed by loadCategories and read through observeCategoryFilter.
     */
    private val resetEvents = MutableSharedFlow<Unit>()
    private val configEvents = MutableSharedFlow<Pair<Unit, TransactionListConfig>>()

    /**
     * Only applyFilter emits here, and always with a non-null config.
     */
    private val listEvents = MutableSharedFlow<Pair<TransactionFilterEntity, TransactionListConfig?>>()
    private val entityEvents = MutableSharedFlow<TransactionFilterEntity>()

    override fun getFilter(): TransactionFilterEntity {
        return repository.getFilter()
    }

    override fun observeFilter(): SharedFlow<TransactionFilterEntity> {
        return entityEvents.asSharedFlow()
    }

    override fun createFilterFlow(transactionListConfig: TransactionListConfig): WrappedFlow {
        // Each call builds new wrapper objects over the same shared listEvents flow.
        return WrappedFlow(FilteredBannerFlow(listEvents.asSharedFlow(), transactionListConfig, 1), 19)
    }

    override suspend fun applyFilter(
        filter: TransactionFilterEntity, config: TransactionListConfig
    ) {
        listEvents.emit(filter to config)
    }


    /**
     * Fed by setDateFilter and read through observeAmountFilter; a null date is emitted unchanged.
     */
    private val amountEvents = MutableSharedFlow<LocalDate?>()
    /**
     * Fed by setAmountFilter and read through observeDateFilter.
     */
    private val dateFilterEvents = MutableSharedFlow<AmountFilterEntity>()

    override suspend fun loadFilterOptions(config: TransactionListConfig) {
        configEvents.emit(Unit to config)
    }

    override fun observeAmountFilter(): SharedFlow<LocalDate?> {
        return amountEvents.asSharedFlow()
    }

    override fun observeDateFilter(): SharedFlow<AmountFilterEntity> {
        return dateFilterEvents.asSharedFlow()
    }

    override fun createListFlow(transactionListConfig: TransactionListConfig): WrappedFlow {
        // Wraps configEvents, which only loadFilterOptions feeds, rather than listEvents.
        return WrappedFlow(FilteredBannerFlow(configEvents.asSharedFlow(), transactionListConfig, 0), 18)
    }

    override suspend fun saveFilter(newFilter: TransactionFilterEntity) {
        entityEvents.emit(newFilter)
    }

    override suspend fun setDateFilter(date: LocalDate?) {
        amountEvents.emit(date)
    }

    override fun observeTypeFilter(): SharedFlow<Unit> {
        return actionEvents.asSharedFlow()
    }

    override suspend fun loadCategoryOptions() {
        actionEvents.emit(Unit)
    }

    override suspend fun setAmountFilter(amount: AmountFilterEntity) {
        dateFilterEvents.emit(amount)
    }

    override suspend fun loadCategories() {
        resetEvents.emit(Unit)
    }

    override fun observeCategoryFilter(): SharedFlow<Unit> {
        return resetEvents.asSharedFlow()
    }

    /**
     * Declared last but still initialized during construction, before any method above can use it;
     * it links loadCategoryOptions to observeTypeFilter.
     */
    private val actionEvents = MutableSharedFlow<Unit>()

}
