/*
 * Renders an outbound conversation as a bottom-anchored lazy list and picks a cell for each item
 * by its owner and subtype. OutboundDetailsScreenContent sets up the list container and passes
 * every callback to buildMessageList. That function emits one lazy item per message and sends
 * clicks and view events back through the supplied lambdas.
 */
package ru.telvoro.brivilix3.presentation.outbound.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.infrastructure.semantics.lazyListItemPosition
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellHeader
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellBot
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellUser

/**
 * Every callback and slot defaults to a no-op, so callers wire only the interactions they need. An
 * empty messages list yields an empty column.
 */
@Composable
fun OutboundDetailsScreenContent(
    messages: List<ChatsContentItem>,
    modifier: Modifier = Modifier,
    onInterested: (String) -> Unit = {},
    onNotInterested: () -> Unit = {},
    onUrlClick: (String) -> Unit = {},
    onViewEvent: (MviView.ViewEvent) -> Unit = {},
    avatarContent: (@Composable (String) -> Unit) = {},
    imageContent: (@Composable (ChatMediaUrl) -> Unit) = {}
) {
    val listState = rememberLazyListState()
    // With reverseLayout true, messages[0] sits at the bottom edge and higher indices stack
    // upward, so a three-item list shows index 2 on top.
    LazyColumn(
        modifier = modifier
            .testTag("outbound_message_list")
            .fillMaxSize(),
        state = listState,
        reverseLayout = true,
        verticalArrangement = Arrangement.d,
    ) {
        buildMessageList(messages, onViewEvent, onInterested, onNotInterested, onUrlClick, avatarContent, imageContent)
    }
}

private fun LazyListScope.buildMessageList(
    messages: List<ChatsContentItem>,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    onInterested: (String) -> Unit,
    onNotInterested: () -> Unit,
    onUrlClick: (String) -> Unit,
    avatarContent: (@Composable (String) -> Unit),
    imageContent: (@Composable (ChatMediaUrl) -> Unit)
) {
    // Keys come from item ids, so ids must be unique within the list, because Compose rejects
    // duplicate keys. contentType lets item compositions be reused only among items of the same
    // type.
    items(
        count = messages.size,
        key = { index -> messages[index].id },
        contentType = { index -> messages[index].type }
    ) { index ->
        val item = messages[index]
        // Branches are tried in order. An item that matches none, such as a Header whose type is
        // not HEADER, still takes a slot but draws nothing.
        when {
            item.owner == ContentOwner.USER && item is ChatsContentItem.Outbound -> {
                OutboundMessageCellUser(
                    item = item,
                    modifier = Modifier.lazyListItemPosition(index),
                    onViewEvent = onViewEvent,
                )
            }
            // Any owner other than USER lands here, and only bot cells receive the interest, URL,
            // avatar and image handlers.
            item.owner != ContentOwner.USER && item is ChatsContentItem.Outbound -> {
                OutboundMessageCellBot(
                    item = item,
                    modifier = Modifier
                        .testTag("outbound_cell_message_bot_item")
                        .lazyListItemPosition(index),
                    onViewEvent = onViewEvent,
                    onInterested = onInterested,
                    onNotInterested = onNotInterested,
                    onUrlClick = onUrlClick,
                    avatarContent = avatarContent,
                    {},
                    imageContent = imageContent
                )
            }
            item.type == ContentType.HEADER && item is ChatsContentItem.Header -> {
                ChatCellHeader(
                    header = item.text,
                    modifier = Modifier.lazyListItemPosition(index)
                )
            }
        }
    }
}
