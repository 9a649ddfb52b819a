/*
 * Renders the chat history as a reversed LazyColumn and turns scroll position into paging and
 * scroll events. PremiumMessageList watches the isScrolledToTop and isScrolledToBottom results and
 * fires callbacks only when they flip. It also performs delayed programmatic scrolls when
 * scrollRequests or quoteTargetId change, and it reports every nested post-scroll through
 * onHistoryScroll. ChatMessageListContent picks one cell per item, first by owner for messages and
 * then by content type for the rest. Items are keyed by itemId, so scroll position and cell state
 * follow an item when the list is rebuilt.
 */
package ru.telvoro.brivilix3.presentation.premium.ui

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.delay
import lazylist.scrollToItemIfNeeded
import ru.telvoro.brivilix3.domain.model.ChatButton
import ru.telvoro.brivilix3.domain.model.ChatButtonsBundle
import ru.telvoro.brivilix3.domain.model.HeaderItem
import ru.telvoro.brivilix3.domain.model.LoadMoreItem
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.TypingItem
import ru.telvoro.brivilix3.domain.model.UploadProgressItem
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellButtons
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellFileSending
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellHeader
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellLoadingMore
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellMessageSystem
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellOperatorTyping
import ru.telvoro.brivilix3.presentation.chat.ui.extension.isScrolledToBottom
import ru.telvoro.brivilix3.presentation.chat.ui.extension.isScrolledToTop
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumHistoryViewState

private val emptyTextContent: @Composable (String) -> Unit = {}

private val emptyMediaContent: @Composable (ChatMediaUrl) -> Unit = {}

private val placeholderTextContent: @Composable (String) -> Unit = {}

/**
 * Delay in milliseconds awaited before each of the two programmatic scrolls below. If the effect's
 * key changes during this wait, the coroutine is cancelled and no scroll happens.
 */
private const val MESSAGES_SCROLL_DELAY = 250L

@Composable
fun PremiumMessageList(
    historyState: PremiumHistoryViewState,
    onBotProfileClick: (Long) -> Unit,
    onManagerClick: () -> Unit,
    onReplyMessage: (MessageItem) -> Unit,
    onReadMessage: (MessageItem) -> Unit,
    onQuoteMessageClick: (MessageItem) -> Unit,
    onLoadQuoteMessageRequest: (MessageItem) -> Unit,
    onNearTop: () -> Unit,
    onNearBottom: () -> Unit,
    onHistoryScroll: () -> Unit,
    onScrollToEnd: (Boolean) -> Unit,
    onMessageClick: (MessageItem) -> Unit,
    onMessageLongClick: (MessageItem) -> Unit,
    onButtonMessageClick: (ChatButton) -> Unit,
    onCancelDownloadFileClick: (MessageItem) -> Unit,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    avatarContent: @Composable (avatar: String) -> Unit = {},
    imageContent: @Composable (imageUrl: ChatMediaUrl) -> Unit = {},
    quotedImageContent: @Composable (imageUrl: String) -> Unit = {},
) {
    // Local suspend helper used only by the quoteTargetId effect. The index it computes is a
    // position in historyState.messages, the same list the LazyColumn renders, so it can be used
    // directly as a list index.
    suspend fun scrollToItem(
        historyState: PremiumHistoryViewState,
        lazyListState: LazyListState,
        quoteTargetId: Long,
    ) {
        // Only MessageItem entries match, and a missing id returns before any delay or scroll. For
        // example, with messages [TypingItem, Msg 7, Msg 5] and a target of 5, the index is 2.
        // With a target of 9, nothing happens.
        val itemIndex = historyState.messages.indexOfFirst { it is MessageItem && it.id == quoteTargetId }.takeIf { it != -1 } ?: return

        delay(MESSAGES_SCROLL_DELAY)

        lazyListState.scrollToItemIfNeeded(itemIndex)
    }

    // Both values are recomputed on each recomposition. The effects below are keyed on them, so
    // they restart only when a value changes, and once on first composition.
    val isNearTop = lazyListState.isScrolledToTop()
    val isNearBottom = lazyListState.isScrolledToBottom()

    // Fires onNearTop once per false-to-true change, including on first composition if the list
    // already starts in that position.
    LaunchedEffect(isNearTop) {
        if (isNearTop) {
            onNearTop()
        }
    }

    // onNearBottom fires only when the value becomes true. onScrollToEnd receives every change,
    // true or false, so the caller learns both when the list reaches this position and when it
    // leaves it.
    LaunchedEffect(isNearBottom) {
        if (isNearBottom) {
            onNearBottom()
        }
        onScrollToEnd(isNearBottom)
    }

    // Runs on entry and again on any change of scrollRequests. Index 0 is the bottom-most item
    // because the list uses reverseLayout. If several changes arrive within 250 ms, only the last
    // one scrolls.
    LaunchedEffect(historyState.scrollRequests) {
        delay(MESSAGES_SCROLL_DELAY)
        lazyListState.scrollToItemIfNeeded(0)
    }

    // Uses the historyState captured when quoteTargetId last changed. A target that is not yet in
    // messages is ignored and is not retried when the messages list later changes.
    LaunchedEffect(historyState.quoteTargetId) {
        scrollToItem(
            historyState = historyState,
            lazyListState = lazyListState,
            quoteTargetId = historyState.quoteTargetId
        )
    }

    // Created once without keys, so the connection keeps the onHistoryScroll captured on first
    // composition. Each override returns zero, so the connection only observes and never consumes
    // scroll or fling velocity.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity,
            ): Velocity = Velocity.Zero

            /**
             * Called after the LazyColumn has scrolled, for both drag and fling sources, so
             * onHistoryScroll can fire many times during one gesture.
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                onHistoryScroll()
                return Offset.Zero
            }

            override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero
        }
    }

    ChatMessageListContent(
        state = historyState,
        lazyListState = lazyListState,
        connection = nestedScrollConnection,
        onBotProfileClick = onBotProfileClick,
        onManagerClick = onManagerClick,
        onReplyMessage = onReplyMessage,
        onReadMessage = onReadMessage,
        onQuoteMessageClick = onQuoteMessageClick,
        onLoadQuoteMessageRequest = onLoadQuoteMessageRequest,
        onMessageClick = onMessageClick,
        onMessageLongClick = onMessageLongClick,
        onButtonMessageClick = onButtonMessageClick,
        onCancelDownloadFileClick = onCancelDownloadFileClick,
        modifier = modifier,
        avatarContent = avatarContent,
        imageContent = imageContent,
        quotedImageContent = quotedImageContent,
    )
}

@Composable
private fun ChatMessageListContent(
    state: PremiumHistoryViewState,
    lazyListState: LazyListState,
    connection: NestedScrollConnection,
    onBotProfileClick: (chatId: Long) -> Unit,
    onManagerClick: () -> Unit,
    onReplyMessage: (MessageItem) -> Unit,
    onReadMessage: (MessageItem) -> Unit,
    onQuoteMessageClick: (MessageItem) -> Unit,
    onLoadQuoteMessageRequest: (MessageItem) -> Unit,
    onMessageClick: (MessageItem) -> Unit,
    onMessageLongClick: (MessageItem) -> Unit,
    onButtonMessageClick: (ChatButton) -> Unit,
    onCancelDownloadFileClick: (MessageItem) -> Unit,
    avatarContent: @Composable (avatar: String) -> Unit,
    imageContent: @Composable (imageUrl: ChatMediaUrl) -> Unit,
    quotedImageContent: @Composable (imageUrl: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // With reverseLayout, index 0 is drawn at the bottom and the list grows upward.
        // Arrangement.Bottom keeps a list shorter than the viewport anchored to the bottom edge.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(connection),
            state = lazyListState,
            reverseLayout = true,
            verticalArrangement = Arrangement.Bottom,
        ) {
            // contentType lets Compose reuse item compositions only between items of the same
            // type. itemId must be unique across the list, because LazyColumn requires distinct
            // keys.
            items(
                items = state.messages,
                key = { item -> item.itemId },
                contentType = { item -> item.type },
            ) { item ->
                when {
                    // Owner branches are checked before type branches. A MessageItem from OPERATOR
                    // or BOT gets the manager cell, and one with any other owner than USER or
                    // SYSTEM falls through to the type checks. An item that matches no branch is
                    // still keyed but renders nothing.
                    item.owner in listOf(ContentOwner.OPERATOR, ContentOwner.BOT) && item is MessageItem -> {
                        ChatCellMessageManager(
                            item = item,
                            onBotProfileClick = onBotProfileClick,
                            onManagerClick = onManagerClick,
                            onReplyMessage = { onReplyMessage(item) },
                            onReadMessage = { onReadMessage(item) },
                            onQuoteMessageClick = { onQuoteMessageClick(item) },
                            onLoadQuoteMessageRequest = { onLoadQuoteMessageRequest(item) },
                            onMessageClick = { onMessageClick(item) },
                            onMessageLongClick = { onMessageLongClick(item) },
                            onCancelDownloadFileClick = { onCancelDownloadFileClick(item) },
                            modifier = Modifier.fillMaxWidth(),
                            avatarContent = avatarContent,
                            imageContent = imageContent,
                            quotedImageContent = quotedImageContent
                        )
                    }

                    // The user cell gets neither the read, bot-profile or manager callbacks nor
                    // avatarContent. Reading is only reported for OPERATOR and BOT messages.
                    item.owner == ContentOwner.USER && item is MessageItem -> {
                        ChatCellMessagePremiumUser(
                            item = item,
                            onReplyMessage = { onReplyMessage(item) },
                            onQuoteMessageClick = { onQuoteMessageClick(item) },
                            onLoadQuoteMessageRequest = { onLoadQuoteMessageRequest(item) },
                            onMessageClick = { onMessageClick(item) },
                            onMessageLongClick = { onMessageLongClick(item) },
                            onCancelDownloadFileClick = { onCancelDownloadFileClick(item) },
                            imageContent = imageContent,
                            quotedImageContent = quotedImageContent,
                        )
                    }

                    // System messages only forward click and long-click. They cannot be replied to
                    // or quoted from this list.
                    item.owner == ContentOwner.SYSTEM && item is MessageItem -> {
                        ChatCellMessageSystem(
                            item = item,
                            onMessageClick = { onMessageClick(item) },
                            onMessageLongClick = { onMessageLongClick(item) },
                        )
                    }

                    // Each remaining branch needs both the matching ContentType and the matching
                    // Kotlin type. A mismatch between the two renders nothing.
                    item.type == ContentType.BUTTONS && item is ChatButtonsBundle -> {
                        ChatCellButtons(
                            buttons = item.content,
                            onClick = onButtonMessageClick,
                        )
                    }

                    item.type == ContentType.HEADER && item is HeaderItem -> {
                        ChatCellHeader(
                            text = item.text,
                        )
                    }

                    item.type == ContentType.UPLOAD_PROGRESS && item is UploadProgressItem -> {
                        ChatCellFileSending(item = item)
                    }

                    item.type == ContentType.LOADER && item is LoadMoreItem -> {
                        ChatCellLoadingMore()
                    }

                    // The typing cell reuses the same avatarContent renderer as the manager cells,
                    // fed with the typing item's own avatar.
                    item.type == ContentType.TYPING && item is TypingItem -> {
                        ChatCellOperatorTyping(
                            avatar = item.avatar,
                            avatarContent = avatarContent,
                        )
                    }
                }
            }
        }
    }
}
