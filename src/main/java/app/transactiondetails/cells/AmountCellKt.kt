/*
 * Renders a transaction amount as one centered line of large heading text. The string comes from
 * formatSignedAmount with the model's symbol and sign flag, and the text color comes from the
 * model's color resource.
 */
package app.transactiondetails.cells

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.support.ComposeSupportHelpers
import app.ui.text.ViennaText
import app.ui.theme2.LocalViennaTypography
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel

@Composable
internal fun AmountCell(
    item: TransactionDetailsModel.AmountModel,
    modifier: Modifier,
) {
    ViennaText(
        text = with(ComposeSupportHelpers) {
            // The with block puts ComposeSupportHelpers in scope, so its formatSignedAmount
            // extension can be called on item.amount.
            item.amount.formatSignedAmount(
                item.symbol,
                item.showSign
            )
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 6.dp),
        color = colorResource(item.textColor),
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = LocalViennaTypography.current.h1,
    )
}
