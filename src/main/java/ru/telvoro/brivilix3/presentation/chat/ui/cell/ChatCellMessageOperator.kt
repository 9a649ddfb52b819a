/*
 * Draws one incoming chat message as a row: an avatar or a fixed spacer on the left, a swipeable
 * bubble whose body depends on the content type, and a selection checkbox laid over the row's
 * start. The public composable keeps per-cell text layout data and a horizontal row offset for
 * selection mode. On every composition it reports a read event for any message whose status is not
 * READ, and it turns a swipe into quoting the message. The avatar and bubble helpers receive the
 * same item and swipe state, and the text, file and image bodies each draw a quote header above
 * their content. Every user action leaves through the single view event callback or the two avatar
 * callbacks.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import designsystem.ChatColors
import designsystem.LocalChatTypography
import gesture.clickableWithLongClick
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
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
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.OperatorAvatarWrapper
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.QuotePart
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.SelectionCheckbox
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.TimeOperator
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.populateChatRowData
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.rememberSwipeableActionsState
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.swipeThreshold
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData
import ru.telvoro.brivilix3.presentation.chat.viewevent.HistoryViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.SearchInputViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.TextInputViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.WebSocketViewEvent
import kotlin.math.roundToInt

/**
 * Length of the linear row shift when selection mode turns on or off, used only when the item asks
 * for animation.
 */
private const val OFFSET_ANIMATION_DURATION: Int = 250 // ms
private const val OFFSET_SELECTION_INACTIVE: Int = 0
/**
 * While selection is active the row is shifted right by this many dp; the checkbox sits at the
 * start of the same Box.
 */
private const val OFFSET_SELECTION_ACTIVE: Int = 40

/**
 * isHistoryNow is forwarded to ChatBubble as its selectionActive flag, and isSyncBlockNow gates
 * taps on file and image content and is handed to the text renderer; a non-null bubbleSlot
 * replaces the avatar content.
 */
@Composable
internal fun ChatCellMessageOperator(
    item: MessageItem,
    modifier: Modifier = Modifier,
    isHistoryNow: Boolean = true,
    isSyncBlockNow: Boolean = true,
    onViewEventListener: (MviView.ViewEvent) -> Unit = {},
    onClick: (Long) -> Unit = {},
    onClickWithName: (String, Long) -> Unit = { _, _ -> },
    avatarSlot: @Composable (avatarUrl: String) -> Unit = {},
    bubbleSlot: (@Composable () -> Unit)? = null,
    messageImageWithStatusSlot: @Composable (ChatMediaUrl) -> Unit = {},
    messageDeeplinkWithStatusSlot: @Composable (String) -> Unit = {},
) {
    // Kept for the life of the cell: the text's onTextLayout fills it and MessageWithStatusWrapper
    // reads it to place the time label.
    val chatRowData = remember { ChatRowData() }

    // Holds the current target without animation; the row jumps to this value when
    // animateSelection is false.
    val offsetTarget = remember { mutableStateOf(if (item.selectionActive) OFFSET_SELECTION_ACTIVE.dp else OFFSET_SELECTION_INACTIVE.dp) }
    // Feeds animateDpAsState, so changes here are animated rather than applied at once.
    val offsetSource = remember { mutableStateOf(if (item.selectionActive) OFFSET_SELECTION_ACTIVE.dp else OFFSET_SELECTION_INACTIVE.dp) }

    // Moves toward offsetSource over 250 ms with linear easing; for example, a switch from
    // inactive to active runs from 0 dp to 40 dp.
    val offset by animateDpAsState(
        targetValue = offsetSource.value,
        animationSpec = tween(durationMillis = OFFSET_ANIMATION_DURATION, easing = LinearEasing),
        label = "Offset animation"
    )
    // remember only runs its initializer once, so these assignments on every composition are what
    // carry later selectionActive changes into the offset; without them a toggle would leave the
    // row where it started.
    offsetSource.value = if (item.selectionActive) OFFSET_SELECTION_ACTIVE.dp else OFFSET_SELECTION_INACTIVE.dp
    offsetTarget.value = if (item.selectionActive) OFFSET_SELECTION_ACTIVE.dp else OFFSET_SELECTION_INACTIVE.dp

    // This call runs during composition, so it repeats on every recomposition until the item
    // arrives with status READ.
    if (item.status != ChatMessageStatus.READ) {
        onViewEventListener(WebSocketViewEvent.MessageRead(item))
    }
    // A completed swipe quotes this message first and then cancels any active search.
    val swipeState = rememberSwipeableActionsState(
        onSwipe = {
            onViewEventListener(TextInputViewEvent.MessageQuoted(item))
            onViewEventListener(SearchInputViewEvent.OnCancelSearch)
        }
    )
    // The dp threshold is converted to pixels with the current density on each composition, so a
    // density change takes effect.
    swipeState.swipeThresholdPx = with(LocalDensity.current) { swipeThreshold.toPx() }

    // A Box is used so the checkbox can be drawn over the row instead of taking a place beside it.
    Box(modifier = modifier.fillMaxWidth()) {
        // The caller's modifier is applied here as well as on the outer Box; the offset uses the
        // animated value only when animateSelection is set.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .offset(x = if (item.animateSelection) offset else offsetTarget.value),
            verticalAlignment = Alignment.Bottom
        ) {
            // Receives the swipe state so the avatar can move horizontally with the bubble.
            ChatCellMessageOperatorAvatar(
                item = item, swipeState = swipeState, onAvatarClick = onClick,
                onAvatarClickWithName = onClickWithName, avatarComposableSlot = avatarSlot,
                bubbleComposableSlot = bubbleSlot)
            // The bubble content gets a fixed test tag, whatever modifier the caller passed.
            ChatCellMessageOperatorBubble(
                item = item, chatRowData = chatRowData,
                isHistoryNow = isHistoryNow, isSyncBlockNow = isSyncBlockNow, swipeableActionState = swipeState,
                modifier = Modifier.testTag("chat_cell_message_operator_bubble"),
                onViewEvent = onViewEventListener, messageDeeplinkComposableSlot = messageDeeplinkWithStatusSlot,
                messageImageComposableSlot = messageImageWithStatusSlot)
        }
        // checked shows whether this message is selected, selected shows whether selection mode is
        // on; the bottom padding is 2 dp for NORMAL position and 8 dp for any other, and a tap
        // sends the same ItemClicked event as tapping the text.
        SelectionCheckbox(
            checked = item.selected,
            selected = item.selectionActive,
            showAppearAnimation = item.animateSelection,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(bottom = (if (item.position == ContentPosition.NORMAL) 2 else 8).dp),
            onClick = { onViewEventListener(HistoryViewEvent.ItemClicked(item = item)) })
    }
}

/**
 * Only a message in LAST position gets an avatar; every other position gets a 64 dp spacer, so
 * bubbles in a run line up with the one that shows the avatar.
 */
@Composable
private fun ChatCellMessageOperatorAvatar(
    item: MessageItem, swipeState: SwipeableActionState,
    onAvatarClick: (Long) -> Unit, onAvatarClickWithName: (String, Long) -> Unit,
    avatarComposableSlot: @Composable (String) -> Unit, bubbleComposableSlot: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier
) {
    if (item.position == ContentPosition.LAST) {
        OperatorAvatarWrapper(
            modifier = modifier
                .testTag("avatar_operator")
                .padding(start = 16.dp, end = 8.dp, bottom = 16.dp)
                // the avatar follows the horizontal swipe of the bubble
                .offset {
                    // The swipe offset is read inside the layout lambda, so the avatar moves with
                    // the swipe without recomposing the cell.
                    IntOffset(
                        x = swipeState.offset.value.roundToInt(),
                        y = 0
                    )
                },
            onAvatarClick = {
                val author = item.author
                if (item.owner == ContentOwner.BOT) {
                    // A bot message reports only the dialog id; other owners need an author with a
                    // non-empty userId, and without one the tap sends nothing.
                    onAvatarClick(item.dialogId)
                } else if (author != null && author.userId.isNotEmpty()) {
                    onAvatarClickWithName(author.userId, item.dialogId)
                }
                HistoryViewEvent.OperatorAvatarClicked
            },
            operatorAvatarSlot = {
                if (bubbleComposableSlot == null) {
                    // A caller-supplied bubbleSlot takes priority; otherwise the avatar slot
                    // receives the author's URL, or an empty string when there is no author.
                    avatarComposableSlot(item.author?.avatarUrl ?: "")
                } else {
                    bubbleComposableSlot()
                }
            })
    } else {
        // keeps the bubble aligned with messages that show an avatar
        Spacer(modifier = Modifier.width(64.dp))
    }
}

/**
 * Wraps the content in ChatBubble, which takes owner, position and swipe state, and chooses the
 * body from item.type.
 */
@Composable
private fun ChatCellMessageOperatorBubble(
    item: MessageItem, chatRowData: ChatRowData,
    isHistoryNow: Boolean, isSyncBlockNow: Boolean, swipeableActionState: SwipeableActionState,
    modifier: Modifier,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    messageDeeplinkComposableSlot: @Composable (String) -> Unit, messageImageComposableSlot: @Composable (ChatMediaUrl) -> Unit
) {
    val context = LocalContext.current
    // isHistoryNow is passed as the bubble's selectionActive argument, not item.selectionActive.
    ChatBubble(
        item.owner, item.position,
        swipeableActionState,
        selectionActive = isHistoryNow,
        contentComposableSlot = {
            Box(modifier = modifier) {
                // TEXT and DEEPLINK share one layout; any type not listed renders an empty bubble
                // body.
                when (item.type) {
                    ContentType.TEXT, ContentType.DEEPLINK -> {
                        MessageWithStatusWrapper(
                            deepLink = {
                                Column {
                                    // A quote tap sends the quoted id, or zero when there is no
                                    // quoted message, plus true when the quote is not yet
                                    // expanded; a load request asks for the quoted message by
                                    // quoteId.
                                    QuotePart(
                                        item = item,
                                        onQuoteClick = {
                                            onViewEvent(HistoryViewEvent.QuoteContentClicked(item.id, item.quotedMessage?.id.orZero(), item.quoteState != QuoteState.EXPANDED))
                                        },
                                        onLoadRequest = { onViewEvent(HistoryViewEvent.LoadQuotedMessage(item.id, item.quoteId)) },
                                        modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                                        ChatColors.textPrimary,
                                        messageDeeplinkComposableSlot
                                    )
                                    // Arguments are positional, so their order must match
                                    // ChatClickableText's parameters; onTextLayout writes the
                                    // measured layout into chatRowData for the wrapper's time
                                    // placement.
                                    ChatClickableText(
                                        item.type,
                                        item.deepLink,
                                        item.message,
                                        item.selectionActive,
                                        item.spannableParts,
                                        item.highlightSearchResult,
                                        item.highlightSpans,
                                        Modifier
                                            .padding(horizontal = 16.dp, vertical = 12.dp)
                                            .testTag("message_bubble_operator_text"),
                                        isSyncBlockNow,
                                        ChatColors.textPrimary,
                                        LocalChatTypography.current.body,
                                        textAlign = TextAlign.Start,
                                        onTextLayout = { populateChatRowData(chatRowData, it) },
                                        onClick = { onViewEvent(HistoryViewEvent.ItemClicked(item = item)) },
                                        onLongClick = { onViewEvent(HistoryViewEvent.ItemLongClicked(item = item)) },
                                    )
                                }
                            },
                            content = {
                                TimeOperator(
                                    time = item.dateTime.toTimeLabel(context),
                                    modifier = Modifier.align(Alignment.BottomEnd).padding(4.dp)
                                )
                            },
                            rowData = chatRowData,
                        )
                    }
                    // The time label is aligned to the Box's bottom end, drawn over the file
                    // content instead of placed after it in a column.
                    ContentType.FILE -> {
                        ChatCellMessageOperatorFileContent(item, isSyncBlockNow, onViewEvent, messageDeeplinkComposableSlot)
                        TimeOperator(
                            time = item.dateTime.toTimeLabel(context),
                            modifier = Modifier.align(Alignment.BottomEnd).padding(4.dp)
                        )
                    }
                    // Same layout as the file case: image body first, then the time label laid
                    // over its bottom end.
                    ContentType.IMAGE -> {
                        ChatCellMessageOperatorImageContent(item, isSyncBlockNow, onViewEvent, messageImageComposableSlot, messageDeeplinkComposableSlot)
                        TimeOperator(
                            time = item.dateTime.toTimeLabel(context),
                            modifier = Modifier.align(Alignment.BottomEnd).padding(4.dp)
                        )
                    }
                    else -> Unit
                }
            }
        }
    )
}

/**
 * Every file action is dropped while isSyncBlockNow is false; the quote header still responds to
 * taps in that state.
 */
@Composable
private fun ChatCellMessageOperatorFileContent(
    item: MessageItem,
    isSyncBlockNow: Boolean,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    messageDeeplinkComposableSlot: @Composable (String) -> Unit
) {
    Column {
        QuotePart(
            item = item,
            onQuoteClick = { onViewEvent(HistoryViewEvent.QuoteContentClicked(item.id, item.quotedMessage?.id.orZero(), item.quoteState != QuoteState.EXPANDED)) },
            onLoadRequest = {
                onViewEvent(HistoryViewEvent.LoadQuotedMessage(item.id, item.quoteId))
            },
            modifier = Modifier.padding(start = 16.dp, top = 12.dp),
            ChatColors.textPrimary,
            messageDeeplinkComposableSlot
        )
        // The first lambda given to clickableWithLongClick sends the long-click event and the
        // second the click; a tap on the file can also arrive through onClick, which sends the
        // same ItemClicked event.
        AttachedFile(
            item = item,
            modifier = Modifier.clickableWithLongClick(
                { if (isSyncBlockNow) onViewEvent(HistoryViewEvent.ItemLongClicked(item = item)) },
                { if (isSyncBlockNow) onViewEvent(HistoryViewEvent.ItemClicked(item = item)) }
            ),
            onClick = { if (isSyncBlockNow) onViewEvent(HistoryViewEvent.ItemClicked(item = item)) },
            onCancelDownloadClick = { if (isSyncBlockNow) onViewEvent(HistoryViewEvent.CancelDownloadClicked(item = item)) })
    }
}

/**
 * Draws the quote header with extra bottom padding, then the image; as with files, image taps and
 * download cancel are ignored while isSyncBlockNow is false.
 */
@Composable
private fun ChatCellMessageOperatorImageContent(
    item: MessageItem,
    isSyncBlockNow: Boolean,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    messageImageComposableSlot: @Composable (ChatMediaUrl) -> Unit,
    messageDeeplinkComposableSlot: @Composable (String) -> Unit
) {
    Column {
        QuotePart(
            item = item,
            onQuoteClick = {
                onViewEvent(
                    HistoryViewEvent.QuoteContentClicked(item.id, item.quotedMessage?.id.orZero(), item.quoteState != QuoteState.EXPANDED)
                )
            },
            onLoadRequest = { onViewEvent(HistoryViewEvent.LoadQuotedMessage(item.id, item.quoteId)) },
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp),
            ChatColors.textPrimary,
            messageDeeplinkComposableSlot
        )
        // Only the first media entry is shown; with an empty media list the body holds just the
        // quote header.
        val image = item.media.firstOrNull()
        image?.let { urlImage ->
            AttachedImageWrapper(
                owner = item.owner, position = item.position,
                url = image,
                modifier = Modifier
                    .testTag("message_bubble_operator_image")
                    .clickableWithLongClick(
                        { if (isSyncBlockNow) onViewEvent(HistoryViewEvent.ItemLongClicked(item = item)) },
                        { if (isSyncBlockNow) onViewEvent(HistoryViewEvent.ItemClicked(item = item)) }
                    ),
                isProgressVisible = item.progressVisible,
                onCancelDownloadClick = { if (isSyncBlockNow) onViewEvent(HistoryViewEvent.CancelDownloadClicked(item = item)) },
                messageImageComposableSlot = {
                    messageImageComposableSlot(urlImage)
                })
        }
    }
}

/**
 * Renders each sample item from ChatItemProvider in the dark theme, with empty avatar and media
 * slots.
 */
@Preview
@Composable
private fun PreviewMessagesDark(
    @PreviewParameter(ChatItemProvider::class) item: MessageItem,
) {
    ChatWidgetPreview(isDarkTheme = true) {
        ChatCellMessageOperator(
            item = item,
            avatarSlot = {},
            messageImageWithStatusSlot = {},
            messageDeeplinkWithStatusSlot = {}
        )
    }
}

/**
 * Same sample items in ChatWidgetPreview's default theme, for comparison with the dark preview.
 */
@Preview
@Composable
private fun PreviewMessagesLight(
    @PreviewParameter(ChatItemProvider::class) item: MessageItem,
) {
    ChatWidgetPreview {
        ChatCellMessageOperator(
            item = item,
            avatarSlot = {},
            messageImageWithStatusSlot = {},
            messageDeeplinkWithStatusSlot = {}
        )
    }
}
