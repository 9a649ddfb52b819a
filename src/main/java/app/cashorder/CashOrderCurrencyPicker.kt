/*
 * Renders the currency row of a cash order form, picking its shape from how many currencies are
 * available. With more than one currency, it shows a full-width cell with a chevron that is titled
 * with the selected currency's string, and a tap sends CashOrderUiEvent.SelectCurrency to the
 * caller's onEvent. With one currency or none, it shows plain text only when the selection is
 * CashOrderCurrency.RUR, and otherwise renders nothing.
 */
package app.cashorder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import cashorder2.StringIds
import ru.telvoro.cashorder.presentation.model.CashOrderCurrency
import garrovo.AnswerColors
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory

@Composable
fun CurrencyPicker(
    selectedCurrency: CashOrderCurrency?,
    currencyListSize: Int,
    onEvent: (CashOrderUiEvent.SelectCurrency) -> Unit
) {
    when {
        // Branches are checked in order, so two or more currencies always get the clickable cell,
        // even with RUR selected. For example, a size of 3 with RUR selected still shows the cell.
        currencyListSize > 1 -> {
            // The title falls back to StringIds.cashorder_currency_rubles while selectedCurrency
            // is null, so the cell still renders before any choice is made.
            ViennaSimpleCell.CellWithError(
                content = TitleFirstContent(
                    title = TextValue(
                        stringResource(
                            selectedCurrency?.title ?: StringIds.cashorder_currency_rubles,
                        ),
                    ),
                ),
                icon = IconContent(
                    endIcon = painterResource(id = ViennaIconIds.vienna_icon_chevron),
                ),
                modifier = Modifier.fillMaxWidth()
                    .clickable {
                        onEvent(
                            CashOrderUiEvent.SelectCurrency
                        )
                    },
                dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
                    paddingValues = PaddingValues(horizontal = 16.dp)
                ),
                colors = AnswerColors.createDefaultColors(ColorTokens.dynamicColorUpperM0())
            )
        }

        // This branch is reached only when currencyListSize is 1 or less. The equality check also
        // lets the compiler treat selectedCurrency as non-null below. Any other value, including
        // null, leaves this composable empty.
        selectedCurrency == CashOrderCurrency.RUR -> {
            Text(
                text = stringResource(
                    selectedCurrency.title
                ),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                style = LocalViennaTypography.current.b2Regular,
                color = ColorTokens.dynamicColorUpperN0()
            )
        }
    }
}
