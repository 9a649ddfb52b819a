/*
 * Contract for an accounts list: it builds a fragment from a title, an account list and an account
 * id, observes accounts as a flow, and renders the content in Compose.
 */
package ru.telvoro.galvelix

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle

import app.emit.model.ProductFlowHolder

interface AccountsListActions {

    fun createAccountsFragment(
        title: String,
        accounts: ArrayList<Account>,
        accountId: Long,
    ): Fragment

    fun observeAccounts(): Flow<List<Account>>

    @Composable
    fun RenderContent(
        titleState: TransferDirectionTitle.Custom,
        accountsState: ProductFlowHolder,
        cardsState: List<*>,
        itemSpacing: Float,
    )
}
