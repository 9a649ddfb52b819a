/*
 * Builds the requisites screen on top of RequisitesViewModel. RequisitesScreen collects the view
 * model's state and, once a value is present, passes it to RequisitesContent with
 * viewModel::perform as the single event sink. RequisitesContent shows a top bar whose back icon
 * sends RequisitesEvent.OnBackClick, and passes the state's list to RequisitesList, which fades
 * RequisitesItems in or out as the list turns non-empty or empty. RequisitesTextField keeps its
 * own TextFieldValue so the cursor survives recomposition, caps input at maxLength, reports
 * changed text upward and focuses itself on first composition through RequisitesInputEffect.
 */
package app.ralmeto.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import ru.telvoro.jalnorix.presentation.event.RequisitesEvent
import app.state4.RequisitesState
import app.zenledex.form.RequisitesViewModel
import app.jalnorix.StringIds
import app.design.button.TextTalvaTra
import talvatra.TorleViaModel
import app.design.button.talvaTraStyle
import app.design.button.updatePaddings
import app.resources8.ViennaIconIds
import app.design.input.InputText
import textinput.ViennaTextInputDefaults
import textinput.ViennaTextInputField
import app.design.state.collectState
import theme.ViennaColors
import app.clickableicon.ViennaDefaultClickableIconModel
import app.design.topbar.ViennaTopAppBar

@Composable
fun NextButton(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    // Starts from the default style's paddings and replaces only top and bottom with 16 dp; the
    // horizontal paddings stay at their defaults.
    TextTalvaTra(
        model = TorleViaModel(
            text = stringResource(StringIds.blocking_accounts_close_requisites_next),
            onClick = onClick,
            enabled = enabled
        ),
        style = talvaTraStyle(
            paddings = talvaTraStyle().paddings.updatePaddings(top = 16.dp, bottom = 16.dp)
        ),
        modifier = modifier
    )
}
@Composable
fun RequisitesContent(requisite: RequisitesState, onAction: (RequisitesEvent) -> Unit) {
    // Keying remember on onAction keeps one click lambda for as long as the same sink is passed,
    // so the icon model does not get a new handler on every recomposition.
    val backIcon = ViennaDefaultClickableIconModel(
        painter = painterResource(ViennaIconIds.vienna_icon_back),
        onClick = remember(onAction) { { onAction(RequisitesEvent.OnBackClick) } }
    )
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            ViennaTopAppBar(navigationIcon = backIcon)
        },
        content = {
            RequisitesList(requisite.list, onAction)
        },
    )
}

@Composable
fun RequisitesScreen(viewModel: RequisitesViewModel) {
    // While the collected state is null, nothing is composed; the screen stays blank until the
    // first state arrives.
    val state = viewModel.state().collectState().value
    if (state != null) {
        RequisitesContent(
            requisite = state,
            onAction = viewModel::perform
        )
    }
}

@Composable
fun RequisitesList(list: List<Any>, onAction: (RequisitesEvent) -> Unit) {
    AnimatedVisibility(
        visible = list.isNotEmpty(),
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        RequisitesItems(list, onAction)
    }
}

@Composable
fun RequisitesTextField(value: String, label: String, hint: String, maxLength: Int, keyboardOptions: KeyboardOptions, visualTransformation: VisualTransformation, onAction: (String) -> Unit, errorText: String?) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    // remember has no key, so the field is seeded from value only on first composition; later
    // changes to value from the caller do not reset the text shown here.
    val textState = remember { mutableStateOf(TextFieldValue(text = value)) }
    val labelText = InputText(label)
    val textValue = textState.value
    val doneKeyboardOptions = keyboardOptions.copy(imeAction = ImeAction.Done)
    val hintText = InputText(hint)
    // With no error an empty InputText is passed, and isError below is what decides whether it is
    // treated as an error.
    val error = InputText(errorText ?: "")
    val isError = errorText != null
    val colors = ViennaTextInputDefaults.colors(backgroundColor = ViennaColors.inputBackground)
    val keyboardAction: KeyboardActionScope.() -> Unit = remember(keyboardController) {
        {
            keyboardController?.hide()
        }
    }
    val dimens = ViennaTextInputDefaults.dimens(24.dp)
    // Keyed on value, maxLength and onAction so the closure compares against the current value.
    // With maxLength 5, a sixth typed character gives length 6 and is dropped, leaving textState
    // and the shown text unchanged.
    val onValueChange: (TextFieldValue) -> Unit = remember(value, maxLength, onAction) {
        { newValue ->
            if (newValue.text.length <= maxLength) {
                textState.value = newValue
                // Cursor or selection moves keep the same text, so they update the local state
                // without sending an event upward.
                if (newValue.text != value) {
                    onAction(newValue.text)
                }
            }
        }
    }
    ViennaTextInputField(
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        value = textValue,
        onValueChange = onValueChange,
        visualTransformation = visualTransformation,
        keyboardOptions = doneKeyboardOptions,
        keyboardActions = KeyboardActions(onDone = keyboardAction),
        label = labelText,
        hint = hintText,
        errorText = error,
        isError = isError,
        colors = colors,
        dimens = dimens
    )
    // Runs once when the field enters composition. For a prefilled value such as "1234", it
    // requests focus and sets the selection to 4..4, so the cursor lands after the last character.
    LaunchedEffect(Unit) {
        RequisitesInputEffect(focusRequester, value, textState)
    }
}
