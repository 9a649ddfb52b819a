/*
 * Event sent when an account row is clicked, carrying that row's model.
 */
package ru.telvoro.velsavel.presentation.model.accountlist

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AccountsListEvent : CoreViewEvent {
    data class ItemClick(val accountModel: AccountListModel) : AccountsListEvent()
}
