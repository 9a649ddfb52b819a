/*
 * Draws one chat row for a message the user sent on the premium chat screen. The row is a
 * swipeable bubble whose body depends on the message's content type, with a selection checkbox
 * laid over the row's start edge. The public composable keeps per-row layout data and swipe state,
 * then passes everything to a private bubble composable that picks text, file or image content and
 * shows the time and status in the bottom-end corner. One ChatRowData instance is shared: the text
 * component fills it through populateChatRowData, and MessageWithStatusWrapper receives the same
 * instance.
 */
package ru.telvoro.brivilix3.presentation.premium.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import designsystem.TextStyleTokens
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.framework.extension.toTimeLabel
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatBubble
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatClickableText
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.MessageWithStatusWrapper
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotePart
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.SelectionCheckbox
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.TimeStatusUser
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.populateChatRowData
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeThreshold
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.rememberSwipeableActionsState
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData
import ru.telvoro.brivilix3.presentation.premium.ui.component.PremiumChatMessageFileContent
import ru.telvoro.brivilix3.presentation.premium.ui.component.PremiumChatMessageImageContent

/**
 * Swiping the bubble is tied to onReplyMessage through rememberSwipeableActionsState. All clicks
 * and long clicks are passed through unchanged. contentMedia and contentText default to slots that
 * emit nothing, so callers must supply them to render media or quoted text.
 */
@Composable
fun ChatCellMessagePremiumUser(
    item: MessageItem,
    onReplyMessage: () -> Unit,
    onQuoteMessageClick: () -> Unit,
    onLoadQuoteMessageRequest: () -> Unit,
    onMessageClick: () -> Unit,
    onMessageLongClick: () -> Unit,
    onCancelDownloadFileClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentMedia: @Composable (ChatMediaUrl) -> Unit = {},
    contentText: @Composable (String) -> Unit = {}
) {
    // remember has no keys here, so one ChatRowData lives as long as this row stays in
    // composition. Values written by populateChatRowData survive recomposition, and a change of
    // item does not reset them.
    val data = remember {
        ChatRowData()
    }

    // The swipe threshold is kept in pixels for the current density
    val state = rememberSwipeableActionsState(onReplyMessage).apply {
        // apply runs on every recomposition, so the pixel value follows the current density. For
        // example, a 10.dp threshold at density 2.0 becomes 20 px.
        swipeThresholdPx = with(LocalDensity.current) { SwipeThreshold.toPx() }
    }

    // Children of a Box stack in order, so the checkbox is drawn over the bubble rather than
    // beside it. The 16.dp end padding keeps the whole row off the trailing edge.
    Box(
        modifier = modifier
            .padding(end = 16.dp)
    ) {

        ChatCellMessageUserBubble(
            item = item,
            data = data,
            state = state,
            onQuoteMessageClick = onQuoteMessageClick,
            onLoadQuoteMessageRequest = onLoadQuoteMessageRequest,
            onMessageClick = onMessageClick,
            onMessageLongClick = onMessageLongClick,
            onCancelDownloadFileClick = onCancelDownloadFileClick,
            contentMedia = contentMedia,
            contentText = contentText
        )

        // The checkbox uses the item's selection flags. Tapping it calls onMessageClick, the same
        // callback as tapping the message itself.
        SelectionCheckbox(
            item.selected,
            item.selectionActive,
            item.animateSelection,
            Modifier.align(Alignment.CenterStart),
            onMessageClick,
        )
    }
}

/**
 * Wraps the type-specific body in a ChatBubble with a shadow. The bubble gets the item's owner and
 * position, plus the swipe state that triggers the reply.
 */
@Composable
private fun ChatCellMessageUserBubble(
    item: MessageItem,
    data: ChatRowData,
    state: SwipeableActionState,
    onQuoteMessageClick: () -> Unit,
    onLoadQuoteMessageRequest: () -> Unit,
    onMessageClick: () -> Unit,
    onMessageLongClick: () -> Unit,
    onCancelDownloadFileClick: () -> Unit,
    contentMedia: @Composable (ChatMediaUrl) -> Unit,
    contentText: @Composable (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // toTimeLabel needs a Context to format the message time, so the context is read once and used
    // by every branch.
    val context = LocalContext.current

    ChatBubble(
        item.owner,
        item.position,
        state,
        showShadow = true
    ) {
        Box(
            modifier = modifier
                .padding(end = 16.dp)
        ) {
            // Only TEXT, FILE and IMAGE produce content. Any other type reaches the else branch
            // and leaves the bubble empty.
            when (item.type) {
                ContentType.TEXT -> {
                    // The text and the time are passed as separate slots together with data. This
                    // lets the wrapper place the time label using the layout values stored in
                    // data.
                    MessageWithStatusWrapper(
                        message = {
                            Column {
                                // The quote sits above the text in the same column.
                                // onLoadQuoteMessageRequest is passed down so the quoted message
                                // can be requested.
                                QuotePart(
                                    item = item,
                                    onQuoteClick = onQuoteMessageClick,
                                    onLoadRequest = onLoadQuoteMessageRequest,
                                    modifier = Modifier.padding(
                                        start = 16.dp,
                                        top = 12.dp
                                    ),
                                    background = ColorTokens.userBubbleContent,
                                    contentText = contentText
                                )
                                // Text is capped at 5 lines. Whenever the text reports new layout
                                // information, onNeedUpdate copies it into the shared data, which
                                // is the same instance MessageWithStatusWrapper received above.
                                ChatClickableText(
                                    type = item.type,
                                    deepLink = item.deepLink,
                                    message = item.message,
                                    selectionActive = item.selectionActive,
                                    parts = item.spannableParts,
                                    searchResult = item.highlightSearchResult,
                                    highlightSpans = item.highlightSpans,
                                    modifier = Modifier.padding(
                                        horizontal = 16.dp,
                                        vertical = 12.dp
                                    ),
                                    color = ColorTokens.userBubbleContent,
                                    style = TextStyleTokens.current.messageText,
                                    maxLines = 5,
                                    onNeedUpdate = { populateChatRowData(data, it) },
                                    onClick = onMessageClick,
                                    onLongClick = onMessageLongClick
                                )
                            }
                        },
                        time = {
                            TimeStatusUser(
                                item.dateTime.toTimeLabel(context),
                                item.status,
                                modifier = Modifier.align(Alignment.BottomEnd).padding(4.dp),
                            )
                        },
                        data = data
                    )
                }

                ContentType.FILE -> {
                    // File content gets the cancel-download callback along with the quote and
                    // click handlers.
                    PremiumChatMessageFileContent(
                        item = item,
                        background = ColorTokens.userBubbleContent,
                        onQuoteMessageClick = onQuoteMessageClick,
                        onLoadQuoteMessageRequest = onLoadQuoteMessageRequest,
                        onMessageClick = onMessageClick,
                        onMessageLongClick = onMessageLongClick,
                        onCancelDownloadFileClick = onCancelDownloadFileClick,
                        contentText = contentText
                    )
                    // Unlike the text branch, the time and status here are a sibling in the Box,
                    // aligned to the bottom-end with 4.dp padding. They overlay the file content
                    // instead of being placed by MessageWithStatusWrapper.
                    TimeStatusUser(
                        item.dateTime.toTimeLabel(context),
                        item.status,
                        modifier = Modifier.align(Alignment.BottomEnd).padding(4.dp),
                    )
                }

                ContentType.IMAGE -> {
                    // The image branch is the only place that uses contentMedia. The parent's
                    // contentMedia default therefore matters only for IMAGE messages.
                    PremiumChatMessageImageContent(
                        item = item,
                        background = ColorTokens.userBubbleContent,
                        onQuoteMessageClick = onQuoteMessageClick,
                        onLoadQuoteMessageRequest = onLoadQuoteMessageRequest,
                        onMessageClick = onMessageClick,
                        onMessageLongClick = onMessageLongClick,
                        onCancelDownloadFileClick = onCancelDownloadFileClick,
                        contentMedia = contentMedia,
                        contentText = contentText
                    )
                    // This uses the same overlay placement as the file branch: bottom-end of the
                    // Box, 4.dp inset.
                    TimeStatusUser(
                        item.dateTime.toTimeLabel(context),
                        item.status,
                        modifier = Modifier.align(Alignment.BottomEnd).padding(4.dp),
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * A media slot of the same type as contentMedia that emits nothing when invoked.
 */
private val emptyMediaContent: @Composable (ChatMediaUrl) -> Unit = {}

/**
 * A text slot of the same type as contentText that emits nothing when invoked.
 */
private val emptyTextContent: @Composable (String) -> Unit = {}
