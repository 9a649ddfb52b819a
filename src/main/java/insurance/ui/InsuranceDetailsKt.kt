package insurance.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.lantenex.InsuranceActions
import ru.telvoro.lantenex.presentation.model.single.LanteNexViewState
import theme.ColorTokens

/*
 * Details screen content for an insurance product.
 * Measures the height of the purchase button to adapt the bottom padding of the scrollable content.
 */

/**
 * Main details section of the insurance page.
 * Hosts calculator content, term groups and the purchase button.
 *
 * - buttonTitle/buttonSubtitleText: button copy
 * - termGroups: groups of term widgets
 * - insuranceActions: renders the widgets
 * - onButtonClick: purchase button action
 * - onWidgetClick: widget click action
 * - calculatorContent: block shown above the term groups
 */
@Composable
fun BoxScope.NsgInsuranceDetailsContent(
    buttonTitle: String,
    buttonSubtitleText: String?,
    termGroups: List<LanteNexViewState.Content.TermGroupItem>,
    insuranceActions: InsuranceActions,
    onButtonClick: () -> Unit,
    onWidgetClick: (WidgetEntity) -> Unit,
    calculatorContent: @Composable () -> Unit,
) {
    // Holds the purchase button height reported through onButtonHeight; 0 until the first
    // measurement, so the content briefly has no bottom padding.
    val bottomContentHeightPx = remember { mutableIntStateOf(0) }
    val bottomContentHeightDp = with(LocalDensity.current) { bottomContentHeightPx.intValue.toDp() }

    // Bottom padding sits before verticalScroll, so the scroll viewport itself ends the button's
    // height above the bottom and the last term group can scroll fully into view instead of
    // staying under the button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.dynamicColorLowerC(), RectangleShape)
            .padding(bottom = bottomContentHeightDp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        calculatorContent()
        // Each TermGroup is emitted straight into this Column, so spacedBy puts 12.dp between the
        // calculator block and every group.
        TermGroups(termGroups, insuranceActions) { onWidgetClick(it) }
    }
    // Drawn after the Column, so it sits over the scrolled content; its reported height drives the
    // Column's bottom padding.
    PurchaseButton(
        buttonTitle,
        buttonSubtitleText,
        onButtonHeight = { height ->
            bottomContentHeightPx.intValue = height
        },
        onClick = { onButtonClick() },
    )
}
