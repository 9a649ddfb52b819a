/*
 * Draws a round, elevated button with a down-arrow icon that scales in and out with the visible
 * flag, using the shared duration and easing below. Two previews render it always visible, one
 * with the dark flag set and one with defaults.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview

/**
 * The caller's modifier goes to the Surface rather than the AnimatedVisibility, so a size such as
 * 36.dp sets the circle while the fixed 16.dp padding stays outside it. The default onClick does
 * nothing, which the previews rely on.
 */
@Composable
fun ChatScrollButton(
    visible: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.padding(16.dp),
        enter = scaleIn(animationSpec = tween(BUTTON_ANIMATION_DURATION, easing = FastOutLinearInEasing)),
        exit = scaleOut(animationSpec = tween(BUTTON_ANIMATION_DURATION, easing = FastOutLinearInEasing))
    ) {
        // Clipping to the circle before clickable keeps the touch area and ripple round instead of
        // square.
        Surface(
            modifier = modifier.clip(CircleShape).clickable(onClick = onClick),
            shape = CircleShape,
            elevation = 4.dp,
        ) {
            // With a null contentDescription, accessibility services get no label for this button.
            Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
        }
    }
}

@Preview
@Composable
private fun PreviewChatScrollButtonDark() {
    ChatWidgetPreview(true) { ChatScrollButton(visible = true) }
}

@Preview
@Composable
private fun PreviewChatScrollButtonLight() {
    ChatWidgetPreview { ChatScrollButton(visible = true) }
}

/**
 * Milliseconds, used by both the scale-in and scale-out tweens.
 */
private const val BUTTON_ANIMATION_DURATION = 250
