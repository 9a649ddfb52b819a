/*
 * Opens a bottom sheet of selectable source accounts and waits for the choice, which a
 * SourceAccountCollector applies to the saved content. The list is availableSourceAccounts, so
 * only currency-compatible bank accounts appear, with the current source marked.
 */
package dranevia.presentation.flow

import app.dranevia.StringIds
import app.flow.FlowCollectorAdapter
import app.cache3.RouterSuspendLambda
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.dranevia.presentation.model.RefillState
import ru.telvoro.core.view.BottomDialogParams

class ShowSourceAccountsDialog(
    private val viewModel: RefillViewModel,
    private val content: RefillState.Content,
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        with(viewModel.router) {
            val fragment = accountsListActions.createAccountsListFragment(
                selectedId = content.source?.account?.id,
                title = resourceManager.getString(StringIds.dranevia_from_account),
                accounts = content.availableSourceAccounts,
            )
            navigator.showBottomSheet(fragment, BottomDialogParams(replaceable = true))
            // Suspends here until the collector cancels coroutineScope after the first emitted id.
            accountsListActions.observeActions()
                .collect(
                    FlowCollectorAdapter(
                        1,
                        SourceAccountCollector(viewModel, content, coroutineScope),
                        RouterSuspendLambda(this, null, 1),
                    )
                )
        }
    }
}
