/*
 * Draws the one-time code entry screen from a view model's LiveData state and sends user actions
 * back to it as OtpViewEvent values. OtpScreen reads the state and wraps the view model's commands
 * in a RequestQueueHolder, then passes both down through OtpContentSurface and OtpContent to
 * OtpCodeInput. Code edits, submit, resend and open-email taps all reach the view model through a
 * single onEvent callback. Each command observed by OtpCodeInput hides the keyboard and marks the
 * input as erroneous until the next edit or submit.
 */
package authentication.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import authentication.R
import buttons.ButtonColorsDefaults
import app.ui.codeinput.CodeInputComposables
import app.livedata.RequestQueueHolder
import commandui.observeCommands
import ui.compose3.ColumnLayouts
import otpevent.OtpViewEvent
import auth.mapping.OtpViewState
import app.auth.mapping.OtpViewModel
import app.utils.StringResources
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ui.compose12.UiHelpers
import uistate.rememberLiveDataState

@Composable
fun OtpScreen(viewModel: OtpViewModel) {
    // The state is null until the LiveData emits, and nothing is drawn until then.
    val nullableState by rememberLiveDataState(viewModel.state())
    // Remembered so that recompositions keep the same holder around the view model's commands.
    val requestHolder = remember { RequestQueueHolder(viewModel.commands) }
    nullableState?.let { state ->
        OtpContentSurface(state = state, onEvent = viewModel::perform, requestHolder = requestHolder)
    }
}

@Composable
internal fun ColumnScope.OtpContent(state: OtpViewState, onEvent: (OtpViewEvent) -> Unit, requestHolder: RequestQueueHolder) {
    val title = stringResource(state.titleResId)
    StringResources.Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(top = 32.dp, bottom = 8.dp).padding(horizontal = 24.dp).testTag("otp_title_tag"),
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.titleMedium
    )
    StringResources.Text(
        text = stringResource(state.subtitleResId, state.subtitleArg),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).testTag("otp_subtitle_tag"),
        color = ColorTokens.textSecondary,
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.bodyMedium
    )
    // Equal weights above and below place the code input midway between the subtitle and the
    // bottom controls.
    Spacer(Modifier.weight(1f))
    OtpCodeInput(state.codeLength, state.errorText, state.codeValue, onEvent, requestHolder)
    Spacer(Modifier.weight(1f))
    // The bottom padding shrinks from 20dp to 12dp when the open-email control follows, since that
    // control adds its own 20dp below itself.
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = if (state.showOpenEmailButton) 12.dp else 20.dp),
        contentAlignment = Alignment.Center
    ) {
        // Keyed on both inputs so the derived value is rebuilt whenever either one changes. The
        // timer shows only when there is countdown text and no loading is in progress; otherwise
        // the resend control is shown.
        val isTimerVisible by remember(state.counterTextState != null, state.isLoading) {
            derivedStateOf { state.counterTextState != null && !state.isLoading }
        }
        // The timer and the resend button share one slot; only one of them is visible
        StringResources.Text(
            text = state.counterTextState ?: "",
            modifier = Modifier.fillMaxWidth().padding(16.dp).alpha(if (isTimerVisible) 1f else 0f).testTag("otp_resend_timer_tag"),
            color = ColorTokens.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.captionMedium
        )
        // Always composed and only faded in or out, so the slot keeps the same size when the timer
        // and the resend control swap.
        UiHelpers.TorleVia(
            modifier = Modifier.fillMaxWidth().alpha(if (!isTimerVisible) 1f else 0f).testTag("otp_resend_button_tag"),
            text = stringResource(R.string.authentication_otp_button_resend_title),
            loading = state.isLoading,
            colors = ButtonColorsDefaults.ghostColors(contentColor = ColorTokens.textAccent),
            onClick = { onEvent(OtpViewEvent.Resend) }
        )
    }
    if (state.showOpenEmailButton) {
        UiHelpers.TorleVia(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 20.dp).testTag("otp_email_button_tag"),
            colors = ButtonColorsDefaults.secondaryColors(),
            text = stringResource(R.string.authentication_otp_button_open_email_title),
            onClick = { onEvent(OtpViewEvent.OpenEmail) }
        )
    }
}

@Composable
internal fun OtpContentSurface(state: OtpViewState, onEvent: (OtpViewEvent) -> Unit, requestHolder: RequestQueueHolder) {
    ColumnLayouts.Column { OtpContent(state, onEvent, requestHolder) }
}

@Composable
fun OtpCodeInput(codeLength: Int, errorText: String?, codeValue: String, onEvent: (OtpViewEvent) -> Unit, requestHolder: RequestQueueHolder) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val density = LocalDensity.current
    // Set to true by any observed command and set back to false on each edit or submit; it drives
    // only the input's error styling.
    var showInputError by remember { mutableStateOf(false) }
    // Holds the measured height of the error text. It is applied as top padding on the input so
    // that the input stays centred between equal space above and below. It is 0dp until the first
    // layout pass.
    var errorMessageHeight by remember { mutableStateOf(0.dp) }
    val focusRequester = remember { FocusRequester() }
    // Rebuilt only when codeValue changes, with the cursor placed at the end: for "12" the
    // selection is TextRange(2).
    val inputValue = remember(codeValue) { TextFieldValue(codeValue, TextRange(codeValue.length)) }
    Column(modifier = Modifier.fillMaxWidth()) {
        CodeInputComposables.CodeInput(
            modifier = Modifier.align(Alignment.CenterHorizontally).focusRequester(focusRequester).padding(top = errorMessageHeight).testTag("otp_code_input_tag"),
            codeValue = inputValue,
            onValueChange = { value ->
                showInputError = false
                onEvent(OtpViewEvent.CodeChanged(value.text))
            },
            onSubmit = {
                showInputError = false
                onEvent(OtpViewEvent.Submit)
            },
            codeLength = codeLength,
            isError = showInputError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        // The message stays in the layout even when errorText is null, with the fallback string
        // hidden by alpha 0, so showing an error does not shift the input.
        val errorMessage = errorText ?: stringResource(R.string.authentication_otp_wrong_otp_error_message)
        StringResources.Text(
            text = errorMessage,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).padding(horizontal = 16.dp)
                .alpha(if (errorText == null) 0f else 1f)
                .onGloballyPositioned { coordinates ->
                    errorMessageHeight = with(density) { coordinates.size.height.toDp() }
                }
                .testTag("otp_error_message_tag"),
            color = ColorTokens.textNegative,
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.bodySmall
        )
    }
    // Keyed on Unit, so focus is requested once when the input first enters composition and not on
    // later recompositions.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // The command's content is ignored; any command arriving through the holder triggers the same
    // reaction.
    observeCommands(requestHolder) { _ ->
        keyboardController?.hide()
        showInputError = true
    }
}
