/*
 * Events the account-selection screen sends: closing it, or picking an account identified by its
 * number as a String.
 */
package ru.telvoro.cardless.presentation.model.selectaccount

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CardlessSelectAccountEvent : CoreViewEvent {
    data object Close : CardlessSelectAccountEvent
    data class SelectAccountClick(val selectedAccountNumber: String) : CardlessSelectAccountEvent
}
