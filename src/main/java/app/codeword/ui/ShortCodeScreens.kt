/*
 * Renders a step-by-step short-code entry flow. AnimatedShortCodeScreen switches between steps
 * with a slide-and-fade transition, and ShortCodeSetup draws each step as a title, a subtitle and
 * a code field near the bottom. Typed text is not held locally: each edit goes upward as a
 * CodeChanged event and comes back as the new codeValue, which rebuilds the field's value.
 * ShortCodeContent places the flow in the layout column and ignores the input-enabled signal.
 */
package app.codeword.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.state2.ShortCodeViewState
import app.ui.codeinput.CodeTextField
import app.ui.keyboard.KeyboardAwareContainer
import app.ui.layout2.Column as AlignedColumn
import theme.ColorTokens
import app.ui.theme2.LocalAppTypography
import app.utils.AppText

@Composable
fun AnimatedShortCodeScreen(
    state: ShortCodeViewState,
    onEvent: (ShortCodeEvents) -> Unit,
    setInputEnabled: (Boolean) -> Unit,
) {
    // A change of state.step starts the transition. The incoming step slides in from the right by
    // its full width while the outgoing one slides out to the left, and both fade.
    AnimatedContent(
        targetState = state.step,
        modifier = Modifier.fillMaxWidth(),
        transitionSpec = {
            (fadeIn() + slideInHorizontally { it }) togetherWith (fadeOut() + slideOutHorizontally { -it })
        },
        label = "FadeAndSlideAnimation",
    ) { step ->
        ShortCodeSetup(
            title = stringResource(step.titleResId),
            subtitle = stringResource(step.subtitleResId),
            codeValue = state.codeValue,
            codeLength = state.codeLength,
            codeLabel = state.confirmedCodeValue,
            onEvent = onEvent,
            setInputEnabled = setInputEnabled,
        )
    }
}

@Composable
fun ShortCodeSetup(
    title: String,
    subtitle: String,
    codeValue: String,
    codeLength: Int,
    codeLabel: String?,
    onEvent: (ShortCodeEvents) -> Unit,
    setInputEnabled: (Boolean) -> Unit,
) {
    // Runs on every recomposition and reports input as enabled while the code is shorter than
    // codeLength; with a length of 4, "123" enables input and "1234" disables it.
    setInputEnabled(codeValue.length < codeLength)
    // Rebuilt only when codeValue changes, with the caret collapsed at the end of the text, so
    // "12" puts the cursor at offset 2.
    val textFieldValue =
        remember(codeValue) {
            TextFieldValue(
                text = codeValue,
                selection = TextRange(codeValue.length),
            )
        }
    // Drives the field's isError flag; it starts false and only the effect below sets it.
    val isFocused = remember { mutableStateOf(false) }

    Column {
        AppText(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .testTag("short_setup_code_title_tag"),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.headline,
        )

        AppText(
            text = subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 12.dp)
                .testTag("short_code_setup_subtitle_tag"),
            color = ColorTokens.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )

        Spacer(modifier = Modifier.weight(1f))

        KeyboardAwareContainer {
            CodeTextField(
                value = textFieldValue,
                onValueChange = { onEvent(ShortCodeEvents.CodeChanged(it.text)) },
                isError = isFocused.value,
            )
        }
    }

    // Keyed only on codeLabel, so it runs on first composition and when the confirmed value
    // changes, not on each keystroke. It flags the field when a confirmed value exists and the
    // code in that composition is full, for example codeLength 4 with "1234".
    LaunchedEffect(codeLabel) {
        isFocused.value = codeLabel != null && codeValue.length == codeLength
    }
}

/**
 * Passes a no-op setInputEnabled, so the length check in ShortCodeSetup has no effect here.
 */
@Composable
fun ShortCodeContent(
    state: ShortCodeViewState,
    onEvent: (ShortCodeEvents) -> Unit
) {
    AlignedColumn {
        AnimatedShortCodeScreen(
            state = state,
            onEvent = onEvent,
            setInputEnabled = {},
        )
    }
}
