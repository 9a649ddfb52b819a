/*
 * Lays out a product cell as a column whose background is either an explicit color or a themed
 * token, with a hairline divider along the bottom edge when not hidden. The whole column is
 * clickable only when model.isEnabled is true. It contains the cell content, then an optional card
 * section and an optional status container, and each child receives its own callback.
 */
package app.compose.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import androidx.datastore.preferences.protobuf.q1_2

import app.cardcomponent.CardSection
import productcell.model.ProductCellContainerModel2
import theme.ColorTokens

@Composable
fun ProductCell(
    model: ProductCellContainerModel2,
    hidden: Boolean = true,
    onClick: () -> Unit,
    onCardSectionClick: () -> Unit = {},
    onStatusClick: () -> Unit = {},
    onCellClick: () -> Unit = {},
    onCellAction: (String) -> Unit = {},
    onBadgeClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
) {
    // The token is resolved once here and then captured by the draw lambda below.
    val dividerColor = ColorTokens.borderPrimary()
    // The line runs along the bottom edge, at y = size.height. For example, a 360×72 cell gets a
    // line from (0,72) to (360,72), using drawLine's default hairline stroke.
    val baseModifier = Modifier.drawBehind {
        if (!hidden) {
            drawLine(dividerColor, Offset(0f, size.height), Offset(size.width, size.height))
        }
    }

    // An explicit background color wins over the themed background token.
    val containerModifier = model.cellModel.customBackground?.let { baseModifier.background(it.color, RectangleShape) }
        ?: model.cellModel.backgroundToken?.let { baseModifier.background(q1_2.x(it), RectangleShape) }
        ?: baseModifier

    // The vertical padding is applied after clickable, so the 8dp bands fall inside the touch
    // area. Children that carry their own click handlers receive taps over their own areas.
    Column(
        modifier = containerModifier
            .clickable(enabled = model.isEnabled, onClick = { onClick() })
            .padding(vertical = 8.dp)
            .testTag("product_cell_container_tag"),
        horizontalAlignment = Alignment.Start,
    ) {
        ProductCellContent(model = model.cellModel, hidden = false, modifier = Modifier
            .padding(horizontal = 24.dp)
            .testTag("product_cell_tag"), onClick = onCellClick, onAction = onCellAction, onBadgeClick = onBadgeClick)

        // The card section is indented by startPadding instead of the 24dp horizontal padding its
        // siblings use.
        model.cardSectionModel?.let {
            CardSection(model = it, onClick = { onCardSectionClick() }, modifier = Modifier, startPadding = 56.dp)
        }

        // The status container is shown only when the model provides one.
        model.statusContainerModel?.let {
            StatusContainer(model = it, hidden = false, modifier = Modifier.padding(horizontal = 24.dp), onClick = onStatusClick)
        }
    }
}
