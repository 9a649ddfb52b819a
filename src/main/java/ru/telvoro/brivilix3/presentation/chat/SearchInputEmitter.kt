/*
 * Publishes search-input view states into a shared MutableStateFlow, which keeps only the latest
 * value for collectors.
 */
package ru.telvoro.brivilix3.presentation.chat

import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.brivilix3.presentation.chat.viewstate.SearchInputViewState

private class SearchInputEmitter(
    private val receiver: MutableStateFlow<SearchInputViewState>
) {

    suspend operator fun invoke(
        state: SearchInputViewState
    ) {
        // tryEmit on a state flow never suspends and always succeeds.
        receiver.tryEmit(state)
    }
}
