/*
 * Sets a loading flag on the order-conditions state. If a draft exists, it switches to the
 * HasDraft state and tracks it; otherwise it opens the next screen and clears the flag.
 */
package app.address

import ru.telvoro.talsara.presentation.model.state.FlowLauncherState

class DraftCheckLoader(private val viewModel: FlowLauncherViewModel) {
    suspend fun load() {
        viewModel.stateData = (viewModel.stateData as FlowLauncherState.OrderConditions).copy(
            isLoading = true
        )

        if (viewModel.draftInteractor.hasDraft()) {
            val hasDraftState = FlowLauncherState.HasDraft()
            FlowLauncherViewModel.INITIAL_VALUE
            viewModel.updateState(hasDraftState)
            viewModel.trackViewState(hasDraftState)
        } else { // Драфты отсутствуют
            FlowLauncherViewModel.INITIAL_VALUE
            viewModel.openNextScreen(false)
            // Casts again after openNextScreen, so the state must still be OrderConditions or this
            // throws.
            viewModel.stateData = (viewModel.stateData as FlowLauncherState.OrderConditions).copy(
                isLoading = false
            )
        }
    }
}
