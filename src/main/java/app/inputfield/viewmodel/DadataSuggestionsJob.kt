/*
 * Waits half a second, then fetches suggestions for this query using the owner's configured dadata
 * type, and writes them into the owner's shared state as Loaded, or as Idle when none came back.
 */
package app.inputfield.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import ru.telvoro.valnovia.presentation.model.inputfield.InputFieldState.DadataState.DadataUiState

class DadataSuggestionsJob(
    private val owner: InputFieldViewModelImpl,
    private val query: String
) {
    suspend fun run() {
        // Debounce before requesting suggestions
        delay(500L)
        // Without a dadata config on the model the job ends here, leaving state untouched;
        // cancelling the coroutine during the delay also stops it before any fetch.
        val type = owner.model.dadata?.type ?: return
        val items = owner.dadataRepository.fetchDadataSuggestions(type, query)
        owner.state.update { state ->
            val ui = if (items.isEmpty()) {
                DadataUiState.Idle
            } else {
                DadataUiState.Loaded(
                    items = items,
                    pendingValue = null
                )
            }
            state.copy(dadataState = state.dadataState.copy(uiState = ui))
        }
    }
}
