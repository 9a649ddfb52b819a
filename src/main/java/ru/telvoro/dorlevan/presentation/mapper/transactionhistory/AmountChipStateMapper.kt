/*
 * Declares a contract that turns nullable minimum and maximum Long amounts into the amount chip
 * state of TransactionHistoryState.
 */
package ru.telvoro.dorlevan.presentation.mapper.transactionhistory

import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState

interface AmountChipStateMapper {
    fun mapToAmountChipState(min: Long?, max: Long?): TransactionHistoryState.AmountChipState
}
