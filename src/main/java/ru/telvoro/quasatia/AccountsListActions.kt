/*
 * Offers account lists in three forms: a Flow of untyped lists to observe, a Composable that draws
 * a given list, and a Fragment built from a transfer type, accounts and scroll value.
 */
package ru.telvoro.quasatia

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import app.emit.model.ProductFlowHolder
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle

interface AccountsListActions {

    fun observeAccounts(): Flow<List<*>>

    @Composable
    fun renderAccountsList(
        operationTitle: TransferDirectionTitle.Custom,
        productFlowHolder: ProductFlowHolder,
        accounts: List<*>,
        scrollValue: Float
    )

    /**
     * Unlike renderAccountsList, which takes a Float, this takes scrollValue as a Long and
     * requires an ArrayList.
     */
    fun buildAccountsListFragment(
        transferType: String,
        accounts: ArrayList<*>,
        scrollValue: Long
    ): Fragment
}
