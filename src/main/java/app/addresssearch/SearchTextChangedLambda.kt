/*
 * Reads the current text from textState, sends it to onEvent as a SearchedTextChanged event, then
 * calls t_2.b on suggestionsHolder; the given CoroutineScope is not used.
 */
package app.addresssearch

import androidx.compose.runtime.MutableState

import actions.t_2

import kotlinx.coroutines.CoroutineScope

import androidx.compose.ui.text.input.TextFieldValue

import ru.telvoro.sybeza.presentation.model.searchfromdirectory.address.SearchAddressSuggestionsEvent

class SearchTextChangedLambda(
    val onEvent: (SearchAddressSuggestionsEvent) -> Unit,
    val suggestionsHolder: t_2,
    val textState: MutableState<TextFieldValue>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onEvent.invoke(
            SearchAddressSuggestionsEvent.SearchedTextChanged(
                textState.value.text
            )
        )
        // Runs only after onEvent returns.
        t_2.b(suggestionsHolder)
    }
}
