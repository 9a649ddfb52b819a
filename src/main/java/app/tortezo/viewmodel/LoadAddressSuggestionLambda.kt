/*
 * Runs one of two address-screen steps chosen by direction. Direction 0 stores a non-null address
 * history result as suggestedAddress. Any other value sets blockingAction to
 * Action.Available(null) and registers a direction-1 CardNameChangeLambda as the date-selected
 * callback.
 */
package app.tortezo.viewmodel

internal class LoadAddressSuggestionLambda(
    private val viewModel: AddressViewModel,
    private val direction: Int
) {
    suspend fun invoke() {
        if (direction == 0) {
            val suggestion = viewModel.daDataRepository.fetchAddressHistory()
            if (suggestion != null) {
                viewModel.updateState {
                    copy(suggestedAddress = suggestion)
                }
            }
        } else {
            viewModel.updateState {
                copy(blockingAction = Action.Available(null))
            }
            viewModel.dateSlotsNavigationHandler.setOnDateSelected((CardNameChangeLambda(viewModel, 1)))
        }
    }
}
