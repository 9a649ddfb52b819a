/*
 * Draws a text cell whose description arrives as HTML and whose title may act as a link. The
 * item.isUrl flag decides both the title color and whether a tap sends the whole item back through
 * onClickLink.
 */
package app.transactiondetails.cells

import android.text.Html
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import theme.ColorTokens
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import graphics.cellShape
import garrovo.GarroVoDefaults
import garrovo.ViennaSimpleCell
import ru.telvoro.uiext.replaceUrlSpans
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel

@Composable
internal fun LinkText(
    item: TransactionDetailsModel.CellDetailModel.TextCellModel,
    modifier: Modifier,
    onClickLink: (TransactionDetailsModel.CellDetailModel.TextCellModel) -> Unit
) {
    // Html.fromHtml parses the markup and replaceUrlSpans is applied to the result, but toString
    // then keeps only the characters, so the description is shown as plain text without any spans.
    val topContentFirst = DescriptionFirstContent(
        title = TextValue(value = item.title),
        description = TextValue(
            value = Html.fromHtml(item.description, Html.FROM_HTML_MODE_LEGACY)
                .replaceUrlSpans()
                .toString()
        )
    )
    // The click is enabled only when isUrl is true, and a null indication means a tap draws no
    // ripple or other feedback.
    ViennaSimpleCell.CellWithError(
        content = topContentFirst,
        null,
        colors = GarroVoDefaults.colors(
            titleColor = when (item.isUrl) {
                true -> ColorTokens.linkText
                else -> ColorTokens.secondaryText()
            }
        ),
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ColorTokens.cellBackground(),
                shape = cellShape
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = item.isUrl,
                onClick = { onClickLink(item) }
            ),
    )
}
