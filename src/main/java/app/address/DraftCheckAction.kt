/*
 * Chooses the launcher's first step: the order-conditions state when a required city check fails,
 * the has-draft state when a saved draft loads, otherwise the next screen directly.
 */
package app.address

import ru.telvoro.talsara.presentation.model.state.FlowLauncherState

class DraftCheckAction(
    val shouldCheckCity: Boolean,
    val flowLauncherViewModel: FlowLauncherViewModel,
) {
    suspend operator fun invoke() {
        // The city check runs only when `shouldCheckCity` is true. On failure it returns early, so
        // no draft is loaded.
        if (shouldCheckCity && !flowLauncherViewModel.isClientCityAllowed()) {
            val orderConditions = FlowLauncherState.OrderConditions()
            flowLauncherViewModel.updateState(orderConditions)
            flowLauncherViewModel.trackViewState(orderConditions)
            return
        }
        if (flowLauncherViewModel.draftInteractor.loadDraft()) {
            val hasDraft = FlowLauncherState.HasDraft()
            flowLauncherViewModel.updateState(hasDraft)
            flowLauncherViewModel.trackViewState(hasDraft)
        } else {
            // With no draft, no state is pushed or tracked, and navigation goes straight on with
            // false.
            flowLauncherViewModel.openNextScreen(false)
        }
    }
}
