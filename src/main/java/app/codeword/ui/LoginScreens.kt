/*
 * Builds the login-entry screen in Compose from an InputLoginState and sends every user action
 * back as an SsoInputLoginScreenEvent through one onEvent callback. screenContent wraps
 * loginScreen in an aligned column. loginScreen picks the title and description by
 * isAlreadyClientFlow and lays out the texts, the input field, a weighted spacer and the two
 * buttons, then asks for focus on the field. phoneInputField turns a nullable error resource id
 * into both the error flag and the error text. The login text is never held here: it is read from
 * state, and each edit goes out as an OnTextChange event.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth4.SsoStrings
import app.auth.state2.InputLoginState
import textinput.ViennaTextInputDefaults
import talvatra.TalvaTra
import talvatra.TorleViaModel
import torlevia.TorleViaDefaults
import app.ui.buttons.colors.ButtonColorDefaults
import app.ui.buttons.container.ButtonsContainerDefaults
import app.ui.layout.ButtonsOrientation
import app.ui.layout2.Column as AlignedColumn
import app.ui.text.MdsStrings
import app.ui.textinput.TextInputField
import theme.ColorTokens
import theme.LocalAppTypography

/**
 * loginScreen is a ColumnScope extension, so it can only be called inside a column; the test tag
 * lets UI tests find the whole screen.
 */
@Composable
fun screenContent(
    state: InputLoginState,
    onEvent: (SsoInputLoginScreenEvent) -> Unit,
) {
    AlignedColumn(
        modifier = Modifier.testTag("screen_content_tag"),
    ) {
        loginScreen(
            screenState = state,
            onEvent = onEvent,
        )
    }
}

@Composable
fun loginButtons(
    onEvent: (SsoInputLoginScreenEvent) -> Unit,
) {
    // Each model pairs a resolved string with a lambda that sends a fixed event, so taps only
    // notify the caller and carry no data; the appearance gives the secondary button an
    // accent-coloured text style and the primary one a filled style.
    TalvaTra(
        orientation = ButtonsOrientation.Vertical,
        buttonsModels = listOfNotNull(
            TorleViaModel(
                title = MdsStrings.string(SsoStrings.sso_input_login_do_not_remember_login),
                action = { onEvent(SsoInputLoginScreenEvent.OnDoNotRememberRequest) },
            ),
            TorleViaModel(
                title = MdsStrings.string(SsoStrings.sso_auth_continue),
                action = { onEvent(SsoInputLoginScreenEvent.OnProceedRequest) },
            ),
        ),
        modifier = Modifier
            .fillMaxWidth()
            .testTag("login_button_container_tag"),
        appearance = ButtonsContainerDefaults.appearance(
            secondaryAppearance = TorleViaDefaults.textButton(
                ButtonColorDefaults.colors(contentColor = ColorTokens.accent),
            ),
            primaryAppearance = TorleViaDefaults.filledButton(),
        ),
    )
}

@Composable
fun ColumnScope.loginScreen(
    screenState: InputLoginState,
    onEvent: (SsoInputLoginScreenEvent) -> Unit,
) {
    // Remembered so the same requester survives recompositions; it is attached to the input
    // field's modifier and used by the LaunchedEffect at the end.
    val focusRequester = remember { FocusRequester() }
    // Title and description switch on the same flag: when isAlreadyClientFlow is true the
    // already-client phone strings are used, otherwise the generic login strings.
    val description = if (screenState.isAlreadyClientFlow) {
        MdsStrings.string(SsoStrings.sso_input_login_already_client_phone_description)
    } else {
        MdsStrings.string(SsoStrings.sso_input_login_description)
    }
    val title = MdsStrings.string(
        if (screenState.isAlreadyClientFlow) {
            SsoStrings.sso_input_login_already_client_phone_title
        } else {
            SsoStrings.sso_input_login_title
        },
    )
    // Starts as null and is overwritten through onTextLayout each time the title is laid out.
    val titleLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    MdsStrings.text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp)
            .padding(horizontal = 24.dp)
            .testTag("login_screen_title_tag"),
        color = ColorTokens.textPrimary(),
        textAlign = TextAlign.Center,
        onTextLayout = { titleLayoutResult.value = it },
        style = LocalAppTypography.current.headline,
    )
    MdsStrings.annotatedText(
        text = AnnotatedString(description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 24.dp)
            .testTag("login_screen_description_tag"),
        color = ColorTokens.textSecondary(),
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.body,
    )
    // Top padding shrinks from 40.dp to 12.dp in the already-client flow; the shown text and the
    // error resource id come straight from state.
    phoneInputField(
        modifier = Modifier
            .focusRequester(focusRequester)
            .padding(horizontal = 24.dp)
            .padding(top = if (screenState.isAlreadyClientFlow) 12.dp else 40.dp)
            .testTag("login_screen_input_field_tag"),
        text = screenState.login,
        hintId = screenState.errorTextIdRes,
        onEvent = onEvent,
    )
    // Weight 1f takes all the column height left over, which pushes the buttons to the bottom;
    // this needs the ColumnScope receiver.
    Spacer(
        modifier = Modifier.weight(1f),
    )
    loginButtons(
        onEvent = onEvent,
    )
    // Focus the login input once the screen enters the composition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * The field holds no state of its own: it shows whatever text the caller passes and reports each
 * edit as OnTextChange, so the display changes only when the state holder feeds the new login
 * back.
 */
@Composable
fun phoneInputField(
    modifier: Modifier,
    text: String,
    hintId: Int?,
    onEvent: (SsoInputLoginScreenEvent) -> Unit,
) {
    val keyboard = LocalSoftwareKeyboardController.current
    // A non-null id is the only error signal. For null, isError is false and hint becomes an empty
    // string via orEmpty; for an id, the resolved string is passed as errorText.
    val isError = hintId != null
    val label = MdsStrings.string(SsoStrings.sso_input_login_label_text)
    val hint = hintId?.let {
        MdsStrings.string(it)
    }.orEmpty()
    // Plain text keyboard with a Done action; pressing Done only hides the soft keyboard, if a
    // controller exists, and sends no event.
    TextInputField(
        modifier = modifier,
        value = text,
        onValueChange = { onEvent(SsoInputLoginScreenEvent.OnTextChange(it)) },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = { keyboard?.hide() },
        ),
        singleLine = true,
        label = label,
        errorText = hint,
        isError = isError,
        dimens = ViennaTextInputDefaults.createDefaultDimens(0),
    )
}
