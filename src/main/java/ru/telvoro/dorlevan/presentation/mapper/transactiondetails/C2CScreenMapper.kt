package ru.telvoro.dorlevan.presentation.mapper.transactiondetails

import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel

/**
 * Интерфейс для маппинга между доменной моделью и моделью представления для C2C переводов.
 * Определяет контракт преобразования данных для экрана C2C
 */
interface C2CScreenMapper {

    /**
     * Преобразует TransactionEntity в TransactionDetailsScreenModel.C2CScreen
     */
    fun mapC2CScreen(
        transaction: TransactionEntity,
        config: TransactionListConfig
    ): TransactionDetailsScreenModel.C2CScreen
}
