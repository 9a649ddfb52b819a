/*
 * Shows a code confirmation screen with a title, a formatted description, a one-time-code field
 * and a bottom area. That area holds either a resend countdown or a resend button, plus an
 * open-email button for email confirmation. Edits, completion and button taps go upward as
 * SmsV2UiEvents, and the field value, error text and timer come back through SmsViewState. A
 * separate command stream marks the entered code as rejected: it hides the keyboard and turns on
 * the field's error look until the user types or submits again.
 */
package app.codeword.ui

import androidx.compose.foundation.layout.Alignment as _Unused
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth4.SsoStrings
import app.codeword.commands.SmsV2InternalCommands
import app.auth.state2.SmsViewState
import app.ui.button.AppButton
import app.ui.button.ButtonAppearances
import app.ui.codeinput.CodeTextField
import app.ui.effects.ObserveCommands
import app.ui.layout2.Column as AlignedColumn
import theme.ColorTokens
import app.ui.theme2.LocalAppTypography
import app.utils.AppText

@Composable
private fun SmsCodeField(
    length: Int,
    errorResId: Int?,
    value: String,
    onEvent: (SmsV2UiEvents) -> Unit,
    commands: SmsV2InternalCommands
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val density = LocalDensity.current
    // Local error look of the field, separate from errorResId; any incoming command sets it, and
    // typing or Done clears it.
    val isError = remember { mutableStateOf(false) }
    // Holds the last measured height of the error text in dp and starts at zero before the first
    // measurement.
    val errorTextHeight = remember { mutableStateOf(0.dp) }
    val focusRequester = remember { FocusRequester() }
    // Recreated only when value changes, keeping the caret at the end of the incoming text.
    val textFieldValue = remember(value) {
        TextFieldValue(
            text = value,
            selection = TextRange(value.length)
        )
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center
    ) {
        CodeTextField(
            // Shifted down by the measured height of the error text below
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .focusRequester(focusRequester)
                .padding(top = errorTextHeight.value)
                .testTag("input_sms_code_field_tag"),
            value = textFieldValue,
            onValueChange = {
                isError.value = false
                onEvent(SmsV2UiEvents.CodeChanged(it.text))
            },
            onDone = {
                isError.value = false
                onEvent(SmsV2UiEvents.CodeEntered)
            },
            length = length,
            isError = isError.value,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )

        // Falls back to the wrong-code message when errorResId is null. That text is then drawn
        // fully transparent, so it still takes up the same space.
        val errorMessage = errorResId?.let {
            stringResource(it)
        } ?: stringResource(SsoStrings.sso_sms_v2_wrong_otp_error_message)

        // Always laid out and hidden by alpha rather than removed, so its height is measured in
        // both states. The field above keeps its position when the error appears or clears.
        AppText(
            text = errorMessage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .alpha(if (errorResId == null) 0f else 1f)
                .onSizeChanged { errorTextHeight.value = with(density) { it.height.toDp() } }
                .testTag("incorrect_sms_code_error_message"),
            color = ColorTokens.textError,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.caption
        )
    }

    // Keyed on Unit, so focus is requested once when the field first enters composition, not on
    // later recompositions.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // The command payload is ignored; every command hides the keyboard and puts the field into its
    // error look.
    ObserveCommands(commands) { _ ->
        keyboardController?.hide()
        isError.value = true
    }
}

@Composable
fun SmsScreen(
    viewState: SmsViewState,
    performVmEvent: (SmsV2UiEvents) -> Unit,
    commands: SmsV2InternalCommands
) {
    AlignedColumn {
        SmsContent(viewState, performVmEvent, commands)
    }
}

/**
 * Declared as a ColumnScope extension so its Spacers can take weights from the enclosing column.
 */
@Composable
private fun ColumnScope.SmsContent(
    viewState: SmsViewState,
    onEvent: (SmsV2UiEvents) -> Unit,
    commands: SmsV2InternalCommands
) {
    val resendTimerText = viewState.resendTimerText
    val isEmailConfirmation = viewState.isEmailConfirmation

    AppText(
        text = stringResource(viewState.titleResId),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp, bottom = 8.dp)
            .padding(horizontal = 24.dp)
            .testTag("sms_title_tag"),
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.headline
    )

    val descriptionText = viewState.descriptionText
    AppText(
        text = stringResource(
            descriptionText.resId,
            *descriptionText.formatArgs.toTypedArray()
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .testTag("sms_subtitle_tag"),
        color = ColorTokens.textSecondary,
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.body
    )

    // Together with the matching Spacer below, splits the leftover height equally, keeping the
    // code field midway between the description and the bottom controls.
    Spacer(modifier = Modifier.weight(1f))

    SmsCodeField(
        length = viewState.codeLength,
        errorResId = viewState.errorResId,
        value = viewState.codeValue,
        onEvent = onEvent,
        commands = commands
    )

    Spacer(modifier = Modifier.weight(1f))

    // Bottom padding drops to 12.dp when the open-email button follows, because that button
    // carries its own 20.dp bottom padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = if (isEmailConfirmation) 12.dp else 20.dp),
        contentAlignment = Alignment.Center
    ) {
        // Recomputed when the keys change. The timer shows only while timer text exists and
        // nothing is loading; with text present and isLoading true, the resend button is shown in
        // its loading state instead.
        val showTimer by remember(resendTimerText != null, viewState.isLoading) {
            derivedStateOf { viewState.resendTimerText != null && !viewState.isLoading }
        }

        if (showTimer) {
            AppText(
                text = resendTimerText ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .alpha(if (showTimer) 1f else 0f)
                    .testTag("send_new_code_button_text_tag"),
                color = ColorTokens.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.footnote
            )
        } else {
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (!showTimer) 1f else 0f)
                    .testTag("send_new_code_button_tag"),
                text = stringResource(SsoStrings.sso_sms_v2_button_resend_title),
                isLoading = viewState.isLoading,
                appearance = ButtonAppearances.ghost(contentColor = ColorTokens.textAccent),
                onClick = { onEvent(SmsV2UiEvents.ResendCodeClicked) }
            )
        }
    }

    // Shown only for email confirmation, below the resend area.
    if (isEmailConfirmation) {
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 20.dp),
            appearance = ButtonAppearances.secondary(),
            text = stringResource(SsoStrings.sso_sms_v2_button_open_email_title),
            onClick = { onEvent(SmsV2UiEvents.OpenEmailClicked) }
        )
    }
}
