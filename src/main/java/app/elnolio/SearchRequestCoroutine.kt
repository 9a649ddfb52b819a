/*
 * Runs one search for a search field. After 300 ms it shows a loading placeholder, fetches values
 * from the field's search URL for the current value, maps each result with searchMapper and
 * replaces the suggestions with that list.
 */
package app.elnolio

import kotlinx.coroutines.delay
import ru.telvoro.lantato.presentation.model.SearchModel
import ru.telvoro.businessmodel.inputform.formmodel.FormModel

class SearchRequestCoroutine(private val viewModel: InputFormViewModel, private val search: FormModel.InputModel.Search) {

    suspend fun run() {
        // If the coroutine is cancelled during this wait, no state change and no request happen.
        delay(300L)
        viewModel.state.m(
            viewModel.stateData.copy(
                suggestedValues = listOf(
                    SearchModel.LoadingModel
                ),
                searchSuggestions = null
            )
        )

        val searchViewModelList = viewModel.inputInteractor.fetchValue(
            search.searchParams.searchUrl,
            requireNotNull(viewModel.currentValue)
        ).map {
            viewModel.searchMapper.map(it)
        }

        // stateData is read again after the fetch, so other fields keep any changes made
        // meanwhile.
        viewModel.state.m(
            viewModel.stateData.copy(
                suggestedValues = searchViewModelList,
                searchSuggestions = null
            )
        )
    }
}
