/*
 * Loads the account information for the view model's loan and turns the result into one screen
 * state. load reads the repository, loanId, loanType, mapper, configActions and
 * analyticsEventHandler from the PridaVexViewModel it holds. It sends an analytics event for each
 * outcome, then calls updateState once per branch.
 */
package pridavex.presentation

import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexEntity
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState
import stateupdates.StateUpdate

class LoadPridaVexCoroutine(
    private val viewModel: PridaVexViewModel
) {

    suspend fun load() {
        when (val data = viewModel.repository.fetchAccountInfo(viewModel.loanId)) {
            is PridaVexEntity.Failure -> {
                viewModel.analyticsEventHandler.trackChangeAccount(code = data.type, loanType = viewModel.loanType)
                // A failure of type "AVAILABLE_ACCOUNTS" goes to StateUpdate(viewModel, 29), but
                // only while the feature flag is on. Any other failure type, or the same type with
                // the flag off, shows the failure reason's title and text as an Error state.
                if (data.type == "AVAILABLE_ACCOUNTS" && viewModel.configActions.isFeatureEnabled()) {
                    viewModel.updateState(StateUpdate(viewModel, 29))
                } else {
                    viewModel.updateState(
                        PridaVexState.Error(
                            data.notAvailableReason.title,
                            data.notAvailableReason.text
                        )
                    )
                }
            }

            is PridaVexEntity.Success -> {
                viewModel.analyticsEventHandler.trackChangeAccount(code = "success", loanType = viewModel.loanType)
                // The current account and each available account go through the same mapper, so an
                // empty availableAccounts list gives an empty otherAccounts list. The positional
                // null, false and null arguments fill the remaining Content fields.
                viewModel.updateState(
                    PridaVexState.Content(
                        currentAccount = viewModel.mapper.toAccountModel(data.currentAccount),
                        null,
                        otherAccounts = data.availableAccounts.map { viewModel.mapper.toAccountModel(it) },
                        configActions = viewModel.mapper.configActions.isFeatureEnabled(),
                        false,
                        null
                    )
                )
            }
        }
    }
}
