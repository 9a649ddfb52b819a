/*
 * Draws a 16 dp icon followed by text in one row, with 8 dp side margins and 16 dp above. The icon
 * and the text share the model's textColor resource.
 */
package app.transactiondetails.cells

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bundle.BundleFactory
import app.ui.compose.colorResource
import text.ViennaText as StyledText
import graphics.DrawImageOptions
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel

@Composable
internal fun TextWithIcon(item: TransactionDetailsModel.TextWithIconModel, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 16.dp, end = 8.dp)
    ) {
        // The icon has no content description. The color filter, built from the text color with
        // BlendMode.SrcIn, paints the icon in that color wherever the drawable is opaque.
        Image(
            painter = BundleFactory.logoPainter(item.drawableRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = DrawImageOptions(colorResource(item.textColor), BlendMode.SrcIn)
        )
        Spacer(modifier = Modifier.size(6.dp))
        // The text has no width modifier, so it takes only the room it needs after the 6 dp
        // spacer. Center alignment therefore shows only when the text wraps onto more than one
        // line.
        StyledText(
            text = item.text.toString(),
            style = item.textStyle,
            color = colorResource(item.textColor),
            textAlign = TextAlign.Center
        )
    }
}
