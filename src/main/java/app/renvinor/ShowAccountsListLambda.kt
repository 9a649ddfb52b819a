/*
 * Opens the accounts-to-pick list in a bottom dialog, with the current destination marked by its
 * id, and then collects the ids chosen there. Each pick goes to AccountSelectionCollector, which
 * works on the content snapshot given to this lambda, not on later state.
 */
package app.renvinor

import app.flow.FlowCollectorAdapter
import renvinor.navigation.CloseSuspendLambda
import ru.telvoro.renvinor.presentation.model.RenviNorViewState
import ru.telvoro.core.view.BottomDialogParams

internal class ShowAccountsListLambda(
    private val owner: RenviNorViewModel,
    private val content: RenviNorViewState.Content,
) {
    suspend operator fun invoke() {
        val router = owner.router
        val accounts = content.accountsToPick
        val selectedId = content.selectedDestination?.destination?.id
        val toAccountTitle = content.translations.toAccountTitle.template
        val actions = router.accountsListActions
        router.bottomNavigationHandler.showBottomDialog(
            actions.createAccountsListFragment(selectedId, toAccountTitle, accounts),
            BottomDialogParams(skipCollapsed = true),
        )
        // collect suspends this call for as long as the selections flow keeps emitting.
        actions.accountSelections().collect(
            FlowCollectorAdapter(1, AccountSelectionCollector(owner, content), CloseSuspendLambda(router, null, 0)),
        )
    }
}
