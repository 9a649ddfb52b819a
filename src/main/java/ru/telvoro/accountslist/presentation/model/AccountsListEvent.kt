/*
 * UI events of the accounts list; the only one is a click carrying the clicked item model.
 */
package ru.telvoro.accountslist.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AccountsListEvent : CoreViewEvent {
    data class ItemClick(val accountModel: AccountListModel) : AccountsListEvent()
}
