/*
 * Shows a switch-style cell whose title comes from the string resource in item.title and whose
 * switcher reflects item.enabled.
 */
package app.transactiondetails.cells

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.ui.layout.SwitcherContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import garrovo.ViennaSimpleCell
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel

@Composable
internal fun ExcludeFromStatisticCell(
    item: TransactionDetailsModel.CellDetailModel.ExcludeFromStatisticModel,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The click handler sits on the whole cell modifier, so a tap anywhere calls onClick.
    // SwitcherContent receives only the current state, so a new value has to come back through
    // item.enabled.
    val cellModifier = modifier
        .fillMaxWidth()
        .background(
            color = ColorTokens.dynamicColorLowerA(),
            shape = RectangleShape,
        )
        .clickable(onClick = onClick)
    ViennaSimpleCell(
        TitleFirstContent(TextValue(stringResource(item.title)), null),
        SwitcherContent(item.enabled),
        cellModifier,
    )
}
