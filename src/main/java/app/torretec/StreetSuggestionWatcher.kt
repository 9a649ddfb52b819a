/*
 * Street field watcher: each edit becomes a StreetEdited address-updating event carrying the
 * current text, and the base class dispatches it.
 */
package app.torretec

import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel
import ru.telvoro.torretec.presentation.model.SuggestionEvent

internal class StreetSuggestionWatcher(
    minLength: Int,
    viewModelProvider: () -> TorreTecSuggestionsViewModel,
) : SuggestionWatcher(minLength, viewModelProvider) {

    override fun toQueryEvent(currentText: String): SuggestionEvent.SuggestionQueryEditedEvent =
        SuggestionEvent.SuggestionQueryEditedEvent.AddressUpdatingEvent.StreetEdited(currentText)
}
