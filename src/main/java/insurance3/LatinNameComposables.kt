/*
 * Renders the Latin-name step of the policy form inside a column: a single-line text field bound
 * to the state's value, a spacer that takes the free height, and a bottom button. Every keystroke
 * is forwarded as LatinNameInputEvent. Both the keyboard Done action and the button send
 * LatinNameButtonClick with the current text, so both submit paths reach the same handler. The
 * field is marked as an error only while the state carries a validationError.
 */
package insurance3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import textinput.ViennaTextInputField
import app.ixtario.content.TorleVia
import app.ui.compose12.UiHelpers
import insurance.resources.InsurancePolicyStringIds
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewEvent
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewState
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors

/**
 * Declared on ColumnScope so the Spacer below can use weight. The field is controlled, so typed
 * text appears only after onEvent leads to a new state holding the updated value.
 */
@Composable
fun ColumnScope.LatinNameSection(
    state: PolicyFormViewState.ScreenState.LatinNameState,
    colors: InsuranceColors,
    onEvent: (PolicyFormViewEvent) -> Unit,
) {
    // Remembered so the same requester survives recomposition. The focusRequester modifier
    // attaches it to the field during composition, and the LaunchedEffect at the end runs after
    // that, so it can request focus.
    val focusRequester = remember { FocusRequester() }

    // Done on the keyboard and the button below send the same event with the same text. isError
    // follows validationError, so a null error clears the error look.
    ViennaTextInputField(
        modifier = Modifier
            .focusRequester(focusRequester)
            .testTag("policy_form_latin_name_input_tag"),
        value = state.value.value,
        onValueChange = { onEvent(PolicyFormViewEvent.LatinNameInputEvent(it)) },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = { onEvent(PolicyFormViewEvent.LatinNameButtonClick(state.value.value)) },
        ),
        label = stringResource(InsurancePolicyStringIds.insurancepolicy_form_latin_name_hint),
        singleLine = true,
        validationError = state.value.validationError,
        isError = state.value.validationError != null,
        style = colors.buttonColors,
    )

    // weight(1f) takes all leftover height of the parent column and pushes the button to the
    // bottom, which needs the column to have a bounded height.
    Spacer(modifier = Modifier.weight(1f))

    // The padding modifiers add up, so the bottom gap is 24dp plus the navigation bar inset, which
    // keeps the button above the system bar.
    UiHelpers.TorleVia(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp)
            .navigationBarsPadding()
            .fillMaxWidth()
            .testTag("policy_form_latin_name_button_tag"),
        text = stringResource(InsurancePolicyStringIds.insurancepolicy_form_next_button),
        onClick = { onEvent(PolicyFormViewEvent.LatinNameButtonClick(state.value.value)) },
    )

    // Focus the input when the section is first shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once when the section enters composition, not on each
        // recomposition or text change.
        focusRequester.requestFocus()
    }
}
