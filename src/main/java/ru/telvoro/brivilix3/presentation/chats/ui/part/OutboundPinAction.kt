/*
 * Draws a full-width, 56dp-tall, rounded, tappable tile whose centred content swaps with an
 * animation whenever isPinned changes. AnimatedContent slides and fades the old content out while
 * the new one slides and fades in, all over the same duration. Two previews render the pinned
 * state in dark and light themes.
 */
package ru.telvoro.brivilix3.presentation.chats.ui.part

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import theme.ColorTokens

/**
 * Shared by all four tweens so the enter and exit slides and fades finish together; changing it
 * retimes the whole swap.
 */
private const val PIN_ICON_ANIM_DURATION = 250

@Composable
fun OutboundPinAction(
    isPinned: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first, ahead of the fixed size. clip precedes background and
    // clickable, so both the fill and the touch ripple are drawn within the 12dp rounded corners.
    Box(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(ColorTokens.actionBackground)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Keyed on isPinned, so the transition runs only when the Boolean flips. pinIcon is
        // invoked with each target state, and both slides use the default vertical offsets.
        AnimatedContent(
            targetState = isPinned,
            transitionSpec = {
                val enter = slideInVertically(
                    animationSpec = tween(durationMillis = PIN_ICON_ANIM_DURATION)
                ) + fadeIn(
                    animationSpec = tween(durationMillis = PIN_ICON_ANIM_DURATION)
                )
                val exit = slideOutVertically(
                    animationSpec = tween(durationMillis = PIN_ICON_ANIM_DURATION)
                ) + fadeOut(
                    animationSpec = tween(durationMillis = PIN_ICON_ANIM_DURATION)
                )
                enter togetherWith exit
            },
            label = "Pin",
            content = ComposableSingletonsOutboundPinAction.pinIcon
        )
    }
}

@Preview
@Composable
private fun OutboundPinnedIndicatorPreviewDark() {
    ChatWidgetPreview(
        isDarkTheme = true,
    ) {
        OutboundPinAction(
            isPinned = true,
        )
    }
}

@Preview
@Composable
private fun OutboundPinnedIndicatorPreviewLight() {
    // Omits isDarkTheme and so relies on ChatWidgetPreview's default theme.
    ChatWidgetPreview {
        OutboundPinAction(
            isPinned = true,
        )
    }
}
