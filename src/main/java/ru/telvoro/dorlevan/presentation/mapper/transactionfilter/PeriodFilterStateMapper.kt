/*
 * Declares a contract that turns a domain PeriodEntity into the period filter section of
 * TransactionFilterState.
 */
package ru.telvoro.dorlevan.presentation.mapper.transactionfilter

import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterState

interface PeriodFilterStateMapper {
    fun mapToPeriodFilterState(period: PeriodEntity): TransactionFilterState.PeriodFilterState
}
