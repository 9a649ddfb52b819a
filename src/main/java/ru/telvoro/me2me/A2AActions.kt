/*
 * Contract for creating fragments by position and title, loading items by page, submitting a
 * request and observing state as an untyped Flow.
 */
package ru.telvoro.me2me

import androidx.fragment.app.g0_2
import ru.telvoro.businessmodel.account.Account
import kotlinx.coroutines.flow.Flow

interface A2AActions {
    fun createFragment(position: Int, title: String, params: List<String>): g0_2
    fun createFragmentWithArgs(position: Int, title: String, accounts: List<Account>): g0_2
    suspend fun requestItems(page: Int): Any?
    suspend fun submitRequest(): Any?
    fun observeState(): Flow<*>
}
