/*
 * Renders one outgoing chat message as a cell in the chat history list: a swipeable bubble whose
 * content depends on the message's content type, with a selection checkbox stacked over its start
 * edge. The public composable creates per-cell remembered row data and swipe state, then passes
 * both to the private bubble composable. Text messages write their text layout into that shared
 * row data so the status wrapper can place the time label. File and image messages draw the time
 * label directly at the bubble's bottom end, and interactions are reported as
 * ChatsHistoryViewEvent values through onEvent.
 */
package ru.telvoro.brivilix3.presentation.delivery.ui.cell

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.domain.type.ContentType
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.toTimeLabel
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatBubble
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.MessageWithStatusWrapper
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.SelectionCheckbox
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.TimeStatusUser
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.populateChatRowData
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeThreshold
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.rememberSwipeableActionsState
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData
import ru.telvoro.brivilix3.presentation.delivery.ui.component.ChatsAttachedImageWrapper
import ru.telvoro.brivilix3.presentation.delivery.ui.component.ChatsClickableText
import ru.telvoro.brivilix3.presentation.delivery.viewevent.ChatsHistoryViewEvent
import theme.AppColors
import theme.LocalAppTypography

/**
 * Entry point for one user message cell; highlighted and enabled default so a caller can render a
 * plain, interactive cell, and the default onEvent and mediaContent do nothing.
 */
@Composable
internal fun ChatsCellMessageUser(
    item: ChatsContentItem.Message,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    enabled: Boolean = true,
    onEvent: (MviView.ViewEvent) -> Unit = {},
    mediaContent: @Composable (ChatMediaUrl) -> Unit = { _ -> },
) {
    // Remembered without keys, so the same ChatRowData object lives as long as this cell stays in
    // the composition, even if item changes; it is mutated later by populateChatRowData rather
    // than replaced.
    val data = remember { ChatRowData() }
    // The lambda given to the swipe state is empty.
    val state = rememberSwipeableActionsState {}
    // Reassigned on every recomposition so a density change is picked up; at density 2.0, for
    // example, each dp of SwipeThreshold becomes 2 px.
    state.swipeThresholdPx = with(LocalDensity.current) { SwipeThreshold.toPx() }

    // Box stacks its children, so the checkbox is drawn over the bubble rather than beside it; the
    // 16 dp end padding applies to both.
    Box(
        modifier = modifier.padding(end = 16.dp),
    ) {
        ChatsCellMessageUserBubble(
            message = item,
            data = data,
            highlighted = highlighted,
            state = state,
            enabled = enabled,
            modifier = Modifier.testTag("chat_cell_message_user_bubble"),
            onEvent = onEvent,
            mediaContent = mediaContent,
        )

        // Tapping the checkbox sends the same ItemClicked event as tapping the bubble, so both
        // paths lead to one handler; checked, appear animation and visibility come straight from
        // the item's selection fields.
        SelectionCheckbox(
            modifier = Modifier.align(Alignment.CenterStart),
            onClick = { onEvent(ChatsHistoryViewEvent.ItemClicked(item)) },
            checked = item.selected,
            showAppearAnimation = item.animateSelection,
            selected = item.selectionActive,
        )
    }
}

/**
 * The cell's enabled flag only decides whether click events are sent from the content; highlighted
 * is what ChatBubble receives as its own enabled argument.
 */
@Composable
private fun ChatsCellMessageUserBubble(
    message: ChatsContentItem.Message,
    data: ChatRowData,
    highlighted: Boolean,
    state: SwipeableActionState,
    enabled: Boolean,
    modifier: Modifier,
    onEvent: (MviView.ViewEvent) -> Unit,
    mediaContent: @Composable (ChatMediaUrl) -> Unit,
) {
    val context = LocalContext.current
    // The swipe state created by the caller is handed in here, so its threshold was set before the
    // bubble reads it.
    ChatBubble(
        swipeableState = state,
        owner = message.owner,
        position = message.position,
        enabled = highlighted,
        content = {
            Box(modifier = modifier) {
                // Any content type other than TEXT, FILE or IMAGE leaves the bubble with an empty
                // box.
                when (message.type) {
                    ContentType.TEXT -> {
                        // The text reports its layout through onTextLayout into the shared data,
                        // and the wrapper uses that data to fit the time and status next to the
                        // last text line.
                        MessageWithStatusWrapper(
                            chatRowData = data,
                            message = {
                                ChatsClickableText(
                                    message = message,
                                    modifier =
                                        Modifier
                                            .testTag("message_bubble_user_text")
                                            .padding(horizontal = 16.dp, vertical = 12.dp),
                                    clickable = enabled,
                                    color = AppColors.userBubbleContent,
                                    style = LocalAppTypography.current.body,
                                    textAlign = TextAlign.Start,
                                    onTextLayout = { layoutResult ->
                                        populateChatRowData(data, layoutResult)
                                    },
                                    onClick = { onEvent(ChatsHistoryViewEvent.ItemClicked(message)) },
                                    onLongClick = { onEvent(ChatsHistoryViewEvent.ItemLongClicked(message)) },
                                )
                            },
                            status = {
                                val time = message.dateTime.toTimeLabel(context)
                                TimeStatusUser(
                                    label = time,
                                    status = message.status,
                                    modifier =
                                        Modifier
                                            .align(Alignment.BottomEnd)
                                            .padding(4.dp),
                                )
                            },
                        )
                    }
                    // Every handler in this branch checks enabled itself before emitting, so a
                    // disabled cell stays silent without removing the click modifier.
                    ContentType.FILE -> {
                        // Arguments are positional: the third lambda sends ItemClicked and the
                        // fourth sends CancelDownloadClicked.
                        ChatsAttachedFile(
                            message,
                            Modifier.combinedClickable(
                                onLongClick = {
                                    if (enabled) onEvent(ChatsHistoryViewEvent.ItemLongClicked(message))
                                },
                                onClick = {
                                    if (enabled) onEvent(ChatsHistoryViewEvent.ItemClicked(message))
                                },
                            ),
                            { if (enabled) onEvent(ChatsHistoryViewEvent.ItemClicked(message)) },
                            { if (enabled) onEvent(ChatsHistoryViewEvent.CancelDownloadClicked(message)) },
                        )
                        // Unlike the text branch, the time label here is placed by alignment alone
                        // at the bottom end, and it carries a test tag of its own.
                        val time = message.dateTime.toTimeLabel(context)
                        TimeStatusUser(
                            label = time,
                            status = message.status,
                            modifier =
                                Modifier
                                    .testTag("message_bubble_user_time")
                                    .align(Alignment.BottomEnd)
                                    .padding(4.dp),
                        )
                    }
                    // The image is wrapped in a long-click and click modifier whose handlers are
                    // gated by enabled, the same way as in the file branch.
                    ContentType.IMAGE -> {
                        // If media is null no image is drawn at all, yet the time label below is
                        // still shown.
                        message.media?.let { mediaUrl ->
                            ChatsAttachedImageWrapper(
                                message = message,
                                media = mediaUrl,
                                progressVisible = message.progressVisible,
                                modifier =
                                    Modifier
                                        .testTag("message_bubble_user_image")
                                        .combinedClickable(
                                            onLongClick = {
                                                if (enabled) onEvent(ChatsHistoryViewEvent.ItemLongClicked(message))
                                            },
                                            onClick = {
                                                if (enabled) onEvent(ChatsHistoryViewEvent.ItemClicked(message))
                                            },
                                        ),
                                onCancelDownloadClick = {
                                    if (enabled) onEvent(ChatsHistoryViewEvent.CancelDownloadClicked(message))
                                },
                                content = { mediaContent(mediaUrl) },
                            )
                        }
                        // The label is formatted from dateTime with the current context and
                        // aligned to the bottom end over the image, or alone in the box when there
                        // is no media.
                        val time = message.dateTime.toTimeLabel(context)
                        TimeStatusUser(
                            label = time,
                            status = message.status,
                            modifier =
                                Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(4.dp),
                        )
                    }
                    else -> Unit
                }
            }
        },
    )
}
