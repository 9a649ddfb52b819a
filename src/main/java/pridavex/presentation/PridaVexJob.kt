/*
 * Saves the selected account for the loan, shows the repository's status and message pair through
 * the router, then clears the state's actions. It does nothing unless the view model's state is
 * Content.
 */
package pridavex.presentation

import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexRequestEntity
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState

class PridaVexJob(private val viewModel: PridaVexViewModel) {
    suspend operator fun invoke() {
        val state = viewModel.stateData as? PridaVexState.Content ?: return
        val request = PridaVexRequestEntity(
            contractNumber = viewModel.loanId,
            cba = requireNotNull(state.selectedAccount?.cba)
        )
        val result = viewModel.repository.savePridaVex(request)
        with(viewModel.router) {
            showMessage(
                status = result.first,
                message = result.second
            )
        }
        viewModel.applyStateUpdate { copy(actions = null) }
    }
}
