/*
 * Renders a chat composer bar: a round attach button on the left, then a rounded field that holds
 * a multiline text input and a send button that fades in only while the text is not blank. The
 * text is hoisted, because the field shows state.currentText and each edit only goes out through
 * onTextChanged, so the caller must put the new text back into the state or typing has no visible
 * effect. In dark mode, thin lines are drawn along the top and bottom edges of the bar. Private
 * constants shared by the composables tie together the fade length, the upward nudge and the line
 * cap, and the previews show empty, one-line and two-line text in light and dark.
 */
package ru.telvoro.brivilix3.presentation.premium.ui.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import components.ViennaTextInput
import app.resources8.ViennaIconIds
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.premium.viewstate.PremiumTextInputViewState
import textinput.ViennaTextInputDefaults

@Composable
fun PremiumChatTextInput(
    state: PremiumTextInputViewState,
    isDarkMode: Boolean = false,
    onAttachmentClick: () -> Unit,
    onTextChanged: (String) -> Unit,
    onSendClick: () -> Unit
) {
    // Read here during composition so that the drawBehind lambda only captures a ready colour
    // value.
    val borderColor = ColorTokens.dynamicColorUpperB0()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ColorTokens.dynamicColorLowerA(), RectangleShape)
            .drawBehind {
                // Top and bottom 1dp lines
                if (isDarkMode) {
                    // The drawBehind sits after background and before padding, so size is the full
                    // bar including its 12dp vertical padding. A 1dp stroke at density 2.0 becomes
                    // 2f px.
                    val strokeWidth = 1.dp.toPx()
                    // Lines are centred on y = 0 and y = size.height, so half of each stroke falls
                    // outside the bar's bounds.
                    drawLine(
                        color = borderColor,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = strokeWidth
                    )
                    drawLine(
                        color = borderColor,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = strokeWidth
                    )
                }
            }
            .padding(horizontal = 8.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Bottom alignment keeps the attach and send buttons level with the last text line as the
        // input grows toward its line cap.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // The negative offset shifts the 40dp circle up by 8dp when drawn without changing its
            // measured size. Clipping before clickable keeps the press ripple inside the circle.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .offset(y = INPUT_ELEMENTS_OFFSET.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onAttachmentClick),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(ViennaIconIds.vienna_icon_attach),
                    contentDescription = stringResource(R.string.content_description_attach),
                    tint = ColorTokens.dynamicColorUpperN0()
                )
            }
            // The rounded background wraps both the text input and the send button, so the button
            // appears inside the field.
            Row(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .background(ColorTokens.dynamicColorLowerB(), RoundedCornerShape(20.dp)),
                verticalAlignment = Alignment.Bottom
            ) {
                // Modifier order matters here: the horizontal padding is applied first, and then
                // the whole padded input is shifted up by the same -8dp as the buttons. weight(1f)
                // gives the input the width left after the send button is measured.
                ViennaTextInput(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp)
                        .offset(y = INPUT_ELEMENTS_OFFSET.dp),
                    value = state.currentText,
                    onValueChange = onTextChanged,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.Sentences
                    ),
                    interactionSource = remember { MutableInteractionSource() },
                    singleLine = false,
                    maxLines = CHAT_TEXT_INPUT_MAX_LINES,
                    placeholder = stringResource(R.string.input_message_hint),
                    colors = ViennaTextInputDefaults.colors(
                        unfocusedContainerColor = ColorTokens.paletteUpperB0,
                        focusedContainerColor = ColorTokens.paletteUpperB0
                    ),
                    dimensions = ViennaTextInputDefaults.dimensions(0.dp, 0.dp, 0.dp)
                )
                // isNotBlank means text such as "   " counts as empty, so no send button shows.
                // Typing "a" flips the state to true and the button fades in.
                AnimatedContent(
                    targetState = state.currentText.isNotBlank(),
                    transitionSpec = {
                        fadeIn(animationSpec = tween(ACTION_BUTTON_ANIM_DURATION))
                            .togetherWith(fadeOut(animationSpec = tween(ACTION_BUTTON_ANIM_DURATION)))
                    },
                    label = "Animated button"
                ) { isTextInputNotEmpty ->
                    if (isTextInputNotEmpty) {
                        // The end padding is inside the AnimatedContent, so it appears and
                        // disappears together with the button.
                        ButtonSend(
                            onClick = onSendClick,
                            modifier = Modifier.padding(end = 8.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a filled 40dp circle with an up-arrow icon that calls onClick when tapped. It uses the
 * same -8dp offset as the other controls, so it lines up with the attach button.
 */
@Composable
private fun ButtonSend(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background is drawn with CircleShape before clip, and clip then bounds the clickable
    // ripple to the same circle.
    Box(
        modifier = modifier
            .size(40.dp)
            .offset(y = INPUT_ELEMENTS_OFFSET.dp)
            .background(ColorTokens.dynamicColorLowerM(), CircleShape)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(ViennaIconIds.vienna_icon_uparrow),
            contentDescription = stringResource(R.string.content_description_send),
            tint = ColorTokens.paletteUpperE0
        )
    }
}

/**
 * Milliseconds, used for both the fade-in and the fade-out of the send button.
 */
private const val ACTION_BUTTON_ANIM_DURATION = 100
/**
 * Dp value applied as a y offset to the attach button, the text input and the send button alike;
 * changing it moves all three together.
 */
private const val INPUT_ELEMENTS_OFFSET = -8
/**
 * Passed as maxLines to the text input, so the field stops growing taller after four lines.
 */
private const val CHAT_TEXT_INPUT_MAX_LINES = 4

/**
 * Passing true to ChatWidgetPreview gives the dark variant of each pair. The previews pass blank
 * text, one line and a text with a newline, which covers both button states and a taller input.
 */
@Preview
@Composable
private fun PreviewNoTextLight() {
    // An empty currentText keeps the AnimatedContent target false, so the preview shows no send
    // button.
    ChatWidgetPreview {
        PremiumChatTextInput(
            state = PremiumTextInputViewState(
                quotedMessage = null,
                currentText = ""
            ),
            onAttachmentClick = {},
            onTextChanged = {},
            onSendClick = {})
    }
}

@Preview
@Composable
private fun PreviewNoTextDark() {
    ChatWidgetPreview(true) {
        PremiumChatTextInput(
            state = PremiumTextInputViewState(
                quotedMessage = null,
                currentText = ""
            ),
            onAttachmentClick = {},
            onTextChanged = {},
            onSendClick = {})
    }
}

@Preview
@Composable
private fun PreviewWithTextLight() {
    // Non-blank text makes the send button visible in the preview.
    ChatWidgetPreview {
        PremiumChatTextInput(
            state = PremiumTextInputViewState(
                quotedMessage = null,
                currentText = "Some test text"
            ),
            onAttachmentClick = {},
            onTextChanged = {},
            onSendClick = {})
    }
}

@Preview
@Composable
private fun PreviewWithTextDark() {
    ChatWidgetPreview(true) {
        PremiumChatTextInput(
            state = PremiumTextInputViewState(
                quotedMessage = null,
                currentText = "Some test text"
            ),
            onAttachmentClick = {},
            onTextChanged = {},
            onSendClick = {})
    }
}

@Preview
@Composable
private fun PreviewWithTextMultiLight() {
    // The embedded newline makes the input two lines tall, which shows the buttons keeping to the
    // bottom.
    ChatWidgetPreview {
        PremiumChatTextInput(
            state = PremiumTextInputViewState(
                quotedMessage = null,
                currentText = "Some test text\nnext line"
            ),
            onAttachmentClick = {},
            onTextChanged = {},
            onSendClick = {})
    }
}

@Preview
@Composable
private fun PreviewWithTextMultiDark() {
    ChatWidgetPreview(true) {
        PremiumChatTextInput(
            state = PremiumTextInputViewState(
                quotedMessage = null,
                currentText = "Some test text\nnext line"
            ),
            onAttachmentClick = {},
            onTextChanged = {},
            onSendClick = {})
    }
}
