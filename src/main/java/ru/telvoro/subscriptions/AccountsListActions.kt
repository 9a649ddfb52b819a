/*
 * Supplies an untyped accounts flow and a factory whose arguments, including the exclusion list,
 * may all be null.
 */
package ru.telvoro.subscriptions

import androidx.fragment.app.g0_2
import kotlinx.coroutines.flow.Flow

public interface AccountsListActions {
    public fun observeAccounts(): Flow<*>

    public fun createAccountsFragment(
        requestKey: Long?,
        clientId: String?,
        accountsToExclude: List<String>?
    ): g0_2
}
