/*
 * Applies the toggle form of InfoItemsReducer with the given value, because kind 0 selects the
 * toggle transform.
 */
package app.accountdetails

internal class InfoItemsToggleAction(
    private val viewModel: AccountDetailsViewModel
) {
    suspend fun run(value: Boolean) {
        val idx = 0
        viewModel.updateState(InfoItemsReducer(viewModel, value, idx))
    }
}
