/*
 * Handles each edit of a suggestions input. It stores the new text and clears the error and the
 * chosen suggestion. It then either starts a suggestions fetch or empties the suggestion list.
 */
package app.ui.cell

import kotlinx.coroutines.launch
import app.validation3.DebouncedSuggestionsFetch
import app.validation3.InputSuggestionsState

class DictionarySearchReference(arity: Int, private val receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) :
	(String) -> Unit {
	override fun invoke(value: String) {
		val state = this.receiver as InputSuggestionsState
		state.valueState.value = value
		state.errorState.value = null
		state.selectSuggestion(null)
		val dictionaryPath = state.model.dictionaryPath
		// suggestions are looked up from the third typed character on
		if (dictionaryPath != null && value.length >= 3) {
			// The earlier fetch job is cancelled before a new one is launched for the latest
			// value.
			state.searchJob?.cancel()
			state.searchJob = state.scope.launch(block = DebouncedSuggestionsFetch(state, dictionaryPath, value, null))
		} else {
			// Both the plain list and its observable state are emptied so the two stay in step.
			state.suggestions = emptyList()
			state.suggestionsState.value = emptyList()
		}
	}
}
