/*
 * Renders one incoming chat message row: an avatar slot and a message bubble in a row that can
 * shift right, with a selection checkbox laid over its start edge. The shift comes from two offset
 * states that are kept in step with item.selectionActive on every recomposition. Only the animated
 * one is used when item.animateSelection is true. A single swipe state, built from onReplyMessage,
 * is shared by the avatar and ChatBubble. The bubble picks its content by item.type, and text
 * messages fill a shared ChatRowData from their text layout for MessageWithStatusWrapper.
 */
package ru.telvoro.brivilix3.presentation.premium.ui

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.type.ChatMessageStatus
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.framework.extension.toTimeLabel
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
import ru.telvoro.brivilix3.presentation.premium.ui.component.PremiumChatMessageFileContent
import ru.telvoro.brivilix3.presentation.premium.ui.component.PremiumChatMessageImageContent
import theme.ChatTheme
import theme.LocalChatTypography

@Composable
fun ChatCellMessageManager(
    item: MessageItem,
    onBotProfileClick: (dialogId: Long) -> Unit,
    onManagerClick: () -> Unit,
    onReplyMessage: () -> Unit,
    onReadMessage: () -> Unit,
    onQuoteMessageClick: () -> Unit,
    onLoadQuoteMessageRequest: () -> Unit,
    onMessageClick: () -> Unit,
    onMessageLongClick: () -> Unit,
    onCancelDownloadFileClick: () -> Unit,
    modifier: Modifier = Modifier,
    avatarContent: @Composable (url: String) -> Unit = {},
    mediaContent: @Composable (url: ChatMediaUrl) -> Unit = {},
    textContent: @Composable (text: String) -> Unit = {},
) {
    // Remembered for the life of this row, so the same instance is filled by populateChatRowData
    // on each text layout and read by MessageWithStatusWrapper.
    val data = remember { ChatRowData() }
    // The offset used directly when item.animateSelection is false: 40 dp while selection is
    // active, 0 dp otherwise.
    var selectionOffset by remember {
        mutableStateOf(
            if (item.selectionActive) OFFSET_SELECTION_ACTIVE.dp else OFFSET_SELECTION_INACTIVE.dp
        )
    }
    // The target of the animation below, with the same starting value as selectionOffset, so the
    // first frame does not animate.
    var currentOffset by remember {
        mutableStateOf(
            when {
                item.selectionActive -> OFFSET_SELECTION_ACTIVE.dp
                else -> OFFSET_SELECTION_INACTIVE.dp
            }
        )
    }
    // Moves toward currentOffset over 250 ms with FastOutLinearInEasing. For example, turning
    // selection on slides the row from 0 dp to 40 dp.
    val animatedOffset by animateDpAsState(
        targetValue = currentOffset,
        animationSpec = tween(
            durationMillis = OFFSET_ANIMATION_DURATION,
            easing = FastOutLinearInEasing
        ),
        label = "Offset animation"
    )

    // Both states are rewritten from item.selectionActive on every recomposition, so the
    // remembered starting values only matter for the first frame. Writing an equal value does not
    // count as a change, so this does not loop recompositions.
    when {
        item.selectionActive -> {
            currentOffset = OFFSET_SELECTION_ACTIVE.dp
            selectionOffset = OFFSET_SELECTION_ACTIVE.dp
        }
        else -> {
            currentOffset = OFFSET_SELECTION_INACTIVE.dp
            selectionOffset = OFFSET_SELECTION_INACTIVE.dp
        }
    }

    // Keyed on status, so it runs on first composition and again whenever the status changes. A
    // row that is already READ never calls onReadMessage, while each change to another non-READ
    // status calls it again.
    LaunchedEffect(item.status) {
        if (item.status != ChatMessageStatus.READ) {
            onReadMessage()
        }
    }

    // The same state goes to both the avatar and the bubble.
    val state = rememberSwipeableActionsState(onReplyMessage)
    val density = LocalDensity.current
    // swipeThreshold is converted from dp to pixels with the current density and reassigned on
    // each recomposition, so a density change updates it.
    val threshold = with(density) { swipeThreshold.toPx() }
    state.swipeThresholdPx = threshold

    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // Only this row is shifted; the checkbox below sits outside it and stays at the start
        // edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .offset(x = if (item.animateSelection) animatedOffset else selectionOffset),
            verticalAlignment = Alignment.Bottom
        ) {
            // The avatar slot comes first, so the bubble always starts after it or after its 64 dp
            // placeholder.
            ChatCellMessageManagerAvatar(
                item = item,
                state = state,
                onBotProfileClick = onBotProfileClick,
                onManagerClick = onManagerClick,
                avatarContent = avatarContent
            )
            ChatCellMessageOperatorBubble(
                item = item,
                data = data,
                state = state,
                onQuoteMessageClick = onQuoteMessageClick,
                onLoadQuoteMessageRequest = onLoadQuoteMessageRequest,
                onMessageClick = onMessageClick,
                onMessageLongClick = onMessageLongClick,
                onCancelDownloadFileClick = onCancelDownloadFileClick,
                textContent = textContent,
                mediaContent = mediaContent
            )
        }
        // Drawn on top of the shifted row, centred vertically at the start. Bottom padding is 2 dp
        // for NORMAL position and 8 dp for any other, which raises its centre for the other
        // positions. A tap is sent to onMessageClick.
        SelectionCheckbox(
            item.selected,
            item.selectionActive,
            item.animateSelection,
            Modifier
                .align(Alignment.CenterStart)
                .padding(bottom = if (item.position == ContentPosition.NORMAL) 2.dp else 8.dp),
            onMessageClick
        )
    }
}

/**
 * Shows the avatar only for the LAST message of a group. Every other position gets an empty 64 dp
 * box, so bubbles without an avatar keep a fixed start gap.
 */
@Composable
private fun ChatCellMessageManagerAvatar(
    item: MessageItem,
    state: SwipeableActionState,
    onBotProfileClick: (dialogId: Long) -> Unit,
    onManagerClick: () -> Unit,
    avatarContent: @Composable (url: String) -> Unit,
) {
    when (item.position) {
        ContentPosition.LAST -> {
            // The lambda form of offset reads state.offset at layout time, rounded to whole
            // pixels, so the avatar slides horizontally with the swipe without recomposing.
            val modifier = Modifier
                .padding(start = 16.dp, end = 8.dp, bottom = 8.dp)
                .offset { IntOffset(state.offset.value.roundToInt(), 0) }
            OperatorAvatarWrapper(
                modifier = modifier,
                onClick = {
                    when (item.owner) {
                        // A BOT owner opens the bot profile for this item's dialogId; any other
                        // owner goes to onManagerClick.
                        ContentOwner.BOT -> onBotProfileClick(item.dialogId)
                        else -> onManagerClick()
                    }
                    HistoryViewEvent.OperatorAvatarClicked
                }
            ) {
                // A missing author or avatar URL is passed on as an empty string.
                avatarContent(item.author?.avatarUrl.orEmpty())
            }
        }

        else -> {
            Box(
                modifier = Modifier.width(64.dp)
            )
        }
    }
}

/**
 * Wraps the type-specific content in a bordered ChatBubble that receives the owner, position and
 * shared swipe state.
 */
@Composable
private fun ChatCellMessageOperatorBubble(
    item: MessageItem,
    data: ChatRowData,
    state: SwipeableActionState,
    onQuoteMessageClick: () -> Unit,
    onLoadQuoteMessageRequest: () -> Unit,
    onMessageClick: () -> Unit,
    onMessageLongClick: () -> Unit,
    onCancelDownloadFileClick: () -> Unit,
    textContent: @Composable (text: String) -> Unit,
    mediaContent: @Composable (url: ChatMediaUrl) -> Unit,
    modifier: Modifier = Modifier
) {
    // Needed by toTimeLabel to format each message time.
    val context = LocalContext.current

    ChatBubble(
        item.owner,
        item.position,
        state,
        borderEnabled = true
    ) {
        Box(
            modifier = modifier
        ) {
            // TEXT and DEEPLINK share one layout, FILE and IMAGE use premium components, and any
            // other type leaves the bubble empty.
            when (item.type) {
                ContentType.TEXT,
                ContentType.DEEPLINK -> {
                    // The quote and the text are stacked in the content slot, while the time goes
                    // in a separate slot. Both are placed using the same ChatRowData.
                    MessageWithStatusWrapper(
                        content = {
                            Column {
                                QuotePart(
                                    item,
                                    onQuoteMessageClick,
                                    onLoadQuoteMessageRequest,
                                    Modifier.padding(start = 16.dp, top = 12.dp),
                                    ChatTheme.textColor,
                                    textContent
                                )
                                // Each layout pass writes its TextLayoutResult into data through
                                // populateChatRowData, so the wrapper sees the current text
                                // measurements.
                                ChatClickableText(
                                    type = item.type,
                                    deepLink = item.deepLink,
                                    message = item.message,
                                    selectionActive = item.selectionActive,
                                    spannableParts = item.spannableParts,
                                    highlightSearchResult = item.highlightSearchResult,
                                    highlightSpans = item.highlightSpans,
                                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                                    color = ChatTheme.textColor,
                                    style = LocalChatTypography.current.messageText,
                                    textAlign = TextAlign.Start,
                                    onTextLayout = { populateChatRowData(data, it) },
                                    onClick = onMessageClick,
                                    onLongClick = onMessageLongClick
                                )
                            }
                        },
                        timeLabel = {
                            TimeOperator(
                                item.dateTime.toTimeLabel(context),
                                Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(4.dp)
                            )
                        },
                        chatRowData = data,
                    )
                }

                // The file content and its time share the same Box, so the time is drawn over the
                // content's bottom-end corner with 4 dp padding.
                ContentType.FILE -> {
                    PremiumChatMessageFileContent(
                        item,
                        ChatTheme.textColor,
                        onQuoteMessageClick,
                        onLoadQuoteMessageRequest,
                        onMessageClick,
                        onMessageLongClick,
                        onCancelDownloadFileClick,
                        textContent
                    )
                    TimeOperator(
                        item.dateTime.toTimeLabel(context),
                        Modifier
                            .align(Alignment.BottomEnd)
                            .padding(4.dp)
                    )
                }
                // Same layout as FILE, but mediaContent is also passed so the image can be drawn.
                ContentType.IMAGE -> {
                    PremiumChatMessageImageContent(
                        item,
                        ChatTheme.textColor,
                        onQuoteMessageClick,
                        onLoadQuoteMessageRequest,
                        onMessageClick,
                        onMessageLongClick,
                        onCancelDownloadFileClick,
                        mediaContent,
                        textContent
                    )
                    TimeOperator(
                        item.dateTime.toTimeLabel(context),
                        Modifier
                            .align(Alignment.BottomEnd)
                            .padding(4.dp)
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Length of the selection slide animation, in milliseconds.
 */
private const val OFFSET_ANIMATION_DURATION = 250
/**
 * Row shift in dp while selection is active, which makes room for the checkbox.
 */
private const val OFFSET_SELECTION_ACTIVE = 40
/**
 * Row shift in dp when selection is inactive, so the row is not offset.
 */
private const val OFFSET_SELECTION_INACTIVE = 0
