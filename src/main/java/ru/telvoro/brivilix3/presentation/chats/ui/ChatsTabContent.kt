/*
 * Renders the chats tab, showing a loading placeholder while the state reports loading and
 * otherwise a lazy list of chat cells built from state.chats. Chat clicks go straight to
 * onChatClick, while pin taps become a ChatsViewEvent.PinItem sent through onEvent. Each change of
 * state.scrollRequests restarts an effect that waits briefly and then scrolls the list back to its
 * first item.
 */
package ru.telvoro.brivilix3.presentation.chats.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import lazylist.scrollToItemIfNeeded
import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.framework.extension.isPinned
import ru.telvoro.brivilix3.infrastructure.semantics.lazyListItemPosition
import ru.telvoro.brivilix3.presentation.chats.ui.cell.ChatItemCell
import ru.telvoro.brivilix3.presentation.chats.ui.part.ChatsLoadingListPlaceholder
import ru.telvoro.brivilix3.presentation.chats.viewevent.ChatsViewEvent
import ru.telvoro.brivilix3.presentation.chats.viewstate.ChatsViewState

/**
 * Milliseconds to wait before the scroll to the top, passed to delay.
 */
private const val LIST_SCROLL_DELAY = 250L

@Composable
private fun ChatsItemsList(
    state: ChatsViewState,
    modifier: Modifier = Modifier,
    onClick: (ChatsListItem) -> Unit = {},
    onPin: (String, Boolean) -> Unit = { _, _ -> },
    previewContent: @Composable (String) -> Unit = {},
) {
    val lazyListState = rememberLazyListState()
    // The effect below is keyed on this value, so it runs on first composition and again only when
    // the value changes; recompositions with an equal value do not scroll again.
    val scrollRequests = state.scrollRequests
    // Every new scroll request brings the list back to the top after a short delay
    LaunchedEffect(scrollRequests) {
        // If a new request arrives during this wait, the running effect is cancelled and
        // restarted, so only the latest request leads to a scroll.
        delay(LIST_SCROLL_DELAY)
        lazyListState.scrollToItemIfNeeded(0)
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .testTag("chat_offer_list"),
        state = lazyListState,
        verticalArrangement = Arrangement.Top
    ) {
        val chats = state.chats
        // Keying by chatId lets items keep their state when the order changes, and the keys must
        // be unique or LazyColumn fails; contentType by chatType lets cells of the same type reuse
        // compositions.
        itemsIndexed(
            items = chats,
            key = { _, item -> item.chatId },
            contentType = { _, item -> item.chatType }
        ) { index, item ->
            ChatItemCell(
                item = item,
                modifier = Modifier
                    .lazyListItemPosition(index)
                    .testTag("outbound_cell_offer_item"),
                onClick = { onClick(item) },
                onPin = { onPin(item.chatId, !item.isPinned) },
                previewContent = previewContent
            )
            // Added after every item, including the last, giving 8dp between cells.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
fun ChatsTabContent(
    state: ChatsViewState,
    modifier: Modifier = Modifier,
    onEvent: (MviView.ViewEvent) -> Unit = {},
    onChatClick: (ChatsListItem) -> Unit = {},
    previewContent: @Composable (String) -> Unit = {},
) {
    Box(
        modifier = modifier.padding(all = 8.dp)
    ) {
        if (!state.isLoading) {
            // The pin callback receives the inverted flag, so tapping an already pinned chat sends
            // PinItem(chatId, false).
            ChatsItemsList(
                state = state,
                modifier = modifier,
                onClick = { chatItem -> onChatClick(chatItem) },
                onPin = { chatId, pinned -> onEvent.invoke(ChatsViewEvent.PinItem(chatId, pinned)) },
                previewContent = previewContent,
            )
        } else {
            // While this is shown the list leaves composition and its remembered scroll state is
            // discarded, so the list starts at the top after loading.
            ChatsLoadingListPlaceholder()
        }
    }
}

@Preview
@Composable
private fun ChatsTabContentPreview() {
    ChatWidgetPreview {
        // Default no-op callbacks are used here, so clicks and pins do nothing in the preview.
        ChatsTabContent(
            state = stubState(
                stubItems()
            )
        )
    }
}
