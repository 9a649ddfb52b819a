/*
 * Turns exceptions from the linked-loan view model's coroutines into UI updates on that view
 * model, with mode picking the handling. The fallback path sets isLoading to false on the Content
 * state and shows the generic error.
 */
package pridavex.presentation

import accountsettings.ErrorStateUpdater
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.plchangeloanaccount.domain.exception.ThirdPersonRevokeApplicationException
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedLoanState

class LinkedLoanErrorConsumer(
    val viewModel: ThirdPersonLinkedLoanViewModel,
    val mode: Int,
) : ConsumerForAll {

    // Mode 0 only resets loading; any other mode also handles a rejected revoke
    override fun consume(e: RmException) {
        when (mode) {
            0 -> {
                // Requires stateData to be Content; the cast throws for any other state.
                viewModel.stateData = (viewModel.stateData as ThirdPersonLinkedLoanState.Content).copy(isLoading = false)
                viewModel.showGenericError()
            }
            else -> {
                // ErrorStateUpdater builds the new state only for a rejected revoke. Every other
                // exception in this mode gets the same fallback as mode 0.
                if (e is ThirdPersonRevokeApplicationException) {
                    viewModel.updateState { ErrorStateUpdater(e, 17)(it) as ThirdPersonLinkedLoanState }
                } else {
                    viewModel.stateData = (viewModel.stateData as ThirdPersonLinkedLoanState.Content).copy(isLoading = false)
                    viewModel.showGenericError()
                }
            }
        }
    }
}
