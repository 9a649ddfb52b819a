/*
 * Forwards one edited query value into the suggestions view model's queryFlow. emit is a suspend
 * function, so it must be called from a coroutine.
 */
package app.forms.address

import ru.telvoro.torretec.presentation.model.SuggestionEvent
import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel

class SuggestionQueryEmitter(
    private val viewModel: TorreTecSuggestionsViewModel,
    private val event: SuggestionEvent.SuggestionQueryEditedEvent
) {

    suspend fun emit() {
        val viewModel: TorreTecSuggestionsViewModel = viewModel
        viewModel.queryFlow.emit(event.currentValue)
    }
}
