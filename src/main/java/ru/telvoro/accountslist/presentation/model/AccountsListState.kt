/*
 * Accounts list screen state holding the items, which default to an empty StableList.
 */
package ru.telvoro.accountslist.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class AccountsListState(
    val accounts: StableList<AccountListModel> = StableList(listOf())
) : CoreViewState
