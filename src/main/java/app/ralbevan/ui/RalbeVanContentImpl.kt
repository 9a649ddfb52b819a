/*
 * Implements the four RalbeVanContent render slots by forwarding each one to a separate actions
 * object, passing along the caller's modifier. The header shows a transaction history item and the
 * footer a Meldalia item, both for the Long account id. The body shows a goal item for the same id
 * as a string. The title shows a PridaVex item for the given account string.
 */
package app.ralbevan.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.flowOf
import ru.telvoro.ralbevan.MeldaliaActions
import ru.telvoro.ralbevan.PridaVexActions
import ru.telvoro.ralbevan.GoalActions
import ru.telvoro.ralbevan.TransactionHistoryActions
import ru.telvoro.ralbevan.presentation.ui.compose.RalbeVanContent

class RalbeVanContentImpl(
    private val accountId: Long,
    private val transactionHistoryActions: TransactionHistoryActions,
    private val meldaliaActions: MeldaliaActions,
    private val goalActions: GoalActions,
    private val pridaVexActions: PridaVexActions
) : RalbeVanContent {
    @Composable
    override fun renderHeader(modifier: Modifier) {
        transactionHistoryActions.showTransactionItem(accountId, modifier)
    }

    @Composable
    override fun renderTitle(accountCba: String, modifier: Modifier) {
        // flowOf with no arguments emits nothing and completes at once, so showPridaVex gets a
        // flow that never produces a value.
        pridaVexActions.showPridaVex(accountCba, flowOf<Unit>(), modifier)
    }

    @Composable
    override fun renderBody(modifier: Modifier) {
        // Goal actions take the id as a string.
        goalActions.showGoalItem(accountId.toString(), modifier)
    }

    @Composable
    override fun renderFooter(modifier: Modifier) {
        meldaliaActions.showMeldaliaItem(accountId, modifier)
    }
}
