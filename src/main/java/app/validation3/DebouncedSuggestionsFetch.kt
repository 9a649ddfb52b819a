package app.validation3

import kotlinx.coroutines.delay
import ru.telvoro.soldetra.presentation.model.SuggestionModel

// Waits briefly before querying so that fast typing does not trigger a request per keystroke.
internal suspend fun InputSuggestionsState.fetchDebounced(query: String, locale: String) {
    // Cancelling the job during this wait skips the request entirely.
    delay(300L)
    val result = runCatching {
        repository.getSuggestions(query, locale, cellPattern)
    }
    if (result.isSuccess) {
        val entities = result.getOrThrow()
        cachedSuggestions = entities
        suggestions.value = entities.map { SuggestionModel(it.title, it.description) }
    }
    // A failure clears both the cache and the visible list.
    if (result.isFailure) {
        cachedSuggestions = emptyList()
        suggestions.value = emptyList()
    }
}
