package ru.telvoro.dorlevan.presentation.model.amountfilter

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние для экрана фильтрации по сумме транзакций.
 */
@Immutable
data class AmountFilterState(
    val initialMinAmount: Long?,
    val initialMaxAmount: Long?,
) : CoreViewState
