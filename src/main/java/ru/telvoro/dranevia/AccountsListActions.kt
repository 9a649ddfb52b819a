/*
 * Declares an untyped Flow of account-list actions and a factory returning a g0_2 from an optional
 * account id, a title and options.
 */
package ru.telvoro.dranevia

import androidx.fragment.app.g0_2
import kotlinx.coroutines.flow.Flow

interface AccountsListActions {
    fun observeActions(): Flow<Any>
    fun createAccountsListFragment(
        selectedRmAccountId: Long?,
        title: String,
        options: List<Any>
    ): g0_2
}
