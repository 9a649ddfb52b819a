/*
 * Rewrites the state's infoItems through the view model's uiConstructor, passing enabled. Kind 0
 * applies the toggle transform, and any other kind applies the visibility transform.
 */
package app.accountdetails

import ru.telvoro.brimemex.presentation.model.AccountDetailsState

internal class InfoItemsReducer(
    private val viewModel: AccountDetailsViewModel,
    private val enabled: Boolean,
    private val kind: Int
) : (AccountDetailsState) -> AccountDetailsState {
    /**
     * Only infoItems is replaced; every other field is carried over by copy.
     */
    override fun invoke(state: AccountDetailsState): AccountDetailsState = when (kind) {
        0 -> state.copy(
            infoItems = viewModel.uiConstructor.withInfoItemsToggle(state.infoItems, enabled)
        )
        else -> state.copy(
            infoItems = viewModel.uiConstructor.withInfoItemsVisibility(state.infoItems, enabled)
        )
    }
}
