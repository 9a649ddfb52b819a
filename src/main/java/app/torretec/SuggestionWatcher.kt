/*
 * Base text watcher that turns edits into view-model events: a subclass maps the text in
 * toQueryEvent, and afterTextChanged sends that event, or EmptySuggestionEvent when the text is
 * shorter than minLength.
 */
package app.torretec

import android.text.Editable
import app.animation8.BaseTextWatcher
import ru.telvoro.torretec.presentation.ui.viewmodel.TorreTecSuggestionsViewModel
import ru.telvoro.torretec.presentation.model.SuggestionEvent

internal abstract class SuggestionWatcher(
    private val minLength: Int,
    private val viewModelProvider: () -> TorreTecSuggestionsViewModel,
) : BaseTextWatcher() {

    abstract fun toQueryEvent(currentText: String): SuggestionEvent.SuggestionQueryEditedEvent

    /**
     * Final, so subclasses supply only the mapping and cannot bypass the length check.
     */
    final override fun afterTextChanged(s: Editable) {
        val event = toQueryEvent(s.toString())
        if (event is SuggestionEvent.SuggestionQueryEditedEvent.DefaultEditedEvent) return
        // The provider is called on every edit, not at construction, so the view model is fetched
        // fresh each time.
        with(viewModelProvider.invoke()) {
            when {
                // With minLength 3, "ab" sends EmptySuggestionEvent, while "abc" sends the mapped
                // event.
                s.length < minLength -> handleViewEvent(SuggestionEvent.EmptySuggestionEvent)
                else -> handleViewEvent(event)
            }
        }
    }
}
