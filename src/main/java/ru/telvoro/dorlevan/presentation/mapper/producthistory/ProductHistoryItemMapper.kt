/*
 * Converts transactions into display items under a list config; the result is List<Any>, so
 * consumers must check each element's type.
 */
package ru.telvoro.dorlevan.presentation.mapper.producthistory

import ru.telvoro.dorlevan.domain.entity.TransactionsEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

interface ProductHistoryItemMapper {

    /**
     * Преобразует список транзакций в список элементов для отображения
     */
    fun mapItems(
        transactions: TransactionsEntity,
        transactionListConfig: TransactionListConfig
    ): List<Any>

}
