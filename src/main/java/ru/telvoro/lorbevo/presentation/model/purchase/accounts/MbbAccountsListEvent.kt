/*
 * User actions the accounts list screen reports: going back, or picking one account row.
 */
package ru.telvoro.lorbevo.presentation.model.purchase.accounts

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface MbbAccountsListEvent : CoreViewEvent {

    data object BackClicked : MbbAccountsListEvent
    data class AccountClicked(val account: MbbAccountsListContent.MbbAccount) : MbbAccountsListEvent
}
