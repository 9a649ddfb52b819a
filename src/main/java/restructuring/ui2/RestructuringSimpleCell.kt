/*
 * Renders a restructuring list cell whose text and background colours are looked up by token from
 * the model. A missing text token falls back to the primary text colour, and a missing background
 * token means no background. A background also adds an 8 dp side margin, rounded clipping and a
 * semantics entry, and narrows the inner padding from 24 to 16 dp. The right side shows an icon
 * when imageResId is set, otherwise the amount as a title, otherwise nothing. A click passes the
 * whole model to onClick.
 */
package restructuring.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import app.ui.layout.IconContent
import colortokens.colorTokens
import com.bumptech.glide.d_2
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel
import ru.telvoro.alrazo.compose.widget.cell.v3.TitleFirstContent
import garrovo.ViennaSimpleCell
import simplecell.simpleCellColors
import simplecell.simpleCellPaddings
import theme.ColorTokens as ViennaTheme

@Composable
fun RestructuringSimpleCell(
    model: RestructuringItemModel.SimpleCellModel,
    index: Int,
    onClick: (Any) -> Unit,
) {
    val fontColor = model.textColor?.let { ViennaTheme.colorTokens()[it] }
    val textColor = fontColor ?: ViennaTheme.textPrimaryColor()
    val backgroundColor = model.backgroundColor?.let { ViennaTheme.colorTokens()[it] }
    var modifier: Modifier = Modifier
    // Padding is applied before clip and background, so the 8 dp margin stays outside the rounded
    // coloured area; the Int 16 makes the corners 16 percent of the shape's size.
    if (backgroundColor != null) {
        modifier = modifier
            .padding(horizontal = 8.dp)
            .clip(RoundedCornerShape(16))
            .background(backgroundColor)
            .semantics { cellBackgroundColor = backgroundColor }
    }
    // Both colour slots receive the same textColor.
    ViennaSimpleCell(
            leftSideContent = model.leftSideContent,
            rightSideContent = model.imageResId?.let {
                IconContent(null, painterResource(it))
            } ?: model.amount?.let {
                TitleFirstContent(AnnotatedString(it))
            },
            colors = simpleCellColors(textColor, textColor),
            modifier = d_2.K(modifier, index)
                .testTag("restructuring_simple_cell_tag"),
            paddings = simpleCellPaddings(
                PaddingValues(horizontal = if (backgroundColor != null) 16.dp else 24.dp)
            ),
            onClick = { onClick(model) },
    )
}
