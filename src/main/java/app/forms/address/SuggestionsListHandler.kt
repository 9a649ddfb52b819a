/*
 * Publishes a finished suggestion list: handle wraps the list in SuggestionsListState and passes
 * it to m on the view model's state. Because handle suspends, callers need a coroutine.
 */
package app.forms.address

import ru.telvoro.torretec.presentation.model.SuggestionModel
import ru.telvoro.torretec.presentation.model.SuggestionsState
import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel

class SuggestionsListHandler(
    private val viewModel: TorreTecSuggestionsViewModel
) {

    suspend fun handle(suggestions: List<SuggestionModel>) {
        val viewModel: TorreTecSuggestionsViewModel = viewModel
        viewModel.state.m(SuggestionsState.SuggestionsListState(suggestions))
    }
}
