/*
 * Opens a bottom sheet listing destination balances and waits for the user's pick. The list marks
 * the current destination id, and a DestinationMarketCollector applies the chosen id.
 */
package dranevia.presentation.flow

import app.dranevia.StringIds
import app.flow.FlowCollectorAdapter
import app.cache3.RouterSuspendLambda
import broker.mapping.AccountMapper
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.elrarix.domain.entity.MoneyBalanceEntity
import ru.telvoro.dranevia.presentation.model.RefillState
import ru.telvoro.core.view.BottomDialogParams

class ShowDestinationAccountsDialog(
    private val viewModel: RefillViewModel,
    private val accounts: ArrayList<MoneyBalanceEntity>,
    private val content: RefillState.Content,
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        with(viewModel.router) {
            // The balances come from the constructor argument, not from content, and are converted
            // to list accounts with a null second argument.
            val fragment = accountsListActions.createAccountsListFragment(
                selectedId = content.destination?.market?.id,
                title = resourceManager.getString(StringIds.dranevia_to_account),
                accounts = accounts.map { AccountMapper.toAccountFromBalance(it, null) },
            )
            navigator.showBottomSheet(fragment, BottomDialogParams(replaceable = true))
            // collect suspends this call until the flow ends or the collector cancels
            // coroutineScope after the first id.
            accountsListActions.observeActions()
                .collect(
                    FlowCollectorAdapter(
                        1,
                        DestinationMarketCollector(viewModel, content, coroutineScope),
                        RouterSuspendLambda(this, null, 0),
                    )
                )
        }
    }
}
