/*
 * Draws the calculator section of the screen as one column: a deposit slider, an info block about
 * the accumulated sum, then one insurance widget per entry in the state. The composable keeps no
 * state of its own. Every user action becomes an NsgObviTixViewEvent passed to onEvent, so any
 * visible change has to come back in a new content value.
 */
package obvitix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import insurance.ui.DepositSlider
import insurance.ui.InfoBlock
import ru.telvoro.businessmodel.vienna.infrastructure.getColorOrDefault
import ru.telvoro.lantenex.InsuranceActions
import ru.telvoro.lantenex.presentation.model.obviTix.NsgObviTixViewEvent
import ru.telvoro.lantenex.presentation.model.obviTix.NsgObviTixViewState
import theme.ColorTokens

@Composable
fun CalculatorContent(
    content: NsgObviTixViewState.Content.Calculator,
    onEvent: (NsgObviTixViewEvent) -> Unit,
    insuranceActions: InsuranceActions,
) {
    // Card with rounded bottom corners holding the calculator
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ColorTokens.surface,
                RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp),
            )
            .padding(bottom = 12.dp)
    ) {
        val deposit = content.deposit
        // The callbacks are positional, so their order must match DepositSlider's parameters:
        // change, change finished, text input, focus, clear click.
        DepositSlider(
            deposit,
            { onEvent(NsgObviTixViewEvent.DepositSliderValueChange(it)) },
            { onEvent(NsgObviTixViewEvent.DepositSliderValueFinallyChanged) },
            { onEvent(NsgObviTixViewEvent.DepositInputValueChanged(it)) },
            { onEvent(NsgObviTixViewEvent.DepositInputFocusChanged(it)) },
            { onEvent(NsgObviTixViewEvent.DepositClearButtonClicked) },
        )

        // The container colour comes from the state's backgroundColor, with
        // ColorTokens.surfaceAccent passed as the default.
        InfoBlock(
            title = content.accumulateSumInfo.title,
            description = content.accumulateSumInfo.description,
            containerColor = content.backgroundColor.getColorOrDefault(
                ColorTokens.surfaceAccent,
            ),
        )
        // Widgets render in list order, and an empty list adds nothing below the info block.
        content.widgets.forEach { widget ->
            insuranceActions.InsuranceWidget(widget) {
                // The click event carries the widget itself, so the handler can tell which widget
                // was tapped.
                onEvent(NsgObviTixViewEvent.WidgetClicked(widget))
            }
        }
    }
}
