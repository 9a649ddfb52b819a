/*
 * Renders the chat screen's top bar, which switches with an animation between a selection (action
 * mode) bar and a title bar depending on actionMode.isEnabled. In action mode the bar shows a
 * cancel button, an animated count of selected items, an optional reply button and a copy button,
 * and each click is forwarded to onEvent as an MVI view event. Otherwise the title row picks its
 * text, typography, alignment and padding from the client type. AnimatedCounter keeps the previous
 * counter value across recompositions so each digit can roll up or down when the count changes.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import designsystem.Text
import designsystem.str
import theme.ColorTokens
import theme.LocalViennaTypography

import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.domain.type.ClientType
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.framework.extension.alsoIf
import ru.telvoro.brivilix3.presentation.chat.viewevent.ActionModeViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewevent.SearchInputViewEvent
import ru.telvoro.brivilix3.presentation.chat.viewstate.ActionModeViewState

@Composable
fun ChatAppBar(
    actionMode: ActionModeViewState,
    client: ClientType,
    modifier: Modifier = Modifier,
    showTitle: Boolean = true,
    showBackButton: Boolean = false,
    onEvent: (MviView.ViewEvent) -> Unit = {},
    onBackClick: () -> Unit = {}
) = TopAppBar(
    backgroundColor = ColorTokens.backgroundPrimary(),
    modifier = Modifier.fillMaxWidth()
) {
    // Keyed on the boolean alone, so changes to the counter or reply flag do not restart this
    // transition. When action mode is off and showTitle is false, the bar body is left empty. The
    // caller's modifier reaches only the title row, not the TopAppBar itself.
    AnimatedContent(
        targetState = actionMode.isEnabled,
        label = "Action mode"
    ) { isModeEnabled ->
        if (isModeEnabled) {
            ChatAppBarWithActionMode(
                actionMode.counter,
                actionMode.replyButtonAvailable,
                { onEvent(ActionModeViewEvent.ActionModeCanceled) },
                {
                    // Reply emits two events in this order: the reply event first, then a
                    // search-cancel event, so a reply also closes any active search input.
                    onEvent(ActionModeViewEvent.ReplyButtonClicked)
                    onEvent(SearchInputViewEvent.OnCancelSearch)
                },
                { onEvent(ActionModeViewEvent.CopyButtonClicked) }
            )
        } else {
            if (showTitle) {
                ChatAppBarWithTitle(
                    showBackButton = showBackButton,
                    modifier = modifier,
                    onBackClick = onBackClick,
                    client = client,
                )
            }
        }
    }
}

@Composable
fun ChatAppBarWithActionMode(
    counter: Int,
    replyBtnAvlb: Boolean,
    onCancelClick: () -> Unit,
    onReplyClick: () -> Unit,
    onCopyClick: () -> Unit
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
) {
    IconButton(
        onClick = onCancelClick,
        content = { composeCancelCopyIcon() }
    )

    // The 32dp start padding separates the counter label from the cancel button.
    AnimatedCounter(
        counter,
        modifier = Modifier
            .padding(start = 32.dp)
    )
    // The weighted spacer takes all free width, pushing the reply and copy buttons to the end of
    // the row.
    Spacer(modifier = Modifier.weight(1f))
    // The reply button grows and fades in or out horizontally over REPLY_BUTTON_ANIM_DURATION with
    // linear easing. Because it sits before the copy button, the copy button shifts as the reply
    // button appears or disappears.
    AnimatedVisibility(
        visible = replyBtnAvlb,
        enter = expandHorizontally(tween(durationMillis = REPLY_BUTTON_ANIM_DURATION, easing = LinearEasing)) +
            fadeIn(tween(durationMillis = REPLY_BUTTON_ANIM_DURATION, easing = LinearEasing)),
        exit = shrinkHorizontally(tween(durationMillis = REPLY_BUTTON_ANIM_DURATION, easing = LinearEasing)) +
            fadeOut(tween(durationMillis = REPLY_BUTTON_ANIM_DURATION, easing = LinearEasing)),
    ) {
        IconButton(
            onClick = onReplyClick,
            content = { composeBackIcon() }
        )
    }
    IconButton(
        onClick = onCopyClick,
        content = { composeCopyIcon() }
    )
}

@Composable
private fun ChatAppBarWithTitle(
    client: ClientType,
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
) = Row(
    modifier = modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
) {
    if (showBackButton) {
        IconButton(
            onClick = onBackClick,
            content = { composeBackIcon() }
        )
    }
    // RBO and SELF_EMPLOYED clients get the chat tab name, centred and without start padding.
    // Every other client gets the platform title, start-aligned with 24dp of start padding.
    val clients = setOf(ClientType.RBO, ClientType.SELF_EMPLOYED)
    val text = if (clients.contains(client)) R.string.tab_name_chat.str else R.string.chaplatform_title.str
    val textColor = ColorTokens.textPrimary()
    // Typography is chosen separately from the clients set: RONLINE uses h3, CDC_MOBILE uses h2,
    // and all others, including RBO and SELF_EMPLOYED, use b1Medium.
    val textStyle = when(client) {
        ClientType.RONLINE -> LocalViennaTypography.current.h3
        ClientType.CDC_MOBILE -> LocalViennaTypography.current.h2
        else -> LocalViennaTypography.current.b1Medium
    }
    Text(
        modifier = Modifier
            .testTag("chat_title")
            .fillMaxWidth()
            .alsoIf(
                !clients.contains(client),
                Modifier.padding(start = 24.dp)
            ),
        text = text,
        color = textColor,
        style = textStyle,
        textAlign = if (clients.contains(client)) TextAlign.Center else TextAlign.Start
    )
}

/**
 * Duration in milliseconds, shared by all four reply-button enter and exit animations.
 */
private const val REPLY_BUTTON_ANIM_DURATION = 150

@Composable
fun AnimatedCounter(
    counter: Int,
    modifier: Modifier = Modifier
) {
    // SideEffect runs after each successful composition, so during composition previousState still
    // holds the counter from the last committed frame. That earlier value is what the digit
    // comparison and the roll direction below are measured against.
    val previousState = remember { mutableIntStateOf(counter) }
    SideEffect { previousState.intValue = counter }
    Row(
        horizontalArrangement = Arrangement.Center,
        modifier = modifier
    ) {

        // The trailing space separates the label from the digits, which are drawn in a separate
        // row.
        Text(
            text = "${R.string.copying_selected.str} ",
            color = ColorTokens.textPrimary(),
            style = LocalViennaTypography.current.b1Regular
        )

        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            val counterString = counter.toString()
            val previousCounterString = previousState.intValue.toString()
            // Each digit position gets its own AnimatedContent, matched by index from the left, so
            // only positions whose character changes animate. For example, going from 9 to 10
            // changes position 0 from '9' to '1', and position 1 is new, so it is composed fresh
            // rather than transitioned.
            counterString.forEachIndexed { index, targetChar ->
                val previousChar = previousCounterString.getOrNull(index)
                val char = when (previousChar) {
                    targetChar -> previousChar
                    else -> targetChar
                }
                // The direction is 1 when the count grows, so the new digit slides in from below
                // and the old one slides out upward. Otherwise it is -1 and the motion is
                // reversed. For example, going from 10 to 9 gives -1.
                AnimatedContent(
                    targetState = char,
                    label = "Animated counter",
                    transitionSpec = {
                        // Digits roll upwards when the counter grows and downwards when it shrinks
                        val direction = if (counter > previousState.intValue) 1 else -1

                        slideInVertically { height ->
                            height * direction
                        } togetherWith slideOutVertically { height ->
                            -height * direction
                        }
                    }
                ) { value ->
                    composeAnimatedChar(contentState = value)
                }
            }
        }
    }
}


/**
 * The previews render each bar variant inside ChatWidgetPreview for design-time inspection.
 */
@Preview
@Composable
private fun PreviewChatTopBarRbo() =  ChatWidgetPreview { composeRboBar() }

@Preview
@Composable
private fun PreviewChatTopBarRi() =  ChatWidgetPreview { composeInvestBar() }

@Preview
@Composable
private fun PreviewChatTopBarRo() =  ChatWidgetPreview { composeRonlineAppBar() }

@Preview
@Composable
private fun PreviewChatTopBarRoNa() =  ChatWidgetPreview { composeRonlineActionBar() }

@Preview
@Composable
private fun PreviewChatTopBarActionMode() =  ChatWidgetPreview { composeActionModeBar() }

@Preview
@Composable
private fun PreviewChatTopBarCdc() =  ChatWidgetPreview { composeCdcMobileBar() }
