/*
 * Renders the password step of a sign-in flow: a title, a subtitle chosen by flow, the password
 * field, an optional forgot-password action and a continue action. State only flows down from
 * PasswordViewState, and every user action goes up as a PasswordViewEvent through performVmEvent,
 * so these composables keep no screen state beyond a FocusRequester. Screen reads the software
 * keyboard controller once and shares it two ways: the field's Done action uses it, and so does
 * the callback given to observeCommands for commandsQueue, which ignores its argument and only
 * hides the keyboard.
 */
package app.codeword.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import app.auth4.SsoStrings
import app.compose.buttons.ButtonColorDefaults
import app.compose.support.ComposeSupportHelpers
import app.livedata.RequestQueueHolder
import app.resources8.ViennaIconIds
import theme.ColorTokens
import app.ui.theme.LocalViennaTypography
import app.ui.layout2.Column as AlignedColumn
import textinput.ViennaTextInputField

@Composable
fun Screen(viewState: PasswordViewState, commandsQueue: RequestQueueHolder, performVmEvent: (PasswordViewEvent) -> Unit) {
    // This can be null, and every use goes through a safe call, so without a keyboard controller
    // the hide requests do nothing.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    AlignedColumn(
        content = { Content(viewState, softwareKeyboardController, performVmEvent) }
    )

    // The remember is keyed on the controller, so the same lambda instance reaches observeCommands
    // across recompositions until the controller changes.
    val eventCallback: (Any?) -> Unit = remember(softwareKeyboardController) { { softwareKeyboardController?.hide() } }

    ComposeSupportHelpers.observeCommands(commandsQueue, eventCallback)
}

@Composable
fun ColumnScope.Content(viewState: PasswordViewState, keyboardController: SoftwareKeyboardController?, performVmEvent: (PasswordViewEvent) -> Unit) {
    val title = getString(viewState.titleResId)
    ViennaText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp)
            .testTag("password_title_tag"),
        text = title,
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.h2,
    )

    // The already-client description has only top padding and no trailing spacer. The standard
    // subtitle adds a 38dp spacer, so the field sits lower in that flow.
    if (viewState.isAlreadyClientFlow) {
        ViennaText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 28.dp),
            text = getString(SsoStrings.sso_password_v2_already_client_description),
            color = ColorTokens.dynamicColorUpperN0,
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.body,
        )
    } else {
        ViennaText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(vertical = 4.dp)
                .testTag("password_subtitle_tag"),
            text = getString(SsoStrings.sso_password_v2_standard_subtitle),
            color = ColorTokens.dynamicColorUpperN0,
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.body,
        )

        Spacer(modifier = Modifier.height(38.dp))
    }

    PasswordField(viewState, keyboardController, performVmEvent)

    // Pushes the buttons to the bottom of the column
    Spacer(modifier = Modifier.weight(1f))

    // The forgot-password action is composed only when restore access is available; otherwise the
    // weighted spacer leaves just the continue action at the bottom.
    if (viewState.isRestoreAccessAvailable) {
        TorleVia(
            text = getString(SsoStrings.sso_password_v2_forget_pass_button_title),
            onClick = remember(performVmEvent) { { performVmEvent(PasswordViewEvent.OnForgetPasswordButtonTap) } },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .testTag("do_not_remember_password_button_tag"),
            appearance = secondary(
                colors = ButtonColorDefaults.colors(
                    contentColor = ColorTokens.paletteUpperD0
                )
            )
        )
    }

    // The continue action is always shown. Its loading flag comes from isLoading, the same flag
    // that disables the password field, so both change together.
    TorleVia(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 12.dp, bottom = 24.dp)
            .testTag("continue_button_tag"),
        text = getString(SsoStrings.sso_password_v2_proceed_button_title),
        loading = viewState.isLoading,
        onClick = remember(performVmEvent) { { performVmEvent(PasswordViewEvent.OnContinueButtonTap) } },
    )
}

@Composable
fun PasswordField(
    viewState: PasswordViewState,
    keyboardController: SoftwareKeyboardController?,
    performVmEvent: (PasswordViewEvent) -> Unit
) {
    // remember keeps one FocusRequester across recompositions; the modifier and the one-time
    // effect below must refer to the same instance.
    val focusRequester = remember { FocusRequester() }

    ViennaTextInputField(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .testTag("input_password_field_tag"),
        value = viewState.passwordValue,
        enabled = !viewState.isLoading,
        visualTransformation = if (viewState.isHidden) PasswordVisualTransformation() else VisualTransformation.None,
        onValueChange = { performVmEvent(PasswordViewEvent.OnPasswordTextEdit(it)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        trailingIcon = if (viewState.isHidden) ViennaIconIds.vienna_icon_eye_closed else ViennaIconIds.vienna_icon_eye_opened,
        onTrailingIconClick = remember(performVmEvent) { { performVmEvent(PasswordViewEvent.OnHiddenButtonTapped) } },
        errorText = viewState.errorResId?.let { getString(it) },
        isError = viewState.errorResId != null,
        singleLine = true
    )

    // With the Unit key this runs once, when the field enters composition. Its block captures the
    // viewState of that first composition, so later changes to requestFocusEffect do not restart
    // it.
    LaunchedEffect(Unit) {
        ComposeSupportHelpers.requestFocus(focusRequester, viewState.requestFocusEffect, performVmEvent)
    }
}
