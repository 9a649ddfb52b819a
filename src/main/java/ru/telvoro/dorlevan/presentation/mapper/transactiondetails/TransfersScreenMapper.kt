package ru.telvoro.dorlevan.presentation.mapper.transactiondetails

import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel

/**
 * Интерфейс для маппинга между доменной моделью и моделью представления для переводов.
 * Определяет контракт преобразования данных для экрана переводов.
 */
interface TransfersScreenMapper {

    /**
     * Преобразует TransactionEntity в TransactionDetailsScreenModel.TransfersScreen
     */
    fun mapTransfersScreen(
        transaction: TransactionEntity,
        config: TransactionListConfig
    ): TransactionDetailsScreenModel.TransfersScreen
}
