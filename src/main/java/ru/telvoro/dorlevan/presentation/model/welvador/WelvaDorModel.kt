package ru.telvoro.dorlevan.presentation.model.welvador

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

/**
 * Контейнер данных для передачи в навигацию на экран помощи по операции.
 *
 * @property transactionEntity Транзакция, к которой относится помощь.
 * @property isReceipt         Признак чека.
 * @property isGoodsServicesStatement Признак выписки по товарам и услугам.
 * @property position          Позиция операции.
 * @property calendarUsed      Признак использования календаря.
 * @property transactionListConfig Конфигурация исходного списка.
 */
@Parcelize
data class WelvaDorModel(
    val transactionEntity: TransactionEntity,
    val isReceipt: Boolean,
    val isGoodsServicesStatement: Boolean,
    val position: Int,
    val calendarUsed: Boolean?,
    val transactionListConfig: TransactionListConfig,
) : Parcelable
