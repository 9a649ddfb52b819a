/*
 * Renders the bottom-sheet panel where the user types a comment for an operator rating, with a
 * send button that appears only once the comment has non-blank text. The caller owns the text: it
 * reads state.feedbackText and reports each edit through onFeedbackChanged. Each edit also
 * triggers the shared ChatInternal session callback. When the sheet becomes visible the field
 * takes focus, and sending or pressing Done clears it. Two previews show the panel with and
 * without text.
 */
package ru.telvoro.brivilix3.presentation.operator.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.operator.viewstate.OperatorProfileViewState
import textfield.DesignTextFieldDefaults
import textinput.DesignTextInput
import theme.DesignTheme

/**
 * Stateless with respect to the comment text, so the caller must feed each onFeedbackChanged value
 * back into state.feedbackText or the field will not change. The modifier parameter is applied to
 * the row, the text input, the send box and the icon, so anything passed in affects all four.
 */
@Composable
internal fun OperatorRatingInputPanel(
    state: OperatorProfileViewState,
    modifier: Modifier = Modifier,
    onFeedbackChanged: (String) -> Unit = {},
    onSend: () -> Unit = {},
) {
    val focusManager: FocusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // Remembered once, so the lambda keeps the FocusManager read on the first composition.
    val clearFocus = remember { { focusManager.clearFocus() } }
    // The safe call makes this a no-op while no session callback is registered; it runs on every
    // text change, not only on send.
    val updateSession = remember { { ChatInternal.updateSessionCallback?.invoke() } }

    // Keyed on the visibility flag, so the effect restarts only when the flag changes. Only a
    // false-to-true change requests focus; hiding the sheet does not clear focus here.
    LaunchedEffect(state.bottomSheetVisible) {
        if (state.bottomSheetVisible) {
            focusRequester.requestFocus()
        }
    }

    Column(
        modifier = Modifier
            .background(DesignTheme.surfaceColor)
            .padding(start = 8.dp, top = 8.dp, end = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Drag handle of the bottom sheet
        Box(
            modifier = Modifier
                .size(width = 32.dp, height = 4.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(DesignTheme.secondarySurfaceColor)
        )

        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the field whatever width the send button leaves; while the button
            // is hidden the field fills the row. Done on the keyboard only clears focus and does
            // not call onSend.
            DesignTextInput(
                modifier = modifier
                    .testTag("text_input_comment_for_rating")
                    .focusRequester(focusRequester)
                    .weight(1f)
                    .padding(top = 8.dp),
                value = state.feedbackText,
                onValueChange = {
                    onFeedbackChanged(it)
                    updateSession()
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { clearFocus() }),
                maxLines = 4,
                placeholder = stringResource(R.string.rating_message_hint),
                colors = DesignTextFieldDefaults.colors(
                    containerColor = DesignTheme.secondarySurfaceColor,
                    textColor = DesignTheme.primaryTextColor,
                ),
            )

            // isNotBlank treats whitespace as empty: for "   " the button stays hidden, while "
            // ok" shows it. This means whitespace-only text cannot be sent from this panel.
            AnimatedVisibility(
                visible = state.feedbackText.isNotBlank(),
                enter = fadeIn() + scaleIn(),
                exit = fadeOut() + scaleOut(),
            ) {
                Box(
                    modifier = modifier
                        .testTag("text_input_button_send_rating")
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(DesignTheme.accentColor)
                        .clickable {
                            // onSend runs before focus is cleared, so the caller handles the send
                            // while the field still holds focus.
                            onSend()
                            clearFocus()
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_feedback_enter),
                        contentDescription = stringResource(R.string.content_description_rating),
                        modifier = modifier.wrapContentSize(),
                        colorFilter = ColorFilter.tint(DesignTheme.onAccentColor),
                    )
                }
            }
        }
    }
}

/**
 * With non-blank feedbackText, this preview renders the panel with the send button shown.
 */
@Preview
@Composable
fun PreviewRatingBottomSheetWithText() {
    ChatWidgetPreview {
        Column {
            OperatorRatingInputPanel(
                OperatorProfileViewState(bottomSheetVisible = true, feedbackText = "Thank you for the help")
            )
        }
    }
}

/**
 * With empty feedbackText, this preview renders the panel with the send button hidden and the
 * placeholder shown.
 */
@Preview
@Composable
fun PreviewRatingBottomSheet() {
    ChatWidgetPreview {
        Column {
            OperatorRatingInputPanel(
                OperatorProfileViewState(bottomSheetVisible = true, feedbackText = "")
            )
        }
    }
}
