/*
 * Contract a host supplies for account handling: a Compose view of a transfer direction, a flow of
 * account lists, and a Fragment built from a given list.
 */
package ru.telvoro.norleren

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.emit.model.ProductFlowHolder
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle

interface AccountsActions {
    @Composable
    fun renderTransferDirection(
        title: TransferDirectionTitle,
        source: ProductFlowHolder,
        accounts: List<Account>
    )
    fun observeAccounts(): Flow<List<Account>>
    fun createAccountsFragment(
        requestId: Long,
        bottomSheetTitle: String,
        accounts: List<Account>
    ): Fragment
}
