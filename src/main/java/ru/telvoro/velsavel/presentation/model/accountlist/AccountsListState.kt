/*
 * Screen state holding the title, the optional subtitle and the accounts as display row models.
 */
package ru.telvoro.velsavel.presentation.model.accountlist

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class AccountsListState(
    val title: String,
    val subtitle: String? = null,
    val accounts: List<AccountListModel>,
) : CoreViewState
