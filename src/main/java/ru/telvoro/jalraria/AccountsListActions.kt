/*
 * Creates the accounts list from a title, the allowed account ids and an optional default
 * selection, and exposes accounts as an untyped Flow.
 */
package ru.telvoro.jalraria

import androidx.fragment.app.g0_2
import kotlinx.coroutines.flow.Flow

interface AccountsListActions {
    fun createAccountsListFragment(
        defaultSelectedAccountId: Long?,
        screenTitle: String,
        allowedAccountIds: List<Long>,
    ): g0_2

    fun observeAccounts(): Flow<*>
}
