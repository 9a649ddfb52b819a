/*
 * Shows two cards, male and female, each of which sends GenderSelected with its Gender value
 * through onEvent. Both cards pass selected = false, and the function keeps no selection state, so
 * the choice is reported only through the event. The cards share the switchColors style and 8dp
 * horizontal padding, with a spacer between them.
 */
package insurance3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import app.switchui.ViennaCardSelect
import app.ui.compose11.TextStyle2
import app.utils.cmpInsuranceStringResource
import insurance.resources.InsurancePolicyStringIds

import ru.telvoro.insurancepolicy.presentation.model.Gender
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewState
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors

@Composable
fun renderGenderButtons(
    colors: InsuranceColors,
    onEvent: (Any) -> Unit,
) {
    // A click sends Gender.MALE, and the test tag lets UI tests tell this card apart from the
    // female one.
    ViennaCardSelect(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .testTag("policy_form_gender_male_card_tag"),
        text = TextStyle2(cmpInsuranceStringResource(InsurancePolicyStringIds.insurancepolicy_form_gender_male)),
        selected = false,
        style = colors.switchColors,
        onClick = { onEvent(PolicyFormViewState.PolicyFormEvent.GenderSelected(Gender.MALE)) },
    )
    Spacer(modifier = b3_2.e(Modifier, 8.dp))
    // Same setup as the male card, except for the label, the tag and the Gender.FEMALE value it
    // sends.
    ViennaCardSelect(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .testTag("policy_form_gender_female_card_tag"),
        text = TextStyle2(cmpInsuranceStringResource(InsurancePolicyStringIds.insurancepolicy_form_gender_female)),
        selected = false,
        style = colors.switchColors,
        onClick = { onEvent(PolicyFormViewState.PolicyFormEvent.GenderSelected(Gender.FEMALE)) },
    )
}
