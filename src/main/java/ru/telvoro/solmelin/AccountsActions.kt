/*
 * Declares account operations: a flow of accounts, and a titled account picker that may return
 * null.
 */
package ru.telvoro.solmelin

import androidx.fragment.app.g0_2

import kotlinx.coroutines.flow.Flow

interface AccountsActions {
    fun observeAccounts(): Flow<*>
    fun showAccountPicker(title: String, accounts: List<*>): g0_2?
}
