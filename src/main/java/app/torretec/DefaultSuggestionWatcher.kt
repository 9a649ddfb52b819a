/*
 * Wraps the text in DefaultEditedEvent, which the base afterTextChanged returns on before the view
 * model is reached, so edits here send nothing.
 */
package app.torretec

import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel
import ru.telvoro.torretec.presentation.model.SuggestionEvent

internal class DefaultSuggestionWatcher(
    minLength: Int,
    viewModelProvider: () -> TorreTecSuggestionsViewModel,
) : SuggestionWatcher(minLength, viewModelProvider) {

    override fun toQueryEvent(currentText: String): SuggestionEvent.SuggestionQueryEditedEvent =
        SuggestionEvent.SuggestionQueryEditedEvent.DefaultEditedEvent(currentText)
}
