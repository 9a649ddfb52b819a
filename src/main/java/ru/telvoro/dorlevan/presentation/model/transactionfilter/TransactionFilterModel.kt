package ru.telvoro.dorlevan.presentation.model.transactionfilter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

/**
 * Модель, представляющая параметры фильтрации транзакций.
 *
 * @param isCategoryBreakdownExpanded Отображение разбивки части экрана по категориям
 * @param transactionFilter настройки фильтрации транзакций для запроса
 * @param transactionListConfig настройки отображения списка транзакций
 */
@Parcelize
data class TransactionFilterModel(
    val isFullScreenMode: Boolean,
    val isCategoryBreakdownExpanded: Boolean,
    val transactionFilter: TransactionFilterEntity,
    val transactionListConfig: TransactionListConfig,
) : Parcelable
