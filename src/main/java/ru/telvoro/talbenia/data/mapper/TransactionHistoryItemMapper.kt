/*
 * Declares a CoreMapper from possibly null TransactionHistoryItemEntity elements to
 * InputTransactionEntity; its output type is InputTransactionEntityMapper's input.
 */
package ru.telvoro.talbenia.data.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.talbenia.domain.entity.InputTransactionEntity
import ru.telvoro.talbenia.domain.entity.TransactionHistoryItemEntity

interface TransactionHistoryItemMapper :
    CoreMapper<List<TransactionHistoryItemEntity?>, List<InputTransactionEntity>>
