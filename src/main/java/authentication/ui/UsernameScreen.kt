/*
 * Renders a username entry screen from a view state observed on the view model, and sends every
 * user action back as a UsernameViewEvent through the view model's perform. The route reads the
 * state, the content wraps it in a screen column, and the layout stacks a title, a description,
 * the input field, a weighted spacer and the action buttons. isUsernameMode chooses the title and
 * description texts and the field's top padding, errorTextIdRes drives the field's error display,
 * and isDoNotRememberVisible toggles the secondary button. Focus moves to the field once, when the
 * layout first appears.
 */
package authentication.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import torlevia.TorleViaDefaults
import app.compose7.e1_2
import app.utils.StringResources
import textinput.ViennaTextInputField
import auth.mapping.UsernameViewState
import ui.compose3.ColumnLayouts
import app.ui.compose12.UiHelpers
import textinput.ViennaTextInputDefaults
import authentication.AuthenticationStrings
import app.auth.mapping.UsernameViewModel
import ru.telvoro.authentication.presentation.event.UsernameViewEvent
import app.common.util.CommonFactories
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography

@Composable
fun usernameRoute(viewModel: UsernameViewModel) {
    // Nothing is drawn while the observed state has no value; each new state recomposes the
    // content with it, and the bound perform reference carries events back to the view model.
    CommonFactories.rememberLiveDataState(viewModel.state()).value?.let { localState ->
        usernameContent(localState, viewModel::perform)
    }
}

@Composable
internal fun usernameContent(viewState: UsernameViewState, onEvent: (UsernameViewEvent) -> Unit) {
    ColumnLayouts.ScreenColumn {
        usernameLayout(viewState, onEvent)
    }
}

@Composable
private fun ColumnScope.usernameLayout(viewState: UsernameViewState, eventHub: (UsernameViewEvent) -> Unit) {
    // remember keeps one FocusRequester across recompositions, so the focusRequester modifier on
    // the field and the LaunchedEffect below refer to the same instance.
    val focusRequester = remember { FocusRequester() }
    // When isUsernameMode is true the username description is used; when false the already-client
    // phone description is used, and the title below follows the same switch.
    val usernameHeaderSubText = if (viewState.isUsernameMode) {
        StringResources.stringResource(AuthenticationStrings.authentication_username_description)
    } else {
        StringResources.stringResource(AuthenticationStrings.authentication_username_already_client_phone_description)
    }
    val usernameHeaderText = StringResources.stringResource(
        if (viewState.isUsernameMode) {
            AuthenticationStrings.authentication_username_title
        } else {
            AuthenticationStrings.authentication_username_already_client_phone_title
        }
    )
    val titleLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    StringResources.Text(
        text = usernameHeaderText,
        maxLines = 3,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp)
            .padding(horizontal = 24.dp)
            .testTag("username_screen_title_tag"),
        color = ColorTokens.textPrimary,
        onTextLayout = { titleLayoutResult.value = it },
        style = LocalViennaTypography.current.headingL
    )
    StringResources.RichText(
        text = AnnotatedString(usernameHeaderSubText),
        maxLines = 3,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 24.dp)
            .testTag("username_screen_description_tag"),
        color = ColorTokens.textSecondary,
        style = LocalViennaTypography.current.bodyL
    )
    // The top gap is 12dp in username mode and 40dp otherwise. The field is stateless: it shows
    // viewState.username and sends InputChanged on every keystroke, so the text changes only after
    // the view model publishes a new state.
    usernameTextField(
        modifier = Modifier
            .focusRequester(focusRequester)
            .padding(horizontal = 24.dp)
            .padding(top = if (viewState.isUsernameMode) 12.dp else 40.dp)
            .testTag("username_screen_input_field_tag"),
        onEvent = eventHub,
        errorTextIdRes = viewState.errorTextIdRes,
        username = viewState.username,
    )
    // The weight takes all remaining height in the ColumnScope and pushes the actions to the
    // bottom. This is why the layout is declared as a ColumnScope extension.
    Spacer(modifier = Modifier.weight(1f))
    usernameActions(viewState, eventHub)
    // With the key Unit, this effect runs once when the layout enters composition and does not
    // rerun on state changes. It runs after the composition that attaches the focusRequester
    // modifier to the field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
private fun usernameTextField(
    username: String,
    errorTextIdRes: Int?,
    modifier: Modifier,
    onEvent: (UsernameViewEvent) -> Unit
) {
    val keyboard = LocalSoftwareKeyboardController.current
    // A null id gives an empty hint and isError false. A non-null id is resolved to its string,
    // shown as the hint, and turns isError on.
    val errorMessage = errorTextIdRes?.let { StringResources.stringResource(it) }.orEmpty()
    // The Done key only hides the keyboard and sends no event, so Proceed is sent only from the
    // continue button.
    val keyboardActions = KeyboardActions(onDone = { keyboard?.hide() })
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)

    ViennaTextInputField(
        value = username,
        modifier = modifier,
        onValueChange = { onEvent.invoke(UsernameViewEvent.InputChanged(it)) },
        label = StringResources.stringResource(AuthenticationStrings.authentication_username_label_text),
        hintText = errorMessage,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        isError = errorTextIdRes != null,
        dimension = ViennaTextInputDefaults.createDefaultDimens()
    )
}

@Composable
private fun usernameActions(viewState: UsernameViewState, eventHub: (UsernameViewEvent) -> Unit) {
    // The buttons are spaced 12dp apart, and only the continue button adds the 24dp bottom
    // padding.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // This secondary button appears only while the flag is set, and a tap sends DoNotRemember.
        if (viewState.isDoNotRememberVisible) {
            UiHelpers.TorleVia(
                text = StringResources.stringResource(AuthenticationStrings.authentication_username_do_not_remember_username),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .testTag("do_not_remember_username_button_tag"),
                onClick = { eventHub.invoke(UsernameViewEvent.DoNotRemember) },
                colors = TorleViaDefaults.secondaryAppearance(
                    colors = e1_2.b(contentColor = ColorTokens.accentPrimary)
                )
            )
        }
        // This button is always shown. Proceed carries no text, so the entered username reaches
        // the view model only through the earlier InputChanged events.
        UiHelpers.TorleVia(
            text = StringResources.stringResource(AuthenticationStrings.authentication_username_proceed_button_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp)
                .testTag("continue_button_tag"),
            onClick = { eventHub.invoke(UsernameViewEvent.Proceed) }
        )
    }
}
