/*
 * Renders the currency picker of the cash-order flow. CurrencyScreen passes state.currencies to
 * CurrencyList, which draws a heading, one selectable cell per CurrencyAtmModel and a closing hint
 * tip. Each cell shows the currency icon and title, with a radio marker taken from the model's
 * isSelected flag. No selection is kept here; a click only sends CurrencyClicked with the tapped
 * model, and the marker changes once the caller supplies updated models.
 */
package cashorder.ui

import app.ui.colors.ViennaSquircleCell
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.cashorder.presentation.model.CurrencyAtmModel

@Composable
internal fun CurrencyItem(
    model: CurrencyAtmModel,
    onEvent: (CashOrderAtmEvent) -> Unit
) {
    // Icon, title and radio state all come from the model, so the cell holds no state and redraws
    // only from what the list passes in.
    ViennaSquircleCell(
        iconView = SquircleIconModel(
            icon = painterResource(model.currency.icon),
            color = DefaultViennaSquircleColors(
                backgroundTertiary(),
                borderPrimary(),
                contentPrimary(),
                contentAccent()
            )
        ),
        content = TitleFirstContent(TextValue(StringResources.stringResource(model.currency.title)), null),
        layoutContent = RadioContent(model.isSelected),
        onClick = {
            onEvent(CashOrderAtmEvent.CurrencyClicked(model))
        },
        dimensions = createSquircleListItemStyle(
            padding = PaddingValues(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            )
        )
    )
}

@Composable
fun CurrencyList(
    list: List<CurrencyAtmModel>,
    onEvent: (CashOrderAtmEvent) -> Unit
) {
    Column(
        Modifier.background(backgroundPrimary()).fillMaxWidth()
    ) {
        StringResources.Text(
            data = StringResources.stringResource(StringIds.cashorder_choose_currency),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp, bottom = 12.dp),
            textStyle = LocalViennaTypography.current.title
        )

        // Cells appear in list order; an empty list leaves just the heading and the hint.
        list.forEach {
            CurrencyItem(
                model = it,
                onEvent = onEvent
            )
        }

        ViennaTip(
            modifier = Modifier.padding(16.dp),
            text = StringResources.stringResource(StringIds.cashorder_choose_currency_hint),
        )
    }
}

@Composable
fun CurrencyScreen(
    state: CashOrderAtmState,
    onEvent: (CashOrderAtmEvent) -> Unit,
) {
    CurrencyList(
        list = state.currencies,
        onEvent = onEvent,
    )
}
