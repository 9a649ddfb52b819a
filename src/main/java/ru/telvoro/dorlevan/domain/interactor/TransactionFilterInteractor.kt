/*
 * Declares the contract for holding, observing and changing a TransactionFilterEntity and its
 * date, amount, type and category parts; list and filter flows are built per
 * TransactionListConfig, while most setters and every observer take no config.
 */
package ru.telvoro.dorlevan.domain.interactor

import app.categories.WrappedFlow
import kotlinx.coroutines.flow.SharedFlow
import java.time.LocalDate
import ru.telvoro.dorlevan.domain.entity.AmountFilterEntity
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

interface TransactionFilterInteractor {
    /**
     * A synchronous read of the current filter, usable outside a coroutine.
     */
    fun getFilter(): TransactionFilterEntity

    fun observeTypeFilter(): SharedFlow<Unit>

    fun createFilterFlow(config: TransactionListConfig): WrappedFlow

    suspend fun applyFilter(filter: TransactionFilterEntity, config: TransactionListConfig): Any?

    suspend fun resetFilter(config: TransactionListConfig): Any?

    fun observeAmountFilter(): SharedFlow<LocalDate?>

    fun observeDateFilter(): SharedFlow<AmountFilterEntity>

    /**
     * The suspend calls here return Any?, so callers get no typed result from them.
     */
    suspend fun saveFilter(filter: TransactionFilterEntity): Any?

    suspend fun setDateFilter(dateStart: LocalDate): Any?

    fun observeFilter(): SharedFlow<TransactionFilterEntity>

    suspend fun setAmountFilter(amount: AmountFilterEntity): Any?

    fun observeCategoryFilter(): SharedFlow<Unit>

    suspend fun loadCategories(): Any?

    fun createListFlow(config: TransactionListConfig): WrappedFlow

    suspend fun clearFilters(): Any?
}
