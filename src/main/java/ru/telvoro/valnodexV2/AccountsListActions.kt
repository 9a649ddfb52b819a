/*
 * Contract that builds an accounts-list fragment from a title and accounts, and observes accounts
 * as a flow.
 */
package ru.telvoro.valnodexV2

import androidx.fragment.app.g0_2

import kotlinx.coroutines.flow.Flow

interface AccountsListActions {

    fun openAccountsList(
        title: String,
        accounts: List<*>
    ): g0_2

    fun observeAccounts(): Flow<*>
}
