package ru.telvoro.norvitro.domain.interactor

import app.flow.Flow2

interface SuggestionInteractor {

    val suggestions : Flow2<List<Suggestion>>
    /**
     * Picks a suggestion by integer id and suspends, unlike clearSuggestions.
     */
    suspend fun applySuggestion(suggestionId: Int)
    fun clearSuggestions()
}
