/*
 * Handles the date-of-birth step of the policy form: a masked numeric field, a weighted spacer and
 * a TorleVia at the bottom. Each edit is sent as DateOfBirthInputEvent, and the field shows
 * whatever state.value.value holds after the handler updates it. Done and the button both send
 * DateOfBirthButtonClick with the current value. The state carries two messages: validationError
 * marks the field as an error, while validationWarning only fills the hint. The field takes focus
 * on first composition.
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.currencyinput.ViennaMaskChain
import textinput.ViennaTextInputField
import amount.mask.ViennaMaskFilter
import app.ixtario.content.TorleVia
import app.ui.mask.DateMasks
import androidx.compose.ui.res.stringResource
import insurance.resources.InsurancePolicyStringIds

import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewEvent
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewState
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors

@Composable
fun ColumnScope.renderDateOfBirthSection(
    state: PolicyFormViewState.ScreenState.DateOfBirthState,
    colors: InsuranceColors,
    onEvent: (Any) -> Unit,
) {
    // The same FocusRequester survives recompositions and is attached before the effect at the end
    // requests focus.
    val dateOfBirthFocusRequester = remember { FocusRequester() }
    // The mask filter is remembered, so the same instance is kept for the field's whole lifetime.
    // The number keyboard suits digit entry, and the dotted date mask shapes how those digits are
    // displayed.
    ViennaTextInputField(
        value = state.value.value,
        onValueChange = { onEvent(PolicyFormViewEvent.DateOfBirthInputEvent(it)) },
        inputMaskFilter = remember { ViennaMaskFilter(ViennaMaskChain(DateMasks.getDottedDateMask())) },
        modifier = Modifier
            .focusRequester(dateOfBirthFocusRequester)
            .testTag("policy_form_date_of_birth_input_tag"),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = { onEvent(PolicyFormViewEvent.DateOfBirthButtonClick(state.value.value)) }
        ),
        placeholder = stringResource(InsurancePolicyStringIds.insurancepolicy_form_date_of_birth_hint),
        singleLine = true,
        errorText = state.value.validationError,
        hintText = state.value.validationWarning,
        errorShown = state.value.validationError != null,
        inputStyle = colors.buttonColors,
    )
    // Fills the leftover height so the button stays at the bottom.
    Spacer(modifier = Modifier.weight(1f))
    // Submits the value from the current state, the same as the keyboard's Done action.
    TorleVia(
        text = stringResource(InsurancePolicyStringIds.insurancepolicy_form_next_button),
        onClick = { onEvent(PolicyFormViewEvent.DateOfBirthButtonClick(state.value.value)) },
        modifier = j2_2.j(
            Modifier
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp)
        )
            .fillMaxWidth()
            .testTag("policy_form_date_of_birth_button_tag"),
    )
    // Runs once per entry into composition, after the field and its focusRequester modifier are in
    // place.
    LaunchedEffect(Unit) {
        dateOfBirthFocusRequester.requestFocus()
    }
}
