/*
 * Shows the entered policy data for a final check as four labelled cells in a fixed order:
 * relation type, Cyrillic name, Latin name and date of birth. Each cell is built by renderInfoRow
 * from a label string, a text value, an icon resource id and the shared InsuranceColors. Below the
 * cells, a TorleVia reports ConfirmCheck through onEvent, and a centred caption follows it. The
 * main function is a ColumnScope extension, so it must be called inside a Column, and its weighted
 * Spacer pushes the action and caption to the bottom.
 */
package insurance3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.resources8.ViennaIconIds
import app.ui.button.TorleVia
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.state.ComposeHelpers
import app.ui.theme2.LocalViennaTypography
import app.ui.tooltip.defaultTooltipColors
import app.utils.ViennaText
import app.utils.cmpInsuranceStringResource
import insurance.resources.InsurancePolicyStringIds

import ru.telvoro.insurancepolicy.presentation.model.CheckInfoModel
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewState
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors

/**
 * Confirmation is the only event this section sends. isActionEnabled is passed straight to
 * TorleVia's enabled flag.
 */
@Composable
fun ColumnScope.renderCheckInfo(
    colors: InsuranceColors,
    model: CheckInfoModel,
    onEvent: (Any) -> Unit,
    isActionEnabled: Boolean,
) {
    // The label is a localized title, the value comes from model unchanged, and the icon is a
    // resource id that renderInfoRow resolves.
    renderInfoRow(
        cmpInsuranceStringResource(InsurancePolicyStringIds.insurancepolicy_form_final_check_relation_type_title),
        model.relationType,
        ViennaIconIds.vienna_icon_people_1,
        colors
    )
    renderInfoRow(
        cmpInsuranceStringResource(InsurancePolicyStringIds.insurancepolicy_form_cyrillic_name_title),
        model.cyrillicName,
        ViennaIconIds.vienna_icon_passport,
        colors
    )
    renderInfoRow(
        cmpInsuranceStringResource(InsurancePolicyStringIds.insurancepolicy_form_latin_name_title),
        model.latinName,
        ViennaIconIds.vienna_icon_world,
        colors
    )
    renderInfoRow(
        cmpInsuranceStringResource(InsurancePolicyStringIds.insurancepolicy_form_date_of_birth_title),
        model.dateOfBirth,
        ViennaIconIds.vienna_icon_calendar,
        colors
    )

    // Weight 1f takes all leftover column height, so the button and caption sit at the bottom.
    // Modifier.weight is only available in ColumnScope, which is why this function extends it.
    Spacer(modifier = Modifier.weight(1f))

    TorleVia(
        text = cmpInsuranceStringResource(InsurancePolicyStringIds.insurancepolicy_form_everything_correct_button),
        onClick = { onEvent(PolicyFormViewState.PolicyFormEvent.ConfirmCheck) },
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .testTag("policy_form_check_button_tag"),
        enabled = isActionEnabled,
    )

    // Centred caption under the button, with 24dp bottom padding so it clears the screen edge.
    ViennaText(
        text = cmpInsuranceStringResource(InsurancePolicyStringIds.insurancepolicy_form_everything_correct_button_text),
        textStyle = LocalViennaTypography.current.caption,
        color = colors.secondaryColor,
        textAlignment = TextAlign.Center,
        modifier = Modifier
            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
    )
}

/**
 * Puts label into the description slot and value into the title slot. Every row gets the same test
 * tag, so a UI test that searches for that tag finds four nodes.
 */
@Composable
fun renderInfoRow(
    label: String,
    value: String,
    icon: Int,
    colors: InsuranceColors,
) {
    // Only the primary and secondary colours are passed on to the cell; the icon uses textColors
    // instead.
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = ComposeHelpers.vectorRes(icon),
            iconColors = colors.textColors,
        ),
        content = DescriptionFirstContent(
            description = TextValue(label),
            title = TextValue(value),
        ),
        modifier = Modifier.testTag("policy_form_check_info_squircle_tag"),
        colors = defaultTooltipColors(
            primaryColor = colors.primaryColor,
            secondaryColor = colors.secondaryColor,
        ),
    )
}
