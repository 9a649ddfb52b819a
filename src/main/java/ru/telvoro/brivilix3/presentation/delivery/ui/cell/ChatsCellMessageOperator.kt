/*
 * Renders one operator message row: an avatar column, a bubble whose content depends on the
 * message type, a selection checkbox laid over the start of the row, and optional action buttons
 * below it. The public composable owns the remembered row data, swipe state and selection offsets,
 * and passes them to the private avatar and bubble composables. Because both share one swipe
 * state, the avatar moves with the bubble's horizontal swipe offset. Every user action becomes a
 * view event sent through the single onViewEvent callback. In selection mode the row shifts right
 * by a fixed amount, either animated or at once, depending on the item's animateSelection flag.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui.cell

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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import gesture.clickableWithLongPress
import kotlin.math.roundToInt
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.type.ContentPosition
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.toTimeLabel
import ru.telvoro.brivilix3.presentation.chat.ui.cell.ChatCellButtons
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatBubble
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.MessageWithStatusWrapper
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.OperatorAvatarWrapper
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.SelectionCheckbox
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.TimeOperator
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.populateChatRowData
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.rememberSwipeableActionsState
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.swipeThreshold
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData
import ru.telvoro.brivilix3.presentation.delivery.ui.component.ChatsAttachedImageWrapper
import ru.telvoro.brivilix3.presentation.delivery.ui.component.ChatsClickableText
import ru.telvoro.brivilix3.presentation.delivery.viewevent.ChatsHistoryViewEvent
import ru.telvoro.brivilix3.presentation.delivery.viewevent.ChatsMessagingViewEvent
import theme.LocalViennaTypography
import theme.ThemeColors

/**
 * Length in milliseconds of the linear slide used when selection mode turns on or off and
 * animateSelection is set.
 */
private const val OFFSET_ANIMATION_DURATION = 250
/**
 * Horizontal shift, in dp, applied to the row while selection mode is active.
 * OFFSET_SELECTION_INACTIVE is the resting offset when it is not.
 */
private const val OFFSET_SELECTION_ACTIVE = 40
private const val OFFSET_SELECTION_INACTIVE = 0

/**
 * swipingActive is passed down as the bubble's shortBubble flag. cancelDownload gates the click,
 * long-click and cancel events of file and image messages, and is passed to the text as its
 * shortBubble flag. The two render lambdas draw the avatar from its URL and the image from its
 * media.
 */
@Composable
fun ChatsCellMessageOperator(
    item: ChatsContentItem.Message,
    modifier: Modifier = Modifier,
    swipingActive: Boolean = false,
    cancelDownload: Boolean = true,
    onViewEvent: (MviView.ViewEvent) -> Unit = {},
    renderStringContent: @Composable (String) -> Unit = {},
    renderMediaUrlContent: @Composable (ChatMediaUrl) -> Unit = {},
) {
    // Remembered without a key, so one instance lives as long as this composition slot. The text
    // layout callback fills this object in place, and it is then handed to the status wrapper.
    val rowData = remember { ChatRowData() }

    // Both offsets start from the item's state. Because remember has no key, later changes reach
    // them only through the assignments made on each composition below.
    var finalSelectionOffset by remember { mutableStateOf(if (item.selectionActive) OFFSET_SELECTION_ACTIVE.dp else OFFSET_SELECTION_INACTIVE.dp) }
    var avatarOffset by remember { mutableStateOf(if (item.selectionActive) OFFSET_SELECTION_ACTIVE.dp else OFFSET_SELECTION_INACTIVE.dp) }
    // Animates toward avatarOffset. For example, when selectionActive turns true, the value runs
    // from 0 dp to 40 dp over 250 ms at constant speed.
    val animatedAvatarOffset by animateDpAsState(
        targetValue = avatarOffset,
        animationSpec = tween(durationMillis = OFFSET_ANIMATION_DURATION, easing = LinearEasing),
        label = "Offset animation"
    )

    // Runs on every composition so that both offsets always match selectionActive.
    // finalSelectionOffset takes the new value at once, while avatarOffset only sets the animation
    // target. Writing the same value again does not trigger recomposition, because mutableStateOf
    // compares values by equality.
    if (item.selectionActive) {
        avatarOffset = OFFSET_SELECTION_ACTIVE.dp
        finalSelectionOffset = OFFSET_SELECTION_ACTIVE.dp
    } else {
        avatarOffset = OFFSET_SELECTION_INACTIVE.dp
        finalSelectionOffset = OFFSET_SELECTION_INACTIVE.dp
    }

    // Created with an empty callback. The threshold is converted from dp to pixels on each
    // composition so it follows the current density. For example, a 40 dp threshold at density 2.5
    // becomes 100 px.
    val swipeState = rememberSwipeableActionsState { }
    swipeState.swipeThresholdPx = with(LocalDensity.current) {
        swipeThreshold.toPx()
    }

    Column {
        // The Box lets the checkbox sit at the start, on top of the row, while the row itself
        // slides by the selection offset.
        Box(modifier = modifier.fillMaxWidth()) {
            // With animateSelection set, the row uses the animated value. Otherwise it takes the
            // final offset straight away and does not slide.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .offset(x = if (item.animateSelection) animatedAvatarOffset else finalSelectionOffset),
                verticalAlignment = Alignment.Bottom
            ) {
                // Gets the same swipe state as the bubble below, so both move together during a
                // swipe.
                ChatsCellMessageOperatorAvatar(
                    message = item,
                    state = swipeState,
                    renderStringContent = renderStringContent
                )

                ChatsCellMessageOperatorBubble(
                    message = item,
                    rowData = rowData,
                    swipingActive = swipingActive,
                    state = swipeState,
                    cancelDownload = cancelDownload,
                    modifier = Modifier.testTag("chat_cell_message_operator_bubble"),
                    onViewEvent = onViewEvent,
                    renderMediaUrlContent = renderMediaUrlContent
                )
            }

            // checked shows whether this item is selected, and selectionActive controls whether
            // selection mode is on. Bottom padding is 2 dp for NORMAL positions and 8 dp for all
            // others. Tapping the checkbox sends the same ItemClicked event as tapping the
            // message.
            SelectionCheckbox(
                checked = item.selected,
                selected = item.selectionActive,
                showAppearAnimation = item.animateSelection,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(bottom = if (item.position == ContentPosition.NORMAL) 2.dp else 8.dp),
                onClick = { onViewEvent(ChatsHistoryViewEvent.ItemClicked(item)) }
            )
        }

        // Buttons render only when the item allows them and the list is non-empty. Each click
        // sends ButtonClicked with the button that was pressed.
        if (item.buttonsVisible && item.buttons.isNotEmpty()) {
            ChatCellButtons(
                buttons = item.buttons,
                onClick = {
                    onViewEvent(ChatsMessagingViewEvent.ButtonClicked(it))
                }
            )
        }
    }
}

/**
 * Draws the avatar only for a message in the LAST position, shifted by the swipe offset rounded to
 * whole pixels. Every other position gets a blank spacer 64 dp wide instead. The avatar's own
 * click does nothing.
 */
@Composable
private fun ChatsCellMessageOperatorAvatar(
    message: ChatsContentItem.Message,
    state: SwipeableActionState,
    renderStringContent: @Composable (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (message.position == ContentPosition.LAST) {
        OperatorAvatarWrapper(
            modifier = modifier
                .testTag("avatar_operator")
                .padding(start = 16.dp, end = 8.dp, bottom = 16.dp)
                // Avatar follows the horizontal swipe offset of the bubble
                .offset { IntOffset(state.offset.value.roundToInt(), 0) },
            onClick = {}
        ) {
            // A null author, a null URL or an empty URL all fall back to the placeholder. Only a
            // non-empty URL is passed to renderStringContent.
            val avatarUrl = message.author?.avatarUrl
            if (!avatarUrl.isNullOrEmpty()) {
                renderStringContent(avatarUrl)
            } else {
                PlaceholderAvatar()
            }
        }
    } else {
        // Reserves horizontal space in place of the avatar.
        Spacer(modifier = Modifier.width(64.dp))
    }
}

/**
 * Wraps the content in ChatBubble, which shortens while swiping is active, and chooses the content
 * by message type. For FILE and IMAGE, every event is sent only when cancelDownload is true. For
 * TEXT and DEEPLINK, clicks and long clicks are always sent. Any other type leaves the bubble
 * empty.
 */
@Composable
private fun ChatsCellMessageOperatorBubble(
    message: ChatsContentItem.Message,
    rowData: ChatRowData,
    swipingActive: Boolean,
    state: SwipeableActionState,
    cancelDownload: Boolean,
    modifier: Modifier,
    onViewEvent: (MviView.ViewEvent) -> Unit,
    renderMediaUrlContent: @Composable (ChatMediaUrl) -> Unit,
) {
    // Read once here and used by each branch to format the message time.
    val localContext = LocalContext.current

    ChatBubble(
        owner = message.owner,
        position = message.position,
        swipeableState = state,
        shortBubble = swipingActive,
    ) {
        Box(modifier = modifier) {
            when (message.type) {
                // A tap reaches ItemClicked both through the modifier and through the component's
                // own onClick. Each path checks cancelDownload by itself.
                ContentType.FILE -> {
                    ChatsAttachedFile(
                        message = message,
                        modifier = Modifier.clickableWithLongPress(
                            onLongClick = {
                                if (cancelDownload) {
                                    onViewEvent(ChatsHistoryViewEvent.ItemLongClicked(message))
                                }
                            },
                            onClick = {
                                if (cancelDownload) {
                                    onViewEvent(ChatsHistoryViewEvent.ItemClicked(message))
                                }
                            }
                        ),
                        onClick = {
                            if (cancelDownload) {
                                onViewEvent(ChatsHistoryViewEvent.ItemClicked(message))
                            }
                        },
                        onCancelDownloadClick = {
                            if (cancelDownload) {
                                onViewEvent(ChatsHistoryViewEvent.CancelDownloadClicked(message))
                            }
                        }
                    )
                    // Placed at the bottom-end corner of the Box, on top of the file content.
                    TimeOperator(
                        time = message.dateTime.toTimeLabel(localContext),
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(4.dp)
                    )
                }

                ContentType.IMAGE -> {
                    // When media is null no image is drawn, but the time label below still
                    // renders.
                    message.media?.let { media ->
                        ChatsAttachedImageWrapper(
                            message = message,
                            media = media,
                            progressVisible = message.progressVisible,
                            modifier = Modifier
                                .testTag("message_bubble_operator_image")
                                .clickableWithLongPress(
                                    onLongClick = {
                                        if (cancelDownload) {
                                            onViewEvent(ChatsHistoryViewEvent.ItemLongClicked(message))
                                        }
                                    },
                                    onClick = {
                                        if (cancelDownload) {
                                            onViewEvent(ChatsHistoryViewEvent.ItemClicked(message))
                                        }
                                    }
                                ),
                            onCancelDownloadClick = {
                                if (cancelDownload) {
                                    // Passes the same message, not the media, so the event names
                                    // the whole item.
                                    onViewEvent(ChatsHistoryViewEvent.CancelDownloadClicked(message))
                                }
                            },
                            content = { renderMediaUrlContent(media) }
                        )
                    }
                    // Drawn after the image, so it sits on top of the image at the bottom-end
                    // corner.
                    TimeOperator(
                        time = message.dateTime.toTimeLabel(localContext),
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(4.dp)
                    )
                }

                // Here the time label goes into the wrapper's time slot together with rowData,
                // instead of being overlaid directly as in the file and image branches.
                ContentType.TEXT,
                ContentType.DEEPLINK -> {
                    MessageWithStatusWrapper(
                        content = {
                            Column {
                                // onTextLayout writes every new text layout into the shared
                                // rowData before the wrapper uses it.
                                ChatsClickableText(
                                    message = message,
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp, vertical = 12.dp)
                                        .testTag("message_bubble_operator_text"),
                                    shortBubble = cancelDownload,
                                    style = LocalViennaTypography.current.bodyText,
                                    color = ThemeColors.textPrimary,
                                    textAlign = TextAlign.Start,
                                    onTextLayout = { populateChatRowData(rowData, it) },
                                    onClick = {
                                        onViewEvent(ChatsHistoryViewEvent.ItemClicked(message))
                                    },
                                    onLongClick = {
                                        onViewEvent(ChatsHistoryViewEvent.ItemLongClicked(message))
                                    }
                                )
                            }
                        },
                        time = {
                            TimeOperator(
                                time = message.dateTime.toTimeLabel(localContext),
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(4.dp)
                            )
                        },
                        data = rowData
                    )
                }

                else -> Unit
            }
        }
    }
}
