/*
 * Lists the suggestion view states: hidden, error, a shown list, a set value, or a saved choice.
 */
package ru.telvoro.torretec.presentation.model

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.mvvm.CoreViewState

sealed class SuggestionsState: CoreViewState {

    object SuggestionsHiddenState: SuggestionsState()

    object SuggestionsErrorState : SuggestionsState()

    /**
     * T is erased at runtime, so a type check cannot tell lists of different Dadata kinds apart.
     */
    data class SuggestionsListState<T : Dadata>(val suggests: List<SuggestionModel<T>>): SuggestionsState()

    data class SuggestionSetState(val suggest: String): SuggestionsState()

    data class SuggestionSavedState<T : Dadata>(val suggest: SuggestionModel<T>): SuggestionsState()
}
