/*
 * Shows centered text whose style, color resource and top margin all come from the model, with 8
 * dp side margins.
 */
package app.transactiondetails.cells

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import app.ui.theme2.textStyle
import text.ViennaText as StyledText
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel

@Composable
internal fun Text(item: TransactionDetailsModel.TextModel, modifier: Modifier) {
    // topMarginDp is a plain number converted with .dp, so 12 gives a 12 dp gap above. A true
    // isShort caps the text at 2 lines, while Int.MAX_VALUE leaves it effectively unbounded.
    StyledText(
        text = item.text.toString(),
        style = item.textStyle.textStyle(),
        color = colorResource(item.textColor),
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = item.topMarginDp.dp, end = 8.dp),
        textAlign = TextAlign.Center,
        maxLines = if (item.isShort) 2 else Int.MAX_VALUE
    )
}
