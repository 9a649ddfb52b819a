/*
 * Shows the chat history list with a floating scroll-down button over its lower right corner. The
 * whole group fades in only once history is not loading, not empty and not in error. The history
 * state feeds ChatMessageList directly, while the button's visibility comes from a separate
 * ScrollButtonViewState. A button click becomes MVI view events passed to onViewEvent, and what is
 * sent depends on whether search is active.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.chat.viewevent.HistoryViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.ScrollButtonViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.SearchInputViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewstate.HistoryViewState
import ru.telvoro.brivilix3.presentation.chat.viewstate.ScrollButtonViewState

/**
 * The callbacks and content slots pass unchanged to ChatMessageList. The modifier parameter goes
 * only to the animated wrapper; the list builds its own padding and fill modifier.
 */
@Composable
fun ColumnScope.ChatMessageListWithScroll(
    historyState: HistoryViewState,
    lazyListState: LazyListState,
    openBotProfile: (botUserId: Long) -> Unit,
    openOperatorProfile: (operatorLogin: String, operatorUserId: Long) -> Unit,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    avatarContent: @Composable (itemId: String) -> Unit,
    imageContent: @Composable (url: ChatMediaUrl) -> Unit,
    quotedImageContent: @Composable (url: String) -> Unit,
    scrollButtonState: ScrollButtonViewState,
    modifier: Modifier = Modifier,
) {
    // All three flags must be false; for example, if isErrorVisible is true, both the list and the
    // button are hidden even when messages exist.
    AnimatedVisibility(
        visible = !historyState.isProgressVisible &&
                  !historyState.isEmptyScreenVisible &&
                  !historyState.isErrorVisible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The button is drawn after the list, so it sits above the full-size list at the bottom
        // end of the box.
        Box(contentAlignment = Alignment.BottomEnd) {
            ChatMessageList(
                messages = historyState.messages,
                scrollIndex = historyState.scrollRequests,
                searchTargetId = historyState.searchTargetId,
                quoteTargetId = historyState.quoteTargetId,
                stickyHeaderActive = historyState.isStickyHeaderActive,
                modifier = Modifier.padding(horizontal = 8.dp).fillMaxSize(),
                lazyListState = lazyListState,
                openBotProfile = openBotProfile,
                openOperatorProfile = openOperatorProfile,
                onViewEvent = onViewEvent,
                avatarContent = avatarContent,
                imageContent = imageContent,
                quotedImageContent = quotedImageContent,
            )

            // The click lambda is remembered with historyState and onViewEvent as keys, so it is
            // rebuilt whenever either changes and always reads the current isSearchActive.
            ChatScrollButton(
                visible = scrollButtonState.isScrollButtonVisible,
                modifier = Modifier.size(36.dp),
                onClick = remember(historyState, onViewEvent) {
                    {
                        // While searching, the scroll button leaves the search before scrolling back
                        if (historyState.isSearchActive) {
                            onViewEvent(SearchInputViewEvent.OnCancelSearch)
                            // Both events are sent synchronously in one click, so handlers see the
                            // search cancel before the scroll request.
                            onViewEvent(HistoryViewEvent.ScrollFromSearchClicked)
                        } else {
                            // Outside search, one plain scroll event is sent and the history state
                            // is left to the handler.
                            onViewEvent(ScrollButtonViewEvent.OnScrollClick)
                        }
                    }
                },
            )
        }
    }
}
