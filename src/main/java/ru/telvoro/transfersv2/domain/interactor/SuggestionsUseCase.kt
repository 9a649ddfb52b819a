package ru.telvoro.transfersv2.domain.interactor

import app.flow.Flow2

interface SuggestionsUseCase {
    /**
     * Наблюдает за подсказками.
     */
    fun observeSuggestions(): Flow2

    /**
     * Suspends, so call it from a coroutine; it takes no argument and returns nothing.
     */
    suspend fun saveSuggestion()

    /**
     * Наблюдает за закрепленными подсказками.
     */
    fun observePinnedSuggestions(): Flow2
}
