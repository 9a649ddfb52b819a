/*
 * Internal contract for suggestion taps, keyed by integer id and given the current MainViewState.
 * The action click also receives a StateUpdateReference and a CoroutineScopeHolder, which the
 * plain click does not.
 */
package ru.telvoro.mainv2.presentation.viewmodel.helper

import allproducts.StateUpdateReference
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import app.scope2.CoroutineScopeHolder

internal interface ImportantSuggestionsClickHandler {
   fun onSuggestionClick(suggestionId: Int, state: MainViewState)

    fun onSuggestionActionClick(
        suggestionId: Int,
        state: MainViewState,
        mutableStateRef: StateUpdateReference,
        coroutineScope: CoroutineScopeHolder,
    )
}
