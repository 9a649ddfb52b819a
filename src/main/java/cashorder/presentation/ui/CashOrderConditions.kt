/*
 * Builds the cash order conditions text. Conditions observes the view model's state and formats
 * each currency's minimum limit for the ATM or the branch channel. It then picks one of three
 * wordings according to how many limits were found. ConditionsText shows the resulting HTML under
 * a top bar whose close button sends CloseScreenAtmAction. Nothing is drawn while the state is
 * null.
 */
package cashorder.presentation.ui

import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cashorder.atm.CashOrderAtmViewModel
import cashorder2.StringIds
import app.cashorder.mapper.ConditionsAtmMapper
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import scaffold.ContentScaffold
import state.rememberState
import java.text.NumberFormat

@Composable
private fun ConditionsText(
    text: String,
    perform: (CashOrderAtmEvent) -> Unit
) {
    ContentScaffold(
        modifier = b3_2.c.t(),
        topBar = {
            LTopBar(
                titleText = LocalResourceManager.current
                    .getString(StringIds.cashorder_title),
                onCloseButtonClick = {
                    perform(CloseScreenAtmAction)
                }
            )
        }
    ) {
        // The text is passed as HTML, so any markup in the formatted string resources is rendered.
        ExpandableHtmlText(
            modifier = Modifier
                .padding(
                    horizontal = Space16Dp,
                    vertical = Space8Dp
                ),
            color = Colors.BlackPrimary,
            style = Typography.TextXS,
            html = text
        )
    }
}

@Composable
internal fun Conditions(
    viewModel: CashOrderAtmViewModel,
    conditionsMapper: ConditionsAtmMapper
) {
    viewModel
        .state()
        .rememberState()
        .value
        ?.let { state ->
            val currencies = state.currencies
            // A null flag counts as false, so the branch limits are used.
            val isAtm = state.isAtmFlag == true
            val resourceManager = conditionsMapper.resourceManager
            // Uses default locale grouping, so 100000 becomes "100,000" in a US locale.
            val numberFormat = NumberFormat.getInstance()
            // Minimum limit of each currency for the chosen channel (ATM or branch); currencies without one are skipped
            val limits = currencies.mapNotNull { model ->
                val minLimit = if (isAtm) model.minLimitAtm else model.minLimitBranch
                // Only currencies with a non-null limit produce a string. Each string combines the
                // formatted amount with the currency symbol.
                minLimit?.let {
                    resourceManager.getFormattedString(
                        StringIds.cashorder_format_currency,
                        numberFormat.format(it),
                        model.currency.currencySymbol
                    )
                }
            }
            // For example, two limits give "A, B". One limit gives just "A".
            val joinedLimits = limits.joinToString(", ")
            val text = when {
                // With no limits, the empty join fills the first slot and the no-limit phrase
                // fills the second.
                limits.isEmpty() -> resourceManager.getFormattedString(
                    StringIds.cashorder_text_conditions2,
                    joinedLimits,
                    resourceManager.getString(StringIds.cashorder_no_limit)
                )
                // More than one limit uses the plural "amounts of up to" wording with the limit
                // phrase.
                limits.size > 1 -> resourceManager.getFormattedString(
                    StringIds.cashorder_text_conditions2,
                    resourceManager.getFormattedString(StringIds.cashorder_amounts_of_up_to, joinedLimits),
                    resourceManager.getString(StringIds.cashorder_there_limit)
                )
                else -> resourceManager.getFormattedString(
                    StringIds.cashorder_text_conditions2,
                    resourceManager.getFormattedString(StringIds.cashorder_amount_of_up_to, joinedLimits),
                    resourceManager.getString(StringIds.cashorder_there_limit)
                )
            }
            // Events from this text screen go to the Koin-resolved view model that supplied the
            // state.
            ConditionsText(
                text = text,
                perform = viewModel::perform
            )
        }
}
