/*
 * Switches the bottom input area between search result navigation and the ordinary text input,
 * animating between them with AnimatedContent keyed on searchState.isNavigationVisible. Both
 * branches share one modifier and the readOnly flag. Next and previous presses become
 * SearchInputViewEvent values, while the text input gets the raw event handler along with the
 * attachment and microphone callbacks.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.chat.viewevent.SearchInputViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewstate.SearchInputViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.TextInputViewState

@Composable
internal fun SearchNavigationAndTextInput(
    searchState: SearchInputViewState,
    readOnly: Boolean,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    textInputState: TextInputViewState,
    onAttachmentClick: () -> Unit,
    onMicrophoneClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The content reads its isNavigationMode argument rather than the outer state, so the outgoing
    // branch keeps its own layout while the transition runs.
    AnimatedContent(
        targetState = searchState.isNavigationVisible,
        label = "Search navigation",
        content = { isNavigationMode ->
            if (isNavigationMode) {
                ChatSearchNavigation(
                    searchState.current,
                    searchState.total,
                    searchState.isNavigationEnabled,
                    searchState.isNavigating,
                    modifier,
                    readOnly,
                    { onViewEvent(SearchInputViewEvent.OnNextButtonPress) },
                    { onViewEvent(SearchInputViewEvent.OnPrevButtonPress) }
                )
            } else {
                // Draws the typed text and the current action button from textInputState.
                ChatTextInput(
                    textInputState.currentText,
                    textInputState.currentActionButton,
                    modifier,
                    readOnly,
                    onAttachmentClick,
                    onMicrophoneClick,
                    onViewEvent,
                )
            }
        }
    )
}
