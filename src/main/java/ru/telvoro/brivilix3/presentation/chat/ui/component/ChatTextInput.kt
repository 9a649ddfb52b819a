/*
 * Renders the chat's bottom input bar: an attach button, a multi-line text field and one action
 * button that cross-fades between keyboard, send and microphone. The caller owns the text and the
 * chosen button and passes them in. User actions leave only through the onAttach, onAction and
 * onEvent callbacks, so the bar keeps no chat state of its own. Each text edit also triggers the
 * session update callback held on ChatInternal.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fieldstyle.InputFieldDefaults
import theme.ColorTokens
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.store.TextInputStore
import ru.telvoro.brivilix3.presentation.chat.viewevent.TextInputViewEvent
import textfield.InputField

/**
 * Length in milliseconds of both the fade-in and the fade-out when the action button changes.
 */
private const val ACTION_BUTTON_ANIM_DURATION = 100
/**
 * Applied in dp to the attach button, the text field and every action button alike, so they all
 * shift up 8dp together and stay aligned with each other.
 */
private const val INPUT_ELEMENTS_OFFSET = -8
/**
 * The text field grows with the text up to this many visible lines.
 */
private const val CHAT_TEXT_INPUT_MAX_LINES = 4

/**
 * Controlled input. The field always shows currentText, so typed text appears only after the
 * TextChanged event comes back as a new currentText. The enabled flag only decides whether the
 * border lines are drawn; it does not block input, and it defaults to false.
 */
@Composable
fun ChatTextInput(
    currentText: String,
    currentActionButton: TextInputStore.ActionButton,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onAttach: () -> Unit = {},
    onAction: () -> Unit = {},
    onEvent: (MviView.ViewEvent) -> Unit = {},
) {
    val borderColor = ColorTokens.divider
    // Remembered so one lambda instance survives recomposition. The property is read on each call,
    // not when the lambda is created, so a callback set later is still used, and a null callback
    // makes the call do nothing.
    val updateSession = remember { { ChatInternal.updateSessionCallback?.invoke() } }

    // drawBehind comes before padding in the chain, so its size is the full bar including the 8dp
    // and 12dp padding, and the lines run edge to edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ColorTokens.backgroundPrimary, RectangleShape)
            .drawBehind {
                // Top and bottom border lines
                if (enabled) {
                    // Top edge at y = 0, 1dp thick, converted to pixels for the current density.
                    drawLine(
                        color = borderColor,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = 1.dp.toPx(),
                    )
                    // Bottom edge at y = size.height, mirroring the top line.
                    drawLine(
                        color = borderColor,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = 1.dp.toPx(),
                    )
                }
            }
            .padding(horizontal = 8.dp, vertical = 12.dp),
    ) {
        // Bottom alignment keeps the attach button next to the last line while the field grows to
        // as many as four lines.
        Row(verticalAlignment = Alignment.Bottom) {
            // clip comes before clickable, so the touch ripple is limited to the 40dp circle.
            Box(
                modifier = Modifier
                    .testTag("attachment_button")
                    .size(40.dp)
                    .offset(y = INPUT_ELEMENTS_OFFSET.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onAttach),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.vienna_icon_attach),
                    contentDescription = stringResource(R.string.content_description_attach),
                    tint = ColorTokens.paletteUpperN0,
                )
            }

            // The 20dp corner radius is half the 40dp button height, so a one-line bar reads as a
            // pill.
            Row(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .background(ColorTokens.backgroundSecondary, RoundedCornerShape(20.dp)),
                verticalAlignment = Alignment.Bottom,
            ) {
                // weight(1f) gives the field all the width left after the action button.
                // Horizontal spacing comes from the 16dp modifier padding because the field's own
                // content padding is set to zero.
                InputField(
                    modifier = Modifier
                        .testTag("input_text")
                        .weight(1f)
                        .padding(horizontal = 16.dp)
                        .offset(y = INPUT_ELEMENTS_OFFSET.dp),
                    value = currentText,
                    onValueChange = { text ->
                        onEvent(TextInputViewEvent.TextChanged(text))
                        updateSession()
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.Sentences,
                    ),
                    interactionSource = remember { MutableInteractionSource() },
                    singleLine = false,
                    maxLines = CHAT_TEXT_INPUT_MAX_LINES,
                    placeholder = stringResource(R.string.input_message_hint),
                    colors = InputFieldDefaults.colors(
                        focusedContainerColor = ColorTokens.fieldContainer,
                        unfocusedContainerColor = ColorTokens.fieldContainer,
                    ),
                    contentPadding = InputFieldDefaults.contentPadding(0.dp, 0.dp, 0.dp),
                )

                // Clicks on the microphone state go to onAction. The keyboard and send states send
                // their events straight through onEvent.
                InputFieldActionButton(
                    button = currentActionButton,
                    modifier = Modifier.padding(end = 8.dp),
                    onClick = onAction,
                    onEvent = onEvent,
                )
            }
        }
    }
}

/**
 * The previews rely on the default enabled = false, so none of them draws the border lines.
 * Together they cover each of the three button states.
 */
@Preview
@Composable
private fun ChatTextInputPreviewWithText() {
    ChatWidgetPreview {
        Box(modifier = Modifier.padding(8.dp)) {
            ChatTextInput(
                currentText = "Баланс LYBHYЮ",
                currentActionButton = TextInputStore.ActionButton.MICROPHONE,
            )
        }
    }
}

@Preview
@Composable
private fun ChatTextInputPreviewNoText() {
    ChatWidgetPreview {
        Box(modifier = Modifier.padding(8.dp)) {
            ChatTextInput(
                currentText = "",
                currentActionButton = TextInputStore.ActionButton.SEND,
            )
        }
    }
}

@Preview
@Composable
private fun ChatTextInputPreviewVoice() {
    ChatWidgetPreview {
        Box(modifier = Modifier.padding(8.dp)) {
            ChatTextInput(
                currentText = "",
                currentActionButton = TextInputStore.ActionButton.KEYBOARD,
            )
        }
    }
}

/**
 * The text here is longer than CHAT_TEXT_INPUT_MAX_LINES, to show how the field looks at its line
 * cap.
 */
@Preview
@Composable
private fun ChatTextInputPreviewMulti() {
    ChatWidgetPreview {
        Box(modifier = Modifier.padding(8.dp)) {
            ChatTextInput(
                currentText = "Баланс LYBHYЮ\n1 \\n 2 \\n 3 \\n 4 \\n 5 \\n 6",
                currentActionButton = TextInputStore.ActionButton.MICROPHONE,
            )
        }
    }
}

/**
 * The only action button that reports through a plain callback rather than a view event.
 */
@Composable
private fun ButtonMicrophone(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .testTag("mic_button")
            .size(40.dp)
            .offset(y = INPUT_ELEMENTS_OFFSET.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.vienna_icon_microphone),
            contentDescription = stringResource(id = R.string.content_description_mic),
            tint = ColorTokens.paletteUpperN0,
        )
    }
}

/**
 * Sends KeyboardClicked and nothing else.
 */
@Composable
private fun ButtonKeyboard(onEvent: (TextInputViewEvent) -> Unit) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .offset(y = INPUT_ELEMENTS_OFFSET.dp)
            .clip(CircleShape)
            .clickable {
                onEvent(TextInputViewEvent.KeyboardClicked)
            },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.vienna_icon_keyboard),
            contentDescription = stringResource(id = R.string.content_description_keyboard),
            tint = ColorTokens.paletteUpperN0,
        )
    }
}

/**
 * The background is painted with its own CircleShape, and the later clip then limits the ripple to
 * the same circle.
 */
@Composable
private fun ButtonSend(onEvent: (TextInputViewEvent) -> Unit) {
    Box(
        modifier = Modifier
            .testTag("send_button")
            .size(40.dp)
            .offset(y = INPUT_ELEMENTS_OFFSET.dp)
            .background(ColorTokens.accent, CircleShape)
            .clip(CircleShape)
            .clickable {
                // The two events reach onEvent in this order: the send first, then the cancel of
                // any pending quote.
                onEvent(TextInputViewEvent.SendClicked)
                onEvent(TextInputViewEvent.QuoteCanceled)
            },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.vienna_icon_uparrow),
            contentDescription = stringResource(id = R.string.content_description_send),
            tint = ColorTokens.paletteE0,
        )
    }
}

/**
 * ExperimentalAnimationApi is opted in because of AnimatedContent.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun InputFieldActionButton(
    button: TextInputStore.ActionButton,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onEvent: (TextInputViewEvent) -> Unit
) {
    // The initial MICROPHONE value never shows on screen, because the next line overwrites it
    // before AnimatedContent reads the state.
    val buttonState = remember { mutableStateOf(TextInputStore.ActionButton.MICROPHONE) }

    // Copies the parameter into the state on every composition, so AnimatedContent always targets
    // the latest button passed in.
    buttonState.value = button

    // When the target changes, the old button fades out while the new one fades in at the same
    // time, both over ACTION_BUTTON_ANIM_DURATION.
    AnimatedContent(
        targetState = buttonState.value, modifier = modifier,
        transitionSpec = {
            fadeIn(animationSpec = tween(ACTION_BUTTON_ANIM_DURATION)) togetherWith fadeOut(
                animationSpec = tween(ACTION_BUTTON_ANIM_DURATION),
            )
        }, label = "Animated button",
    ) { state ->
        when (state) {
            TextInputStore.ActionButton.KEYBOARD -> ButtonKeyboard(onEvent)
            TextInputStore.ActionButton.SEND -> ButtonSend(onEvent)
            TextInputStore.ActionButton.MICROPHONE -> ButtonMicrophone(onClick)
        }
    }
}
