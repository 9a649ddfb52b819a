package app.torretec

import app.suggestions2.SuggestionsViewModelGetter
import ru.telvoro.torretec.presentation.model.SuggestionEvent

internal class AreaSuggestionWatcher(
    minLength: Int,
    viewModelProvider: SuggestionsViewModelGetter,
) : SuggestionWatcher(minLength, viewModelProvider) {

    /**
     * This sends AreaEdited, or EmptySuggestionEvent while the text is shorter than minLength.
     */
    override fun toQueryEvent(currentText: String): SuggestionEvent.SuggestionQueryEditedEvent =
        SuggestionEvent.SuggestionQueryEditedEvent.AddressUpdatingEvent.AreaEdited(currentText)
}
