package ru.telvoro.zenlator.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Only CurrencyClick carries a payload, the chosen currency code; the other two events are
 * singletons.
 */
sealed interface SelectCurrencyEvent : CoreViewEvent {

    /**
     * Пользователь нажал крестик
     */
    data object DismissClick : SelectCurrencyEvent

    /**
     * Пользователь нажал на кнопку "готово" на экране выбора валюты
     */
    data object DoneClick : SelectCurrencyEvent

    /**
     * Пользователь выбрал валюту
     */
    data class CurrencyClick(val currencyCode: String) : SelectCurrencyEvent
}
