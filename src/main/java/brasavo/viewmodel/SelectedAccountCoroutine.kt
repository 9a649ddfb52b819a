/*
 * Opens account selection from the withdrawal Content state, passing every available account and
 * the current selection. It then collects the router's result with AccountSelectionCollector,
 * which receives the state snapshot taken before selection.
 */
package brasavo.viewmodel

import ru.telvoro.jalraria.presentation.model.withdrawal.BrasaVoWithdrawalState

internal class SelectedAccountCoroutine(
    private val viewModel: BrasaVoWithdrawalViewModel
) {
    suspend fun invoke() {
        val state = viewModel.stateData as BrasaVoWithdrawalState.Content
        val id = state.selectedAccount?.id
        // The current id is kept only if an available account still has it; otherwise selection
        // opens with null.
        val selectedAccountId = if (id != null) {
            state.availableAccounts.firstOrNull { it.id == id }?.id
        } else {
            null
        }
        val either = viewModel.router.openAccountSelection(
            state.availableAccounts.toList(),
            selectedAccountId
        )
        either.collect(AccountSelectionCollector(state, viewModel))
    }
}
