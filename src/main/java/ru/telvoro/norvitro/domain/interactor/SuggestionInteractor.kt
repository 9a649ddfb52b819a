/*
 * Contract that exposes a shared Boolean stream of suggestions and lets callers apply or clear
 * them.
 */
package ru.telvoro.norvitro.domain.interactor

import kotlinx.coroutines.flow.SharedFlow

interface SuggestionInteractor {

    val suggestions : SharedFlow<Boolean>
    suspend fun applySuggestion(suggestionId: Int): Boolean
    fun clearSuggestions()
}
