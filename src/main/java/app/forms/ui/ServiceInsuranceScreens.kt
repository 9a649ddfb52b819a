/*
 * Draws the service insurance screen and its parts from a ServiceInsuranceState, and reports every
 * user action as a ServiceInsuranceEvent through onEvent rather than changing state here. The
 * screen stacks a titled template holding the scrolling content and a footer pinned to the bottom
 * of one Box. The footer takes its cell, button and disclaimer from insuranceFooterContent. Back,
 * close, continue and the details cell each send their own event.
 */
package app.forms.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import cellcontent.TitleFirstContent
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceInsuranceEvent
import ru.telvoro.sybeza.presentation.model.credittermservices.ServiceInsuranceState
import uitext.StyledText
import uitext.getString
import alrazo.badge.ViennaBadge
import viennabadge.ViennaBadgeColors
import garrovo.ViennaSimpleCell
import garrovo.viennaSimpleCellDimensions
import viennafooter.FooterContainer
import app.resources8.ViennaIconIds
import app.chat.screen.ScreenTemplate
import theme.LocalViennaTypography
import viennatheme.ViennaColors

@Composable
fun ServiceInsuranceScreen(
    state: ServiceInsuranceState,
    onEvent: (ServiceInsuranceEvent) -> Unit,
) {
    // Because remember has no key, state.checkedIndex is read only on the first composition, and
    // later changes to that field do not reset the local index that ServiceInsuranceContent
    // receives.
    val checkedIndex = remember { mutableIntStateOf(state.checkedIndex) }
    Box(modifier = j2_2.s(Modifier)) {
        ScreenTemplate(
            title = getString(SybeZaStringIds.sybeza_ct_s_insurance_title),
            iconLeft = ViennaIconIds.vienna_icon_back,
            onIconLeftClick = { onEvent(ServiceInsuranceEvent.Back) },
            iconRight = ViennaIconIds.vienna_icon_closecancelx,
            onIconRightClick = { onEvent(ServiceInsuranceEvent.Close) },
        ) {
            // The remembered checked index is handed down here, so the content can read and change
            // the selection while the screen keeps it across recompositions.
            ServiceInsuranceContent(state, onEvent, checkedIndex)
        }
        // Placed after ScreenTemplate in the same Box, so the footer is drawn over the content and
        // held at the bottom centre. Its continue button sends Continue through onEvent.
        MonthlyPaymentRow(
            monthlyPayment = state.monthlyPayment,
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.BottomCenter),
            onClick = { onEvent(ServiceInsuranceEvent.Continue) },
        )
    }
}

@Composable
fun TitledText(
    text: AnnotatedString,
    label: String?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        StyledText(
            text,
            Modifier.padding(bottom = 12.dp),
            style = LocalViennaTypography.current.bodyMedium,
        )
        // A null label shows only the text, and a non-null label adds a badge below it in fixed
        // theme colours.
        if (label != null) {
            val contentColor = ViennaColors.textPrimary
            val backgroundColor = ViennaColors.surfaceSecondary
            // The same background colour is passed as the first and third badge colour, and only
            // the middle one is the text colour.
            ViennaBadge(
                text = label,
                state = ViennaBadgeColors(backgroundColor, contentColor, backgroundColor),
            )
        }
    }
}

@Composable
fun MonthlyPaymentRow(
    monthlyPayment: Long,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The footer's content comes from insuranceFooterContent, so whether the payment cell and
    // disclaimer appear depends only on monthlyPayment.
    FooterContainer(
        modifier = modifier,
        content = insuranceFooterContent(monthlyPayment, onClick),
    )
}

@Composable
fun InsuranceDetailsCell(
    onEvent: (ServiceInsuranceEvent) -> Unit,
) {
    // Because clickable comes before padding in the modifier chain, the 8.dp horizontal padding is
    // part of the tap area that sends PriceAndConditionsClick.
    ViennaSimpleCell(
        leftSideContent = TitleFirstContent(
            TextValue(getString(SybeZaStringIds.sybeza_ct_s_insurance_cell_price_and_conditions_title)),
            null,
        ),
        rightSideContent = IconContent(painter = painterResource(ViennaIconIds.vienna_icon_chevron)),
        dimensions = viennaSimpleCellDimensions(contentPadding = PaddingValues(horizontal = 16.dp)),
        modifier = Modifier
            .clickable(onClick = { onEvent(ServiceInsuranceEvent.PriceAndConditionsClick) })
            .padding(horizontal = 8.dp),
    )
}
