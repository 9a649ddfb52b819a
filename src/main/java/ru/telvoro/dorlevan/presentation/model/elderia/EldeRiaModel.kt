package ru.telvoro.dorlevan.presentation.model.elderia

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

/**
 * Контейнер, используемый для передачи аргумента
 * на экран создания или редактирования
 * комментария к транзакции.
 *
 * @param transactionEntity сущность транзакции.
 *
 * @param position позиция транзакции в списке.
 *
 * @param calendarUsed признак использования календаря,
 * может отсутствовать.
 *
 * @param transactionListConfig обьект
 * конфигурации списка.
 */
@Parcelize
data class EldeRiaModel(
    val transactionEntity : TransactionEntity,
    val position : Int,
    val calendarUsed : Boolean?,
    val transactionListConfig: TransactionListConfig
) : Parcelable
