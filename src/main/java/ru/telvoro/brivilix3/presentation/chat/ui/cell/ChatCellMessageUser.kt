/*
 * Renders one chat row for a message the user sent: a swipeable bubble kept off the trailing edge,
 * with a selection checkbox drawn over its start. ChatCellMessageUser creates the swipe state and
 * a remembered ChatRowData, then passes both to the bubble. The bubble chooses a text, file or
 * image layout from item.type. Each tap, long press, swipe or quote action becomes an
 * MviView.ViewEvent sent through onEvent, so the cell keeps no chat state beyond the swipe state
 * and the text layout data. The media and text slots let the caller supply the rendering for
 * images and quoted content.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import designsystem.LocalChatTypography
import designsystem.UserContentColor
import gesture.longPressClickable
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.domain.type.QuoteState
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.framework.extension.orZero
import ru.telvoro.brivilix3.framework.extension.toTimeLabel
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.AttachedFile
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.AttachedImageWrapper
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatBubble
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatClickableText
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.MessageWithStatusWrapper
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotePart
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.SelectionCheckbox
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.TimeStatusUser
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.populateChatRowData
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.rememberSwipeableActionsState
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.swipeThreshold
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData
import ru.telvoro.brivilix3.presentation.chat.viewevent.HistoryViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.SearchInputViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.TextInputViewEvent

/**
 * highlighted has two roles. For text it is passed as the clickable flag. For file and image
 * content it guards every click handler, so with false those parts ignore taps, long presses and
 * cancel requests. enabled is passed only to ChatBubble.
 */
@Composable
fun ChatCellMessageUser(
    item: MessageItem,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    highlighted: Boolean = true,
    onEvent: (MviView.ViewEvent) -> Unit = {},
    media: @Composable (ChatMediaUrl) -> Unit = {},
    text: @Composable (String) -> Unit = {},
) {
    // remember has no key, so this instance survives every recomposition of the row, even when
    // item changes. populateChatRowData writes into it from the message text layout, and
    // MessageWithStatusWrapper receives the same instance.
    val chatRowData = remember { ChatRowData() }
    // Swiping the cell quotes the message and closes the search.
    val state = rememberSwipeableActionsState(
        onSwipe = {
            onEvent(TextInputViewEvent.MessageQuoted(item))
            onEvent(SearchInputViewEvent.OnCancelSearch)
        },
    ).apply {
        // Density is a composition local, so it can only be read here, inside composition. The
        // threshold is reassigned on every recomposition, which keeps the pixel value in step with
        // any density change.
        val density = LocalDensity.current
        with(density) {
            // Inside with(density) the innermost receiver is Density, which converts the
            // swipeThreshold Dp with toPx(). The this@apply label makes it plain that the value is
            // stored on the swipe state.
            this@apply.swipeThresholdPx = swipeThreshold.toPx()
        }
    }

    // The checkbox is declared after the bubble in this Box, so it is drawn on top of the bubble
    // at CenterStart instead of taking layout space beside it.
    Box(
        modifier = modifier.padding(end = 16.dp),
    ) {
        // The test tag goes to the Box inside ChatBubble, not to the bubble itself.
        ChatCellMessageUserBubble(
            item = item,
            chatRowData = chatRowData,
            enabled = enabled,
            highlighted = highlighted,
            state = state,
            modifier = Modifier.testTag("chat_cell_message_user_bubble"),
            onEvent = onEvent,
            media = media,
            text = text,
        )
        // Tapping the checkbox sends the same ItemClicked event as tapping the message text.
        // Whatever handles onEvent decides whether the item's selection changes.
        SelectionCheckbox(
            checked = item.selected,
            selected = item.selectionActive,
            showAppearAnimation = item.animateSelection,
            modifier = Modifier.align(Alignment.CenterStart),
            onClick = { onEvent(HistoryViewEvent.ItemClicked(item)) },
        )
    }
}

@Composable
private fun ChatCellMessageUserBubble(
    item: MessageItem,
    chatRowData: ChatRowData,
    enabled: Boolean,
    highlighted: Boolean,
    state: SwipeableActionState,
    modifier: Modifier,
    onEvent: (MviView.ViewEvent) -> Unit,
    media: @Composable (ChatMediaUrl) -> Unit,
    text: @Composable (String) -> Unit,
) {
    // The Context is read once and used to format the time label in all three content branches.
    val context = LocalContext.current
    ChatBubble(
        owner = item.owner,
        position = item.position,
        swipeableState = state,
        enabled = enabled,
    ) {
        Box(
            modifier = modifier,
        ) {
            // In the text branch the time and status are placed by MessageWithStatusWrapper
            // through its meta slot. The file and image branches instead draw TimeStatusUser over
            // their content at the bottom end of this Box. Any other type leaves the bubble empty.
            when (item.type) {
                ContentType.TEXT -> {
                    MessageWithStatusWrapper(
                        content = {
                            Column {
                                // expand is the opposite of the current state: a tap on an
                                // EXPANDED quote asks to collapse it, and a tap in any other state
                                // asks to expand it. The click event's quoteId comes from
                                // quotedMessage and passes through orZero when that is null. The
                                // load request uses item.quoteId, which does not depend on
                                // quotedMessage being present.
                                QuotePart(
                                    item = item,
                                    onClick = {
                                        onEvent(
                                            HistoryViewEvent.QuoteContentClicked(
                                                messageId = item.id,
                                                quoteId = item.quotedMessage?.id.orZero(),
                                                expand = item.quoteState != QuoteState.EXPANDED,
                                            ),
                                        )
                                    },
                                    onLoadRequest = {
                                        onEvent(
                                            HistoryViewEvent.LoadQuotedMessage(
                                                messageId = item.id,
                                                quoteId = item.quoteId,
                                            ),
                                        )
                                    },
                                    modifier = Modifier
                                        .padding(start = 16.dp, top = 12.dp)
                                        .testTag("replace_text_user"),
                                    color = UserContentColor,
                                    contentOnCard = text,
                                )
                                // Each new text layout is written into chatRowData through
                                // onTextLayout. That shared object is also passed to the wrapper
                                // that places the meta slot. Taps and long presses here are not
                                // checked against highlighted.
                                ChatClickableText(
                                    contentType = item.type,
                                    deepLink = item.deepLink,
                                    text = item.message,
                                    isSelectionEnabled = item.selectionActive,
                                    parts = item.spannableParts,
                                    highlight = item.highlightSearchResult,
                                    linksAndHighlights = item.highlightSpans,
                                    modifier = Modifier
                                        .testTag("message_bubble_user_text")
                                        .padding(horizontal = 16.dp, vertical = 12.dp),
                                    clickable = highlighted,
                                    color = UserContentColor,
                                    style = LocalChatTypography.current.messageText,
                                    textAlign = TextAlign.Start,
                                    onTextLayout = { populateChatRowData(chatRowData, it) },
                                    onTap = { onEvent(HistoryViewEvent.ItemClicked(item)) },
                                    onLongTape = { onEvent(HistoryViewEvent.ItemLongClicked(item)) },
                                )
                            }
                        },
                        meta = {
                            TimeStatusUser(
                                label = item.dateTime.toTimeLabel(context),
                                status = item.status,
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(4.dp),
                            )
                        },
                        chatRowData = chatRowData,
                    )
                }

                // Here the file content and the time label are both children of the Box, so the
                // label overlaps the content's bottom end.
                ContentType.FILE -> {
                    ChatCellMessageUserFileContent(
                        item = item,
                        highlighted = highlighted,
                        onEvent = onEvent,
                        text = text,
                    )
                    TimeStatusUser(
                        label = item.dateTime.toTimeLabel(context),
                        status = item.status,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(4.dp),
                    )
                }

                // Same overlay layout as the file branch, but the image and quote are rendered
                // through the caller's media and text slots.
                ContentType.IMAGE -> {
                    ChatCellMessageUserImageContent(
                        item = item,
                        highlighted = highlighted,
                        onEvent = onEvent,
                        media = media,
                        text = text,
                    )
                    TimeStatusUser(
                        label = item.dateTime.toTimeLabel(context),
                        status = item.status,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(4.dp),
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * The quote and the file attachment are stacked. Every event the attachment can send is sent only
 * while highlighted is true.
 */
@Composable
private fun ChatCellMessageUserFileContent(
    item: MessageItem,
    highlighted: Boolean,
    onEvent: (MviView.ViewEvent) -> Unit,
    text: @Composable (String) -> Unit,
) {
    Column {
        QuotePart(
            item = item,
            onClick = {
                onEvent(
                    HistoryViewEvent.QuoteContentClicked(
                        messageId = item.id,
                        quoteId = item.quotedMessage?.id.orZero(),
                        expand = item.quoteState != QuoteState.EXPANDED,
                    ),
                )
            },
            onLoadRequest = {
                onEvent(
                    HistoryViewEvent.LoadQuotedMessage(
                        messageId = item.id,
                        quoteId = item.quoteId,
                    ),
                )
            },
            modifier = Modifier.padding(start = 16.dp, top = 12.dp),
            color = UserContentColor,
            contentOnCard = text,
        )
        // A tap can arrive through two routes: the longPressClickable modifier and AttachedFile's
        // own onClick. Both send the same ItemClicked event under the same highlighted check.
        AttachedFile(
            message = item,
            modifier = Modifier.longPressClickable(
                onLongClick = { if (highlighted) onEvent(HistoryViewEvent.ItemLongClicked(item)) },
                onClick = { if (highlighted) onEvent(HistoryViewEvent.ItemClicked(item)) },
            ),
            onClick = { if (highlighted) onEvent(HistoryViewEvent.ItemClicked(item)) },
            onCancelDownloadClick = {
                if (highlighted) {
                    // Cancelling a download is a history event carrying the whole message, not
                    // just its id.
                    onEvent(HistoryViewEvent.CancelDownloadClicked(message = item))
                }
            },
        )
    }
}

/**
 * Same quote handling as the file content. The quote here gets an extra 4dp bottom padding to
 * separate it from the image.
 */
@Composable
private fun ChatCellMessageUserImageContent(
    item: MessageItem,
    highlighted: Boolean,
    onEvent: (MviView.ViewEvent) -> Unit,
    media: @Composable (ChatMediaUrl) -> Unit,
    text: @Composable (String) -> Unit,
) {
    Column {
        QuotePart(
            item = item,
            onClick = {
                onEvent(
                    HistoryViewEvent.QuoteContentClicked(
                        messageId = item.id,
                        quoteId = item.quotedMessage?.id.orZero(),
                        expand = item.quoteState != QuoteState.EXPANDED,
                    ),
                )
            },
            onLoadRequest = {
                onEvent(
                    HistoryViewEvent.LoadQuotedMessage(
                        messageId = item.id,
                        quoteId = item.quoteId,
                    ),
                )
            },
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp),
            color = UserContentColor,
            contentOnCard = text,
        )
        // Only the first media URL is shown. With an empty media list, only the quote is rendered
        // and the image wrapper is skipped.
        item.media.firstOrNull()?.let { url ->
            AttachedImageWrapper(
                owner = item.owner,
                position = item.position,
                imageUrl = url,
                modifier = Modifier
                    .testTag("message_bubble_user_image")
                    .longPressClickable(
                        onLongClick = { if (highlighted) onEvent(HistoryViewEvent.ItemLongClicked(item)) },
                        onClick = { if (highlighted) onEvent(HistoryViewEvent.ItemClicked(item)) },
                    ),
                progressVisible = item.progressVisible,
                onCancelDownloadClick = {
                    if (highlighted) {
                        // Like the file case, cancelling a download is ignored unless highlighted
                        // is true.
                        onEvent(HistoryViewEvent.CancelDownloadClicked(message = item))
                    }
                },
                media = { media(url) },
            )
        }
    }
}

/**
 * Produces one dark-theme preview per message supplied by UserMessagePreviewProvider. The media
 * and text slots are empty lambdas, so images and quoted content draw nothing.
 */
@Composable
@Preview
private fun PreviewMessagesDark(
    @PreviewParameter(UserMessagePreviewProvider::class) message: MessageItem,
) {
    ChatWidgetPreview(
        isDarkTheme = true,
    ) {
        ChatCellMessageUser(
            item = message,
            media = {},
            text = {},
        )
    }
}

/**
 * Same as the dark preview, but without isDarkTheme = true, so ChatWidgetPreview uses its default
 * theme.
 */
@Composable
@Preview
private fun PreviewMessagesLight(
    @PreviewParameter(UserMessagePreviewProvider::class) message: MessageItem,
) {
    ChatWidgetPreview {
        ChatCellMessageUser(
            item = message,
            media = {},
            text = {},
        )
    }
}
