/*
 * Declares a suggestions contract: observeSuggestions emits bare Unit signals,
 * observePinnedSuggestions emits a nullable state, and saveSuggestion suspends with no arguments
 * or result.
 */
package ru.telvoro.transfersv2.domain.interactor

import app.flow.Flow2
import ru.telvoro.transfersv2.domain.entity.SuggestionsStateEntity

interface SuggestionsUseCase {
    /**
     * Наблюдает за подсказками.
     */
    fun observeSuggestions(): Flow2<Unit>

    suspend fun saveSuggestion()

    /**
     * Наблюдает за закрепленными подсказками.
     */
    fun observePinnedSuggestions(): Flow2<SuggestionsStateEntity?>
}
