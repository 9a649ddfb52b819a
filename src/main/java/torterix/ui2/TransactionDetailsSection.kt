/*
 * Shows one transaction detail as a cell with its description first, then the title. The spacing
 * is a fixed 24dp on the sides and 12dp above and below.
 */
package torterix.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import ru.telvoro.torterix.presentation.model.TorteRixDetailsState
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory

@Composable
fun renderTransactionBodyDetail(detail: TorteRixDetailsState.TransactionBodyDetail) {
    // The padding replaces only the cell's default dimensions. Every other size comes from the
    // factory defaults.
    ViennaSimpleCell.CellWithError(
        content = DescriptionFirstContent(
            description = TextValue(detail.description),
            title = TextValue(detail.title),
        ),
        dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
            padding = PaddingValues(
                start = 24.dp,
                end = 24.dp,
                top = 12.dp,
                bottom = 12.dp,
            ),
        ),
    )
}
