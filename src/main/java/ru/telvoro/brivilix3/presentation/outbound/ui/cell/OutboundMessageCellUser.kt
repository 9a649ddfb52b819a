/*
 * Renders an outbound message as a user chat row: a swipeable bubble holding clickable message
 * text with a time and status label, plus a selection checkbox drawn over the bubble's start edge.
 * One remembered ChatRowData is filled by the text's layout callback through populateChatRowData
 * and is also handed to MessageWithStatusWrapper. Taps on the text or the checkbox, and long
 * presses on the text, become OutboundDetailsViewEvent values sent to onViewEvent. The outer
 * composable creates the swipe state and passes it down to the bubble.
 */
package ru.telvoro.brivilix3.presentation.outbound.ui.cell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import theme.LocalViennaTypography
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.toTimeLabel
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatBubble
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.ChatClickableText
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.MessageWithStatusWrapper
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.SelectionCheckbox
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.TimeStatusUser
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.populateChatRowData
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeThreshold
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.rememberSwipeableActionsState
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData
import ru.telvoro.brivilix3.presentation.outbound.viewevent.OutboundDetailsViewEvent

@Composable
fun OutboundMessageCellUser(item: ChatsContentItem.Outbound, modifier: Modifier = Modifier, onViewEvent: (MviView.ViewEvent) -> Unit = {}) {
    // Remembered without keys, so the same instance lasts for the cell's lifetime and is updated
    // in place by the layout callback rather than replaced.
    val data = remember { ChatRowData() }
    // The trailing lambda passed here is empty, so this cell supplies no code for it.
    val state = rememberSwipeableActionsState { }

    // Converts the dp threshold to pixels with the current density on every recomposition, so a
    // density change is picked up. For example, 40.dp at density 2.0 would give 80f.
    state.swipeThresholdPx = with(LocalDensity.current) { SwipeThreshold.toPx() }

    Box(
        modifier = modifier.padding(end = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Declared before the checkbox, so the checkbox draws on top of the bubble where they
        // overlap.
        OutboundMessageCellUserBubble(
            outbound = item,
            data = data,
            state = state,
            modifier = Modifier.testTag("chat_cell_message_user_bubble"),
            onViewEvent = onViewEvent
        )
        // The click sends the same ItemClicked event as tapping the text. Keying remember on
        // onViewEvent and item rebuilds the lambda only when one of them changes.
        SelectionCheckbox(
            checked = item.selected,
            selected = item.selectionActive,
            showAppearAnimation = item.animateSelection,
            modifier = Modifier.align(Alignment.CenterStart),
            onClick = remember(onViewEvent, item) {
                { onViewEvent(OutboundDetailsViewEvent.ItemClicked(item = item)) }
            }
        )
    }
}

/**
 * Wraps the message content in a ChatBubble styled by the message's owner and position and driven
 * by the shared swipe state.
 */
@Composable
private fun OutboundMessageCellUserBubble(outbound: ChatsContentItem.Outbound, data: ChatRowData, state: SwipeableActionState, modifier: Modifier, onViewEvent: (MviView.ViewEvent) -> Unit) {
    val context = LocalContext.current

    ChatBubble(
        owner = outbound.owner,
        externalPos = outbound.position,
        swipeableState = state
    ) {
        // This Box's scope is what lets the time label below call align(BottomEnd).
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // minLines = 5 reserves at least five lines of height even for a one-word message. The
            // onTextLayout lambda is keyed on data, so it always writes into the current
            // ChatRowData.
            MessageWithStatusWrapper(
                content = {
                    ChatClickableText(
                        contentType = outbound.type,
                        text = "",
                        rawText = outbound.messageText,
                        isInSelection = outbound.selectionActive,
                        spannableParts = outbound.spannableParts,
                        false,
                        emptyList(),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                        color = ColorTokens.dynamicColorUpperM0,
                        textStyle = LocalViennaTypography.current.body,
                        onTextLayout = remember(data) { { textLayoutResult: TextLayoutResult -> populateChatRowData(data, textLayoutResult) } },
                        onClick = remember(onViewEvent, outbound) {
                            {
                                // A plain tap emits ItemClicked, and a long press emits
                                // ItemLongClicked, both carrying this outbound item.
                                onViewEvent(OutboundDetailsViewEvent.ItemClicked(item = outbound))
                            }
                        },
                        onLongClick = remember(onViewEvent, outbound) {
                            { onViewEvent(OutboundDetailsViewEvent.ItemLongClicked(item = outbound)) }
                        },
                        minLines = 5,
                    )
                },
                timeContent = {
                    TimeStatusUser(
                        label = outbound.dateTime.toTimeLabel(context),
                        status = outbound.status,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(4.dp)
                    )
                },
                chatRowData = data
            )
        }
    }
}
