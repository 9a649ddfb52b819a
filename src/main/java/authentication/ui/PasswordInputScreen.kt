/*
 * Builds the password entry screen. PasswordInputRoute collects the view model's state and
 * commands and passes them to PasswordInputScaffold, which places PasswordInputContent inside
 * AuthenticationScaffold. The content shows a title taken from the state, a subtitle chosen by the
 * flow, the PasswordField and the bottom buttons, and sends each user action back as a
 * PasswordViewEvent. The keyboard controller is read once in the scaffold and shared by the
 * field's Done action and the command block.
 */
package authentication.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import authentication.R
import authentication.presentation.event.PasswordViewEvent
import authentication.presentation.state.PasswordState
import app.auth.mapping.PasswordViewModel
import authentication.ui.common.AuthenticationScaffold
import core.mvvm.command.CommandsReceiver
import core.mvvm.compose.CommandsEffect
import vienna.button.VkButton
import vienna.input.InputType
import vienna.style.textButtonStyle
import app.ui.text.Text
import vienna.textfield.VkPasswordTextField
import theme.LocalViennaTypography
import vienna.theme.ViennaColors

/**
 * Экран ввода пароля
 *
 * @param state - Состояние экрана
 * @param commands - Команды для пользовательского интефейса
 * @param onViewEvent - Обработчик событий экрана
 */
@Composable
fun PasswordInputScaffold(
    state: PasswordState,
    commands: CommandsReceiver,
    onViewEvent: (PasswordViewEvent) -> Unit
) {
    // Read once and passed down, so the field's Done action and the command block hide the same
    // keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    AuthenticationScaffold {
        PasswordInputContent(
            state = state,
            keyboardController = keyboardController,
            onViewEvent = onViewEvent
        )
    }
    // Unlike the PAN screen, this CommandsEffect sits outside the AuthenticationScaffold content.
    // Its block only hides the soft keyboard.
    CommandsEffect(commands) {
        keyboardController?.hide()
    }
}

/**
 * Роут ввода пароля
 *
 * @param viewModel - ViewModel ввода пароля
 */
@Composable
fun PasswordInputRoute(viewModel: PasswordViewModel) {
    // The state is collected with lifecycle awareness and is nullable, so nothing is drawn until
    // it holds a value.
    val state by viewModel.state().collectAsStateWithLifecycle()
    // remember keeps one receiver for the view model's commands across recompositions.
    val commands = remember { CommandsReceiver(viewModel.commands) }
    state?.let {
        PasswordInputScaffold(
            state = it,
            commands = commands,
            onViewEvent = viewModel::perform
        )
    }
}

/**
 * Контент ввода пароля
 *
 * @param state - Состояние экрана ввода пароля
 * @param keyboardController - Контроллер программной клавиатуры
 * @param onViewEvent - Обработчик событий экрана
 */
@Composable
fun ColumnScope.PasswordInputContent(
    state: PasswordState,
    keyboardController: SoftwareKeyboardController?,
    onViewEvent: (PasswordViewEvent) -> Unit
) {
    // Used only by the forgot-password button, which clears focus from the field before sending
    // its event.
    val focusManager = LocalFocusManager.current

    // The heading text comes from state.titleResId, so the view model decides which title is
    // shown.
    Text(
        text = stringResource(id = state.titleResId),
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = 32.dp)
            .testTag(tag = "password_title_tag"),
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.h2
    )

    // When isAlreadyClientFlow is true, the description is shown with 28 dp top padding and no
    // spacer. When false, the standard subtitle is shown followed by a 38 dp spacer, so the field
    // sits at a different height in the two cases.
    if (state.isAlreadyClientFlow) {
        Text(
            text = stringResource(id = R.string.authentication_password_already_client_description),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 24.dp)
                .padding(top = 28.dp),
            color = ViennaColors.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.paragraph
        )
    } else {
        Text(
            text = stringResource(id = R.string.authentication_password_standard_subtitle),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 24.dp)
                .padding(vertical = 4.dp)
                .testTag(tag = "password_subtitle_tag"),
            color = ViennaColors.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.paragraph
        )
        Spacer(modifier = Modifier.height(38.dp))
    }

    PasswordField(
        state = state,
        keyboardController = keyboardController,
        onViewEvent = onViewEvent
    )

    // This weighted spacer fills the remaining column height, keeping the buttons at the bottom of
    // the screen.
    Spacer(modifier = Modifier.weight(1f))

    // The forgot-password button appears only while state.shouldRequestFocus is true.
    if (state.shouldRequestFocus) {
        // Focus is cleared before ForgetPasswordButtonClick is sent, so the field no longer holds
        // focus when the view model handles the event.
        VkButton(
            text = stringResource(id = R.string.authentication_password_forget_pass_button_title),
            onClick = {
                focusManager.clearFocus()
                onViewEvent(PasswordViewEvent.ForgetPasswordButtonClick)
            },
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 24.dp)
                .testTag(tag = "do_not_remember_password_button_tag"),
            style = textButtonStyle(ButtonDefaults.textButtonColors(contentColor = ViennaColors.accent))
        )
    }

    // The proceed button is always shown and shows a loading indicator while state.isLoading is
    // true. Its click does nothing but send ProceedButtonClick.
    VkButton(
        text = stringResource(id = R.string.authentication_password_proceed_button_title),
        onClick = {
            onViewEvent(PasswordViewEvent.ProceedButtonClick)
        },
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 24.dp)
            .padding(top = 12.dp, bottom = 24.dp)
            .testTag(tag = "continue_button_tag"),
        isLoading = state.isLoading
    )
}

/**
 * Представление поля ввода пароля
 *
 * @param state - Состояние экрана ввода пароля
 * @param keyboardController - Контроллер программной клавиатуры
 * @param onViewEvent - Обработчик событий экрана
 */
@Composable
fun PasswordField(
    state: PasswordState,
    keyboardController: SoftwareKeyboardController?,
    onViewEvent: (PasswordViewEvent) -> Unit
) {
    // Kept across recompositions, so the LaunchedEffect below talks to the same requester that is
    // attached to this field.
    val focusRequester = remember { FocusRequester() }

    // The text is held in state.passwordValue, and each edit goes out as PasswordChange. The field
    // is disabled while loading and marked sensitive. Both the error text and the error look come
    // from errorResId, so a null id clears both.
    VkPasswordTextField(
        inputType = InputType.TEXT,
        modifier = Modifier
            .fillMaxWidth(1f)
            .focusRequester(focusRequester)
            .testTag(tag = "input_password_field_tag"),
        value = state.passwordValue,
        onValueChanged = {
            onViewEvent(
                PasswordViewEvent.PasswordChange(
                    password = it
                )
            )
        },
        enabled = !state.isLoading,
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
            }
        ),
        isSensitive = true,
        errorMessage = state.errorResId?.let { stringResource(id = it) },
        isError = state.errorResId != null
    )

    // Runs once when the field enters composition and moves focus to it; recomposition does not
    // repeat it.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
