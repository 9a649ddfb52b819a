/*
 * Declares a contract that turns one TransactionEntity and a TransactionListConfig into a
 * transaction row model for the history list.
 */
package ru.telvoro.dorlevan.presentation.mapper.transactionhistory

import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel

interface ItemTransactionModelMapper {
    /**
     * Besides the entity and config, it takes an isLast flag, and it returns the
     * ItemTransactionModel nested under TransactionHistoryModel.Item.
     */
    fun mapToItemTransactionModel(
        transaction: TransactionEntity,
        config: TransactionListConfig,
        isLast: Boolean
    ): TransactionHistoryModel.Item.ItemTransactionModel
}
