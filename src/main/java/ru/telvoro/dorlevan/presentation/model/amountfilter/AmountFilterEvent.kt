package ru.telvoro.dorlevan.presentation.model.amountfilter

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События на экране выбора суммы фильтрации.
 */
sealed interface AmountFilterEvent : CoreViewEvent {

    /**
     * Нажатие на кнопку "Показать" внутри скрина фильтации по сумме.
     */
    data class ShowClick(
        val minAmount: Long?,
        val maxAmount: Long?,
    ) : AmountFilterEvent
}
