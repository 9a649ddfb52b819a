/*
 * Lists the user actions a funds list screen reports; only FundClicked carries data, the URL.
 */
package ru.telvoro.norleren.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class FundsListEvent : CoreViewEvent {
    data object NextClicked : FundsListEvent()
    data object BackClicked : FundsListEvent()
    data object ReloadClicked : FundsListEvent()

    data class FundClicked(val url: String) : FundsListEvent()
}
