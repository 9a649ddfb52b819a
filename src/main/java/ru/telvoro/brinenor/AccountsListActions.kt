/*
 * Declares the accounts list's host calls: a flow of accounts and a builder returning g0_2, with
 * positionId allowed to be null.
 */
package ru.telvoro.brinenor

import androidx.fragment.app.g0_2
import kotlinx.coroutines.flow.Flow

interface AccountsListActions {

    fun observeAccounts(): Flow<*>

    fun openOrderFragment(
        instrumentId: String,
        orderTypes: ArrayList<*>,
        positionId: Long?,
    ): g0_2

}
