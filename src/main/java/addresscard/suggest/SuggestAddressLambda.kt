/*
 * Looks up address predictions for the typed text and turns them into view state. No predictions
 * gives a "no such address" error; otherwise the suggestion list is shown unless the text already
 * equals the single prediction and the previously selected suggestion does not have an empty
 * house.
 */
package addresscard.suggest

import app.norrator.impl.Strings
import ru.telvoro.synonia.presentation.model.AddressState

public final class SuggestAddressLambda(
    private val viewModel: AddressViewModel,
    private val text: String,
) {
    public suspend operator fun invoke() {
        val addressPrediction = viewModel.awaitSuggestion(text)

        if (addressPrediction.isEmpty()) {
            viewModel.updateState(AddressState.AddressError(
                viewModel.resourceProvider.getString(Strings.synonia_no_such_address),
            ))
            return
        }

        val selectedSuggestion = viewModel.selectedSuggestion
        val selectedSuggestionHouse = selectedSuggestion?.house

        // Example: one prediction whose value equals the text and a selected house "12" skips the
        // update; the same prediction with a selected house "" still shows the list.
        if (
            (selectedSuggestionHouse != null && selectedSuggestionHouse.isEmpty()) ||
            (addressPrediction.size != 1 || addressPrediction[0].value != text)
        ) {
            val state = viewModel.state()
            state.value = AddressState.ShowAddressSuggestions(
                addressPrediction
                    .filter { it.value != null && it.street != null }
                    .map(viewModel.addressSuggestionMapper::map),
            )
        }
    }
}
