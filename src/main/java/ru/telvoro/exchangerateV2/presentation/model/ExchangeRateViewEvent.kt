/*
 * Lists the user actions the exchange rate screen can send as CoreViewEvents; every action except
 * range selection is a stateless singleton object.
 */
package ru.telvoro.exchangerateV2.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.exchangerateV2.domain.entity.RangeEntity

sealed interface ExchangeRateViewEvent : CoreViewEvent {
    object BackClick : ExchangeRateViewEvent
    object RetryClick : ExchangeRateViewEvent
    object Refresh : ExchangeRateViewEvent
    /**
     * Carries the chosen RangeEntity, the same type that ExchangeRateModelState keeps as
     * selectedRange.
     */
    data class SelectRangeClick(val selectedRange: RangeEntity) : ExchangeRateViewEvent

    object ExchangeClick : ExchangeRateViewEvent

    object OrderCurrencyClick : ExchangeRateViewEvent

    object ShowMoreClick : ExchangeRateViewEvent
}
