package app.torretec

import app.suggestions2.SuggestionsViewModelGetter
import ru.telvoro.torretec.presentation.model.SuggestionEvent

internal class FullSuggestionWatcher(
    minLength: Int,
    viewModelProvider: SuggestionsViewModelGetter,
) : SuggestionWatcher(minLength, viewModelProvider) {

    /**
     * This sends FullSuggestEvent, or EmptySuggestionEvent while the text is shorter than
     * minLength.
     */
    override fun toQueryEvent(currentText: String): SuggestionEvent.SuggestionQueryEditedEvent =
        SuggestionEvent.SuggestionQueryEditedEvent.FullSuggestEvent(currentText)
}
