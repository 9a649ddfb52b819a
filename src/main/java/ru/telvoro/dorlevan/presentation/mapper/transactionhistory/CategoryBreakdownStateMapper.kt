/*
 * Declares a contract that computes the next CategoryBreakdownState for the transaction history
 * screen from the current state and the surrounding screen data.
 */
package ru.telvoro.dorlevan.presentation.mapper.transactionhistory

import ru.telvoro.dorlevan.domain.entity.StatisticLoadStateEntity
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.presentation.ui.compose.categorybreakdown.CategoryBreakdownState

interface CategoryBreakdownStateMapper {
    /**
     * Besides the current state, it takes the period, the star-projected transaction list, the
     * load state, the active filter and the expanded flag.
     */
    fun mapToCategoryBreakdownState(
        period: PeriodEntity,
        state: CategoryBreakdownState,
        transactions: List<*>,
        loadState: StatisticLoadStateEntity,
        filter: TransactionFilterEntity,
        isExpanded: Boolean
    ): CategoryBreakdownState
}
