package ru.telvoro.dorlevan.presentation.model.amountfilter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.dorlevan.domain.entity.TransactionFilterEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

/**
 * Параметры экрана фильтрации по сумме.
 */
@Parcelize
data class AmountFilterModel(
    val isFromFilterScreen: Boolean,
    val transactionFilter: TransactionFilterEntity,
    val transactionListConfig: TransactionListConfig,
) : Parcelable
