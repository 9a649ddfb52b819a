/*
 * Draws one outbound bot message row in a chat list. The row holds an avatar slot and a bubble
 * with optional media, clickable text and a time label. A selection checkbox is overlaid at the
 * start of the row, and action buttons appear below it when the message has actions and has not
 * expired. OutboundMessageCellBot creates a ChatRowData and a swipe state and passes both to the
 * private avatar and bubble helpers, so the avatar's offset follows the same swipe state the
 * bubble uses. In selection mode the whole row shifts right, either animated or at once, and
 * clicks leave as OutboundDetailsViewEvent values through onViewEvent.
 */
package ru.telvoro.brivilix3.presentation.outbound.ui.cell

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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import designsystem.DesignColors
import designsystem.LocalDesignTypography
import kotlin.math.roundToInt
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.framework.extension.toTimeLabel
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.AttachedImageWrapper
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatBubble
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatClickableText
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.MessageWithStatusWrapper
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.OperatorAvatarWrapper
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.SelectionCheckbox
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.TimeOperator
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.populateChatRowData
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.rememberSwipeableActionsState
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData
import ru.telvoro.brivilix3.presentation.outbound.ui.part.OutboundDetailsButtons
import ru.telvoro.brivilix3.presentation.outbound.viewevent.OutboundDetailsViewEvent

/**
 * Length in milliseconds of the linear tween that shifts the row when selection mode turns on or
 * off.
 */
private const val OFFSET_ANIMATION_DURATION = 250
/**
 * Horizontal shift in dp applied to the row while selection is active, so the bubble moves clear
 * of the checkbox aligned at the row's start.
 */
private const val OFFSET_SELECTION_ACTIVE = 40
private const val OFFSET_SELECTION_INACTIVE = 0

/**
 * Shows the avatar only on a message whose position is LAST. Every other position gets a fixed
 * 64dp spacer so that bubbles in the same group stay lined up.
 */
@Composable
private fun OutboundMessageCellAvatar(
    outbound: ChatsContentItem.Outbound,
    state: SwipeableActionState,
    modifier: Modifier = Modifier,
    avatarContent: @Composable (url: String) -> Unit = {},
    avatarPlaceholder: @Composable () -> Unit = {},
) {
    // For any position other than LAST, the function returns right after the spacer, so no avatar
    // wrapper or offset is composed.
    if (outbound.position != ContentPosition.LAST) {
        // Rather use paddingss from wrappers rather than arbitary spaces
        Spacer(Modifier.width(64.dp))
        return
    }

    OperatorAvatarWrapper(
        // Rather use paddings from wrappers rather than arbitary +8.dp end
        modifier = modifier
            .padding(start = 16.dp, end = 8.dp, bottom = 16.dp)
            .offset {
                // Follows the horizontal swipe offset of the bubble
                IntOffset(
                    x = state.offset.value.roundToInt(),
                    y = 0,
                )
            },
        content = {
            val authorAvatarUrl = outbound.author?.avatarUrl
            when {
                // An empty URL is treated like null and falls back to the placeholder, so the
                // non-null assertion is only reached for a non-empty URL.
                authorAvatarUrl.isNullOrEmpty().not() -> avatarContent(authorAvatarUrl!!)
                else -> avatarPlaceholder()
            }
        },
        onClick = {},
    )
}

/**
 * Public entry for the row. The item decides selection state, animation, media and actions. The
 * callbacks are passed down unchanged to the bubble, checkbox and action buttons.
 */
@Composable
fun OutboundMessageCellBot(
    item: ChatsContentItem.Outbound,
    modifier: Modifier = Modifier,
    onViewEvent: (MviView.ViewEvent) -> Unit = {},
    onInterested: (chatId: String) -> Unit = {},
    onNotInterested: () -> Unit = {},
    onUrlClick: (url: String) -> Unit = {},
    avatarContent: @Composable (url: String) -> Unit = {},
    avatarPlaceholder: @Composable () -> Unit = {},
    mediaContent: @Composable (media: ChatMediaUrl) -> Unit = {},
) {
    // Kept across recompositions and shared with the bubble: the text's height changes are written
    // into it, and MessageWithStatusWrapper reads it back.
    val data = remember { ChatRowData() }

    // Offset used when selection changes are not animated. It starts from the item's current
    // selection so the first frame is already in its final place.
    var offsetTarget by remember {
        mutableStateOf(
            value = when {
                item.selectionActive -> OFFSET_SELECTION_ACTIVE.dp
                else -> OFFSET_SELECTION_INACTIVE.dp
            },
        )
    }
    // Target of the animated offset. Because it also starts at the item's current value,
    // animateDpAsState begins there and no animation plays when the row first appears.
    var offsetOutbound by remember {
        mutableStateOf(
            value = when {
                item.selectionActive -> OFFSET_SELECTION_ACTIVE.dp
                else -> OFFSET_SELECTION_INACTIVE.dp
            },
        )
    }
    // Moves linearly toward offsetOutbound over 250 ms whenever that target changes.
    val offsetAnimated by animateDpAsState(
        targetValue = offsetOutbound,
        animationSpec = tween(durationMillis = OFFSET_ANIMATION_DURATION, easing = LinearEasing),
        label = "Offset animation",
    )

    // Runs on every recomposition and keeps both offsets in step with item.selectionActive. For
    // example, when selectionActive goes from false to true, both become 40dp and the animated
    // value runs from 0 to 40 over 250 ms.
    when {
        item.selectionActive -> {
            offsetOutbound = OFFSET_SELECTION_ACTIVE.dp
            offsetTarget = OFFSET_SELECTION_ACTIVE.dp
        }

        else -> {
            offsetOutbound = OFFSET_SELECTION_INACTIVE.dp
            offsetTarget = OFFSET_SELECTION_INACTIVE.dp
        }
    }

    // A single swipe state shared by the avatar and the bubble, so the avatar's x offset tracks
    // the same offset value the bubble uses.
    val state = rememberSwipeableActionsState {}

    Column {
        Box(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .offset(
                        x = when {
                            // With animateSelection the row follows the animated value; without
                            // it, the row jumps straight to the target offset.
                            item.animateSelection -> offsetAnimated
                            else -> offsetTarget
                        },
                    ),
                verticalAlignment = Alignment.Bottom,
            ) {
                OutboundMessageCellAvatar(
                    outbound = item,
                    state = state,
                    avatarContent = avatarContent,
                    avatarPlaceholder = avatarPlaceholder,
                )
                OutboundMessageCellOperatorBubble(
                    outbound = item,
                    data = data,
                    state = state,
                    onViewEvent = onViewEvent,
                    mediaContent = mediaContent,
                )
            }
            // The checkbox sits over the row's start, vertically centred. Its checked state comes
            // from item.selected and its visibility from selectionActive, and a click sends the
            // same ItemClicked event as tapping the text.
            SelectionCheckbox(
                checked = item.selected,
                selected = item.selectionActive,
                showAppearAnimation = item.animateSelection,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(bottom = 8.dp),
                onClick = { onViewEvent(OutboundDetailsViewEvent.ItemClicked(item)) },
            )
        }
        // Buttons are drawn only when actions is non-null and the message has not expired. A
        // missing author avatar URL is passed on as an empty string.
        item.actions?.let { actions ->
            if (item.expired.not()) {
                OutboundDetailsButtons(
                    operatorAvatarUrl = item.author?.avatarUrl ?: "",
                    messageId = item.id,
                    messageExternalId = item.externalId,
                    actions = actions,
                    modifier = Modifier.padding(bottom = 8.dp),
                    onViewEvent = onViewEvent,
                    onInterested = onInterested,
                    onNotInterested = onNotInterested,
                    onUrlClick = onUrlClick,
                    avatarContent = avatarContent,
                )
            }
        }
    }
}

/**
 * Shows only the preview wrapper with empty content; no cell is composed inside it.
 */
@Preview
@Composable
private fun OutboundMessageCellBotPreview() {
    ChatWidgetPreview { }
}

/**
 * Builds the bubble with swiping turned off. The bubble holds the optional media above the message
 * text, and the time label is placed at the bottom end through MessageWithStatusWrapper.
 */
@Composable
private fun OutboundMessageCellOperatorBubble(
    outbound: ChatsContentItem.Outbound,
    data: ChatRowData,
    state: SwipeableActionState,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    mediaContent: @Composable (media: ChatMediaUrl) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read here because toTimeLabel needs a Context to format the message time.
    val context = LocalContext.current
    ChatBubble(
        owner = outbound.owner,
        position = outbound.position,
        swipeableState = state,
        swipeEnabled = false,
        content = {
            Box(modifier = modifier.testTag("outbound_message_bot_bubble")) {
                MessageWithStatusWrapper(
                    messageContent = {
                        Column {
                            val media = outbound.media
                            // Media is optional. When it is absent, only the text is shown and the
                            // text's own padding supplies the top spacing.
                            if (media != null) {
                                Box(modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp)) {
                                    // The image always uses the NORMAL position whatever the
                                    // message's own position is. Drawing the image itself is left
                                    // to the mediaContent slot supplied by the caller.
                                    AttachedImageWrapper(
                                        owner = outbound.owner,
                                        position = ContentPosition.NORMAL,
                                        media = media,
                                        content = { mediaContent(media) },
                                    )
                                }
                            }
                            // Text is capped at 5 lines. Each height change is recorded in data
                            // for the status wrapper. A tap sends ItemClicked and a long press
                            // sends ItemLongClicked, both carrying this outbound item.
                            ChatClickableText(
                                outbound.type,
                                "",
                                outbound.messageText,
                                outbound.selectionActive,
                                outbound.spannableParts,
                                false,
                                emptyList(),
                                Modifier
                                    .testTag("outbound_message_bot_text")
                                    .padding(horizontal = 16.dp, vertical = 12.dp),
                                style = LocalDesignTypography.current.body,
                                color = DesignColors.textPrimary,
                                maxLines = 5,
                                onContentHeightChange = { data.populateChatRowData(it) },
                                onClick = { onViewEvent(OutboundDetailsViewEvent.ItemClicked(outbound)) },
                                onLongClick = {
                                    onViewEvent(
                                        OutboundDetailsViewEvent.ItemLongClicked(
                                            outbound
                                        )
                                    )
                                },
                            )
                        }
                    },
                    timeContent = {
                        TimeOperator(
                            messageTime = outbound.dateTime.toTimeLabel(context),
                            modifier = Modifier
                                .testTag("outbound_message_bot_time")
                                .align(Alignment.BottomEnd)
                                .padding(4.dp),
                        )
                    },
                    data = data,
                )
            }
        },
    )
}
