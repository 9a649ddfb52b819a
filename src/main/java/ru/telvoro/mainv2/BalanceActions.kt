/*
 * Declares balance state as a nullable total and a visibility value, two composables fed by a
 * caller-supplied Flow, three observe Flows, and click and refresh callbacks.
 */
package ru.telvoro.mainv2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.balance.BalanceVisibility

interface BalanceActions {

    /**
     * Nullable, so callers must handle the case where no total is present.
     */
    val totalBalance: Double?

    val balanceVisibility: BalanceVisibility

    @Composable
    fun BalanceItem(modifier: Modifier, balance: Flow<*>)

    /**
     * Composable; the weight modifier (z1_2) is passed through from the caller.
     */
    @Composable
    fun BalanceCard(scope: Modifier, balance: Flow<*>, onClick: () -> Unit)

    fun observeBalance(): Flow<*>

    fun observeAmount(): Flow<*>

    fun observeVisibility(): Flow<*>

    fun onBalanceClick()

    fun onRefresh()
}
