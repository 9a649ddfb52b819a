/*
 * Declares a contract that turns one TransactionEntity, read under a TransactionListConfig, into
 * the AmountItem for that transaction in the history list.
 */
package ru.telvoro.dorlevan.presentation.mapper.transactionhistory

import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.transactionhistory.AmountItem

interface ItemAmountMapper {
    fun mapToAmountItem(
        transaction: TransactionEntity,
        config: TransactionListConfig
    ): AmountItem
}
