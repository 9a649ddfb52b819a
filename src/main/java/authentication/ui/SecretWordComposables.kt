/*
 * Compose UI for entering a secret word. The route observes the view model's state LiveData and
 * draws the screen only once a state exists. User input and button taps reach the view model as
 * SecretWordViewEvent through onAction, which the route wires to viewModel::perform. The new state
 * then flows back in and drives the field value, error text and loading flags.
 */
package authentication.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import appearance.buttonAppearance
import authentication.R
import button.ViennaButton
import app.livedata.RequestQueueHolder
import input.InputType
import observers.observeCommands
import ru.telvoro.authentication.presentation.event.SecretWordViewEvent
import screen.ScreenContainer
import text.Text
import text.stringResource
import textinput.PasswordTextInput
import theme.ColorTokens
import theme.ViennaTypographyHolder
import app.auth.mapping.SecretWordViewModel
import auth.mapping.SecretWordViewState

@Composable
internal fun SecretWordScreen(
    onAction: (SecretWordViewEvent) -> Unit,
    state: SecretWordViewState,
    queue: RequestQueueHolder,
) {
    // The controller is nullable, for example when no software keyboard is available, so every use
    // goes through a safe call.
    val controller = LocalSoftwareKeyboardController.current

    ScreenContainer {
        SecretWordForm(state, controller, onAction)
    }

    // The callback given to observeCommands for this queue hides the keyboard.
    queue.observeCommands { controller?.hide() }
}

@Composable
fun SecretWordRoute(viewModel: SecretWordViewModel) {
    // The value stays null until the LiveData holds a state.
    val ui = viewModel.state().observeAsState()
    // remember keeps one holder for the view model's commands across recompositions instead of
    // wrapping them again on each pass.
    val queue = remember { RequestQueueHolder(viewModel.commands) }

    // While the state is null, nothing is drawn.
    ui.value?.let { SecretWordScreen(viewModel::perform, it, queue) }
}

@Composable
internal fun ColumnScope.SecretWordForm(
    state: SecretWordViewState,
    controller: SoftwareKeyboardController?,
    onAction: (SecretWordViewEvent) -> Unit,
) {
    Text(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
        text = stringResource(R.string.authentication_secret_word_title),
        textAlign = TextAlign.Center,
        style = ViennaTypographyHolder.current.h2,
    )

    Text(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 4.dp, bottom = 12.dp),
        text = stringResource(R.string.authentication_secret_word_subtitle),
        color = ColorTokens.secondaryTextColor(),
        textAlign = TextAlign.Center,
        style = ViennaTypographyHolder.current.b1Regular,
    )

    // The input sits between the subtitle and the spacer, so it stays near the top while the
    // buttons are pushed to the bottom.
    SecretWordInput(state, controller, onAction)

    // Pushes the buttons to the bottom of the column
    Spacer(Modifier.weight(1f))

    ViennaButton(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
        text = stringResource(R.string.authentication_secret_word_forgot_button_title),
        onClick = { onAction(SecretWordViewEvent.ForgotSecretWord) },
        appearance = buttonAppearance(ButtonDefaults.textButtonColors(contentColor = ColorTokens.linkColor)),
    )

    ViennaButton(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 12.dp, bottom = 24.dp),
        text = stringResource(R.string.authentication_secret_word_proceed_button_title),
        onClick = { onAction(SecretWordViewEvent.Proceed) },
        isLoading = state.isLoading,
    )
}

@Composable
internal fun SecretWordInput(
    state: SecretWordViewState,
    controller: SoftwareKeyboardController?,
    onAction: (SecretWordViewEvent) -> Unit,
) {
    // The requester is remembered so that the modifier below and the launched effect share the
    // same instance.
    val focusRequester = remember { FocusRequester() }

    PasswordTextInput(
        modifier =
            Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .padding(top = 40.dp),
        inputType = InputType.TEXT,
        value = state.secretWordValue,
        keyboardActions = KeyboardActions(onDone = { controller?.hide() }),
        onValueChange = { onAction(SecretWordViewEvent.ChangeSecretWord(it)) },
        errorText = state.errorText,
        isError = state.errorText != null,
        enabled = !state.isLoading,
        singleLine = true,
    )

    // LaunchedEffect(Unit) runs once, after the first composition has attached the requester
    // through the modifier; calling requestFocus before that attachment would throw.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}
