/*
 * Contract for a flow of untyped result states, a composable renderer for items, and suspending or
 * immediate account assignment.
 */
package ru.telvoro.accountclose

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.Account

interface AccountCloseApi {
    val resultState: Flow<*>
    @Composable
    fun RenderContent(items: List<*>)
    suspend fun loadAccount(account: Account): Unit
    fun setAccount(account: Account): Unit
}
