/*
 * Renders a delivery chat's message history in a reverse-layout lazy column and drives scrolling
 * and paging from its scroll state. DeliveryChatMessageList watches the list state to ask for
 * older history near the top and to report whether the bottom is reached. It also scrolls to index
 * 0 when scrollToIndex changes, scrolls to a message by id for search and quote targets, and times
 * a fading sticky date header. DeliveryChatMessageListContent picks a cell for each item by owner
 * and type, then overlays a header showing the label of the topmost visible item.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag

import lazylist.scrollToItemIfNeeded

import kotlinx.coroutines.delay

import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.hasHeader
import ru.telvoro.brivilix3.infrastructure.semantics.lazyListItemPosition
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellHeader
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellLoadingMore
import ru.telvoro.brivilix3.presentation.chat.ui.extension.isScrollNotActive
import ru.telvoro.brivilix3.presentation.chat.ui.extension.isScrolledToBottom
import ru.telvoro.brivilix3.presentation.chat.ui.extension.isScrolledToTop
import ru.telvoro.brivilix3.presentation.chat.ui.extension.topVisibleItemIndex
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellFileSending
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageOperator
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageSystem
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageUser
import ru.telvoro.brivilix3.presentation.delivery.viewevent.ChatsHistoryViewEvent

/**
 * Wait in milliseconds before any programmatic scroll, used both for the scrollToIndex jump and
 * for id-based search or quote jumps.
 */
private const val MESSAGES_SCROLL_DELAY = 250L
/**
 * How long in milliseconds the sticky header stays shown before the effect hides it again.
 */
private const val STICKY_HEADER_HIDE_DELAY = 2000L
/**
 * Fade duration in milliseconds for the sticky header's alpha.
 */
private const val STICKY_HEADER_ANIM_DURATION = 250

@Composable
fun DeliveryChatMessageList(
    messages: List<ChatsContentItem>,
    scrollToIndex: Int,
    searchTargetId: Long,
    quoteTargetId: Long,
    stickyHeaderActive: Boolean,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    swipeable: Boolean = true,
    onViewEvent: (MviView.ViewEvent) -> Unit = { },
    avatarContent: @Composable (String?) -> Unit = { },
    imageContent: @Composable (ChatMediaUrl) -> Unit = { }
) {
    // These flags are read on each recomposition and used as LaunchedEffect keys below, so each
    // effect restarts only when its flag changes value.
    val isNearTop = lazyListState.isScrolledToTop()
    val isNearBottom = lazyListState.isScrolledToBottom()
    val isNotScrolling = lazyListState.isScrollNotActive()

    // Scrolls to the message with the given id, if it is present in the list
    suspend fun scrollToItem(targetId: Long) {
        // Only Message items can match, so a header, loader or upload item with the same id is
        // skipped. If nothing matches, the function returns at once without waiting.
        val index = messages.indexOfFirst { it is ChatsContentItem.Message && it.id == targetId }
        if (index == -1) return
        delay(MESSAGES_SCROLL_DELAY)
        lazyListState.scrollToItemIfNeeded(index)
    }

    // Fires once each time isNearTop turns true. The restart when it turns false sends nothing.
    LaunchedEffect(isNearTop) {
        if (isNearTop) {
            onViewEvent(ChatsHistoryViewEvent.OlderHistoryRequested)
        }
    }
    // Runs on first composition and on every change, so both true and false are reported.
    LaunchedEffect(isNearBottom) {
        onViewEvent(ChatsHistoryViewEvent.ScrolledToEnd(isNearBottom))
    }
    // The value of scrollToIndex is never used, only its change. It also runs on first
    // composition. Index 0 is the bottom-most item because the layout is reversed.
    LaunchedEffect(scrollToIndex) {
        delay(MESSAGES_SCROLL_DELAY)
        lazyListState.scrollToItemIfNeeded(0)
    }
    // The effect captures the messages list from the composition that launched it. If the list
    // changes later, the search is not redone unless searchTargetId changes too.
    LaunchedEffect(searchTargetId) {
        scrollToItem(searchTargetId)
    }
    LaunchedEffect(quoteTargetId) {
        scrollToItem(quoteTargetId)
    }
    var stickyHeaderTrigger by remember {
        mutableFloatStateOf(0f)
    }
    var stickyHeaderVisible by remember {
        mutableStateOf(false)
    }
    // Runs on first composition and whenever the trigger changes. For example, with
    // stickyHeaderActive true the header is shown, then hidden after 2000 ms.
    LaunchedEffect(stickyHeaderTrigger) {
        // stickyHeaderActive is read only when the effect starts. Later changes to it do not
        // restart the timer.
        stickyHeaderVisible = stickyHeaderActive
        delay(STICKY_HEADER_HIDE_DELAY)
        stickyHeaderVisible = false
    }
    // isNotScrolling is passed as clickable, so the cells get a flag that is false while the list
    // is scrolling.
    DeliveryChatMessageListContent(
        messages = messages,
        headerIsVisible = stickyHeaderVisible,
        modifier = modifier,
        lazyListState = lazyListState,
        swipeable = swipeable,
        clickable = isNotScrolling,
        onViewEvent = onViewEvent,
        avatarContent = avatarContent,
        imageContent = imageContent
    )
}

@Composable
private fun DeliveryChatMessageListContent(
    messages: List<ChatsContentItem>,
    headerIsVisible: Boolean,
    modifier: Modifier,
    lazyListState: LazyListState,
    swipeable: Boolean,
    clickable: Boolean,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    avatarContent: @Composable (String?) -> Unit,
    imageContent: @Composable (ChatMediaUrl) -> Unit
) {
    // Holds the last label seen. If the top index is out of range or points at a loader or upload
    // item, the previous label stays on the header.
    var topVisibleItem by remember { mutableStateOf("") }
    val topItemIndex =
        lazyListState.topVisibleItemIndex()
    // Guards against an index from the list state that is not valid for the current messages, for
    // example on an empty list.
    if (topItemIndex in messages.indices) {
        when (val item = messages[topItemIndex]) {
            is ChatsContentItem.Message -> topVisibleItem = item.headerDateLabel
            is ChatsContentItem.Header -> topVisibleItem = item.text
            else -> Unit
        }
    }
    // Fades between 0 and 1 linearly over 250 ms whenever headerIsVisible flips.
    val alpha by animateFloatAsState(
        if (headerIsVisible) 1f else 0f,
        animationSpec = tween(STICKY_HEADER_ANIM_DURATION, easing = LinearEasing), label = "Animated alpha"
    )
    Box(modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().testTag("chat_message_list"),
            state = lazyListState,
            reverseLayout = true,
            verticalArrangement = Arrangement.Top
        ) {
            itemsIndexed(
                messages,
                key = { _, message -> message.id },
                contentType = { _, item -> item.type }
            ) { index, item ->
                when {
                    // BOT and OPERATOR messages render the same operator cell with the same
                    // arguments.
                    item.owner == ContentOwner.BOT && item is ChatsContentItem.Message -> ChatsCellMessageOperator(
                        item = item,
                        modifier = Modifier.lazyListItemPosition(index).testTag("chat_cell_message_operator_item"),
                        swipingActive = swipeable,
                        cancelDownload = clickable,
                        onViewEvent = onViewEvent,
                        renderStringContent = avatarContent,
                        renderMediaUrlContent = imageContent
                    )

                    item.owner == ContentOwner.OPERATOR && item is ChatsContentItem.Message -> ChatsCellMessageOperator(
                        item = item,
                        modifier = Modifier.lazyListItemPosition(index).testTag("chat_cell_message_operator_item"),
                        swipingActive = swipeable,
                        cancelDownload = clickable,
                        onViewEvent = onViewEvent,
                        renderStringContent = avatarContent,
                        renderMediaUrlContent = imageContent
                    )

                    // The user cell gets the same swipeable and clickable values, under its own
                    // parameter names.
                    item.owner == ContentOwner.USER && item is ChatsContentItem.Message -> ChatsCellMessageUser(
                        item = item,
                        modifier = Modifier.lazyListItemPosition(index).testTag("chat_cell_message_user_item"),
                        highlighted = swipeable,
                        enabled = clickable,
                        onEvent = onViewEvent,
                        mediaContent = imageContent
                    )

                    // System messages get no list flags. Their click and long click are forwarded
                    // as view events carrying the item.
                    item.owner == ContentOwner.SYSTEM && item is ChatsContentItem.Message -> ChatsCellMessageSystem(
                        item = item,
                        onMessageClick = { onViewEvent(ChatsHistoryViewEvent.ItemClicked(item)) },
                        onMessageLongClick = { onViewEvent(ChatsHistoryViewEvent.ItemLongClicked(item)) },
                    )

                    // Each branch checks both the type and the class, so it can use the item's
                    // smart-cast fields. Any item that matches no branch renders nothing.
                    item.type == ContentType.HEADER && item is ChatsContentItem.Header -> ChatCellHeader(item.text)
                    item.type == ContentType.UPLOAD_PROGRESS && item is ChatsContentItem.UploadProgress -> ChatsCellFileSending(
                        item
                    )

                    item.type == ContentType.LOADER && item is ChatsContentItem.LoadMore -> ChatCellLoadingMore()
                }
            }
        }
        // The overlay is drawn above the list inside the Box. When alpha is 0 it stays composed
        // but is invisible.
        if (messages.hasHeader) {
            ChatCellHeader(topVisibleItem, modifier = Modifier.alpha(alpha))
        }
    }
}
