/*
 * Widget user actions sent as CoreViewEvents; only scope selection carries a value.
 */
package ru.telvoro.exchangerateV2.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

public interface ExchangeRatesWidgetEvent : CoreViewEvent {
    object ButtonClick : ExchangeRatesWidgetEvent
    object RetryClick : ExchangeRatesWidgetEvent
    object ShowAllClick : ExchangeRatesWidgetEvent
    /**
     * index is a position in the widget's scope list, and this class does not check its bounds.
     */
    data class ScopeSelected(val index: Int) : ExchangeRatesWidgetEvent
}
