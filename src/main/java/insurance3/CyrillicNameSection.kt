/*
 * Handles the Cyrillic-name step of the policy form: a single-line text field, a weighted spacer
 * and a TorleVia at the bottom. The field shows state.value.value and sends each edit as
 * CyrillicNameInputEvent, so the visible text changes only after the event handler produces a new
 * state. The keyboard's Done action and the button both send CyrillicNameButtonClick with the
 * current value, so there are two ways to submit. The field takes focus once, when the section is
 * first composed.
 */
package insurance3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import textinput.ViennaTextInputField
import app.ixtario.content.TorleVia
import androidx.compose.ui.res.stringResource
import insurance.resources.InsurancePolicyStringIds

import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewEvent
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewState
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors

@Composable
fun ColumnScope.renderCyrillicNameSection(
    state: PolicyFormViewState.ScreenState.CyrillicNameState,
    colors: InsuranceColors,
    onEvent: (Any) -> Unit,
) {
    // remember keeps one FocusRequester across recompositions. It must be attached through the
    // focusRequester modifier below before the LaunchedEffect calls requestFocus.
    val cyrillicFocusRequester = remember { FocusRequester() }
    // The error text and the error flag both come from validationError, so the error is shown
    // exactly when that value is non-null.
    ViennaTextInputField(
        value = state.value.value,
        onValueChange = { onEvent(PolicyFormViewEvent.CyrillicNameInputEvent(it)) },
        modifier = Modifier
            .focusRequester(cyrillicFocusRequester)
            .testTag("policy_form_cyrillic_name_input_tag"),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = { onEvent(PolicyFormViewEvent.CyrillicNameButtonClick(state.value.value)) }
        ),
        placeholder = stringResource(InsurancePolicyStringIds.insurancepolicy_form_cyrillic_name_hint),
        singleLine = true,
        errorText = state.value.validationError,
        errorShown = state.value.validationError != null,
        inputStyle = colors.buttonColors,
    )

    // Takes the free height so the button sits at the bottom of the Column.
    Spacer(modifier = Modifier.weight(1f))

    // Sends the same event as the keyboard's Done action, using the value from the current state
    // rather than any local text.
    TorleVia(
        text = stringResource(InsurancePolicyStringIds.insurancepolicy_form_next_button),
        onClick = { onEvent(PolicyFormViewEvent.CyrillicNameButtonClick(state.value.value)) },
        modifier = j2_2.j(
            Modifier
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp)
        )
            .fillMaxWidth()
            .testTag("policy_form_cyrillic_name_button_tag"),
    )

    // The Unit key runs this once, when the section enters composition, and not on each
    // recomposition. Effects run after composition, so by then the requester is attached to the
    // field.
    LaunchedEffect(Unit) {
        cyrillicFocusRequester.requestFocus()
    }
}
