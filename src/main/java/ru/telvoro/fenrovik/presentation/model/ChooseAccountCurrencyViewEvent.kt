/*
 * Defines the actions the currency-choice screen can emit: going back, retrying, and picking an
 * account, which carries the chosen row.
 */
package ru.telvoro.fenrovik.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ChooseAccountCurrencyViewEvent : CoreViewEvent {
    object BackClick : ChooseAccountCurrencyViewEvent
    object RetryClick : ChooseAccountCurrencyViewEvent
    data class CurrencyClick(val account: ChooseAccountCurrencyViewState.Data.Account) : ChooseAccountCurrencyViewEvent
}
