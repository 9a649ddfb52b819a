/*
 * Loads whether the promotion is enabled: it first sets the step to toggle-loading, then fetches
 * the flag from the repository, reports it to analytics, and finally writes it into the view model
 * state.
 */
package eldalin.viewmodel

import allproducts.StateUpdate

class LoadEnabledStateLambda(
    private val viewModel: EldaLinViewModel,
) {
    suspend fun invoke() {
        viewModel.updateState(PromotionStateReducer(2))
        val isEnabled = viewModel.repository.loadEldaLin()
        viewModel.analytics.trackPromotionState(isEnabled)
        viewModel.updateState(StateUpdate(isEnabled, 2))
    }
}
