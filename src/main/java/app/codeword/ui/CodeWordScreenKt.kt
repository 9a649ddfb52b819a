/*
 * Builds the code-word login screen from a view model's observed state. CodeWordScreen waits for a
 * non-null state and hands it, with the view model's perform function, to CodeWordContent. That
 * function lays out title, subtitle, password field, a flexible spacer and two buttons in a
 * column. It sends back presses and user actions to onEvent as CodeWordViewEvent values, and hides
 * the software keyboard whenever a command arrives on the queue. Input text, hidden flag, loading
 * and error all come from CodeWordViewState; locally the composables keep only a focus requester.
 */
package app.codeword.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth7.CodeWordViewModel
import app.auth.state2.CodeWordViewState
import app.commands.observeCommands
import app.resources8.ViennaIconIds
import app.livedata.RequestQueueHolder
import app.observe.rememberLiveDataState
import app.auth4.SsoStrings
import app.screen.ScreenColumn
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ui.appearance.textButtonAppearance
import app.ui.buttons.ButtonColorDefaults
import textinput.ViennaTextInputField
import app.ui.text.Text
import app.ui.text.stringResource
import app.ui.vienna.BackPressHandler
import app.ui.vienna.TorleVia
import ru.telvoro.sso.presentation.event.CodeWordViewEvent

@Composable
internal fun CodeWordScreen(viewModel: CodeWordViewModel, commandsQueue: RequestQueueHolder) {
    // Nothing is drawn until the observed state has a non-null value; each new value recomposes
    // the content with it.
    viewModel.state().rememberLiveDataState()
        .value
        ?.also { CodeWordContent(viewModel::perform, it, commandsQueue) }
}

@Composable
private fun CodeWordContent(
    onEvent: (CodeWordViewEvent) -> Unit,
    state: CodeWordViewState,
    commandsQueue: RequestQueueHolder
) {
    // May be null when no software keyboard controller is available, which is why every use goes
    // through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    ScreenColumn {
        CodeWordForm(state, keyboardController, onEvent)
    }

    BackPressHandler(onBack = { onEvent(CodeWordViewEvent.NavigateBack) })

    // Each command arriving on the queue hides the keyboard; the command itself is not otherwise
    // handled here.
    commandsQueue.observeCommands {
        keyboardController?.hide()
    }
}

/**
 * Needs the ColumnScope receiver so the Spacer below can use weight.
 */
@Composable
private fun ColumnScope.CodeWordForm(
    state: CodeWordViewState,
    keyboardController: SoftwareKeyboardController?,
    onEvent: (CodeWordViewEvent) -> Unit,
) {
    Text(
        text = SsoStrings.sso_codeword_title.stringResource(),
        style = LocalViennaTypography.current.fpsTextStyleB1Body,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
    )
    Text(
        text = SsoStrings.sso_codeword_subtitle.stringResource(),
        style = LocalViennaTypography.current.fpsTextStyleStandardTextH2,
        color = ColorTokens.dynamicColorUpperN0(),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 4.dp, bottom = 12.dp),
    )
    PasswordField(state, keyboardController, onEvent)
    // Takes all space left in the column, pushing the two buttons to its bottom.
    Spacer(
        modifier = Modifier
            .weight(1f)
    )
    TorleVia(
        text = SsoStrings.sso_codeword_forgot_button_title.stringResource(),
        appearance = textButtonAppearance(
            ButtonColorDefaults.textButtonColors(contentColor = ColorTokens.accentColor)
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        onClick = { onEvent(CodeWordViewEvent.NavigateForgotCodeWord) },
    )
    // Sends the same ActionLogin event as the keyboard's Done action and shows a loading indicator
    // while state.isLoading is true.
    TorleVia(
        text = SsoStrings.sso_codeword_proceed_button_title.stringResource(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 12.dp, bottom = 24.dp),
        isLoading = state.isLoading,
        onClick = { onEvent(CodeWordViewEvent.ActionLogin) },
    )
}

@Composable
private fun PasswordField(
    state: CodeWordViewState,
    keyboardController: SoftwareKeyboardController?,
    onEvent: (CodeWordViewEvent) -> Unit,
) {
    // remember keeps one FocusRequester across recompositions, so the focus request below targets
    // the same field.
    val focusRequester = remember { FocusRequester() }
    val value = state.codewordValue

    // The field is controlled: it shows state.codewordValue, edits go only to the view model as
    // ActionInputChanged, and the text changes once a new state arrives. It is disabled while
    // loading, shows an error whenever errorText is non-null, and its trailing icon toggles
    // masking via ActionChangeHidden.
    ViennaTextInputField(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .padding(top = 40.dp),
        value = value,
        enabled = !state.isLoading,
        onValueChange = { newValue ->
            onEvent(CodeWordViewEvent.ActionInputChanged(newValue))
        },
        requestFocus = true,
        visualTransformation = if (state.isHidden) {
            // Applied only while isHidden is true, together with the closed-eye icon; otherwise
            // text is shown plainly with the open-eye icon.
            PasswordVisualTransformation()
        } else VisualTransformation.None,
        trailingIcon = if (state.isHidden) ViennaIconIds.vienna_icon_eye_closed else ViennaIconIds.vienna_icon_eye_opened,
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
                onEvent(CodeWordViewEvent.ActionLogin)
            }
        ),
        errorText = state.errorText,
        isError = state.errorText != null,
        onTrailingIconClick = { onEvent(CodeWordViewEvent.ActionChangeHidden) },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done,
        ),
    )
    // Keyed on Unit, this runs once when the field enters composition and sees only the first
    // state's isLoading; later changes to loading do not request focus again.
    LaunchedEffect(Unit) {
        if (!state.isLoading) {
            focusRequester.requestFocus()
        }
    }
}
