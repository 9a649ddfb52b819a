/*
 * Turns each search event from the interactor into a new stateData copy and passes that copy to
 * state.m. FormLoadCoroutine branch 0 hands an instance of this class to collect. Each copy starts
 * from the current stateData, so fields a branch leaves unnamed keep their values.
 */
package app.elnolio

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.lantato.presentation.model.SearchModel
import ru.telvoro.businessmodel.inputformdetails.CustomSearchEvent

class SearchEventCollector(private val viewModel: InputFormViewModel) : FlowCollector<CustomSearchEvent> {

    override suspend fun emit(value: CustomSearchEvent) {
        when (value) {
            CustomSearchEvent.Loading -> with(viewModel) {
                // Loading clears the hint and the suggestion text and leaves one loading
                // placeholder as the only suggested value.
                state.m(
                    stateData.copy(
                        hint = null,
                        suggestedValues = listOf(SearchModel.LoadingModel),
                        searchSuggestions = null
                    )
                )
            }
            is CustomSearchEvent.Error -> with(viewModel) {
                // Error keeps the current hint, empties the suggested values and shows the event
                // message as suggestion text.
                state.m(
                    stateData.copy(
                        suggestedValues = listOf(),
                        searchSuggestions = value.message
                    )
                )
            }
            is CustomSearchEvent.Result -> with(viewModel) {
                // Result stores the result as the hint and clears the suggested values and the
                // suggestion text.
                state.m(
                    stateData.copy(
                        hint = value.result,
                        suggestedValues = listOf(),
                        searchSuggestions = null
                    )
                )
            }
        }
    }
}
