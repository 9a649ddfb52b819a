/*
 * Renders a savings product group as a rounded card: a title cell with the group's total balance
 * above its name, then one product cell per item. Ghost banner items go through a separate cell
 * that reports clicks and replenish taps as GhostBannerEvent values. Other items report clicks as
 * ZenlaTorEvent.ProductCellEvent. Both kinds go to the same onEvent, so GhostBannerEvent values
 * must also be ZenlaTorEvent values.
 */
package app.chart2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compose.ui3.ProductCell
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText
import theme.ColorTokens
import productcell.model.ProductCellContainerModel
import ru.telvoro.zenlator.presentation.model.GhostBannerProductCellId
import ru.telvoro.zenlator.presentation.model.SavingsProductGroupModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables

@Composable
internal fun ProductGroupWidget(
    modifier: Modifier,
    group: SavingsProductGroupModel,
    onEvent: (ZenlaTorEvent) -> Unit,
) {
    // animateContentSize comes first so that size changes, such as added or removed items,
    // animate. clip comes before background so the background follows the 20dp corners.
    Column(
        modifier = modifier
            .animateContentSize()
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.dynamicColorLowerA())
            .padding(top = 20.dp)
            .testTag("product_group_widget_tag"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The total balance is the title and the group name the subtitle; with an empty items
        // list, only this title is drawn.
        CellTitleComposables.CellTitle(
            content = TitleAndSubtitleContent(
                title = MaxLinesText(
                    text = group.totalBalance,
                ),
                subtitle = MaxLinesText(
                    text = group.name,
                ),
            ),
            null,
            modifier = Modifier.testTag("product_group_widget_title_tag"),
            size = CellTitleSizeDefaults.sizes(
                PaddingValues(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 8.dp),
            ),
        )

        // Every cell except the last gets a divider: with three items, indices 0 and 1 draw one
        // and index 2 does not.
        group.items.forEachIndexed { index, item ->
            if (item.cellId is GhostBannerProductCellId) {
                GhostBannerCell(
                    cell = item,
                    divider = index != group.items.size - 1,
                    onEvent = onEvent,
                )
            } else {
                // Regular cells pass no replenish handler, and their clicks are wrapped as
                // ZenlaTorEvent instead of GhostBannerEvent.
                ProductCell(
                    cell = item,
                    divider = index != group.items.size - 1,
                    onEvent = {
                        onEvent(
                            ZenlaTorEvent.ProductCellEvent(
                                cell = item,
                            )
                        )
                    },
                )
            }
        }
    }
}

@Composable
private fun GhostBannerCell(
    cell: ProductCellContainerModel<*>,
    divider: Boolean,
    onEvent: (ZenlaTorEvent) -> Unit,
) {
    // Both handlers capture the same cell model, so each event names which banner was tapped or
    // replenished.
    ProductCell(
        cell = cell,
        divider = divider,
        onEvent = {
            onEvent(
                GhostBannerEvent.ProductCellEvent(
                    cell = cell,
                )
            )
        },
        onReplenishClick = {
            onEvent(
                GhostBannerEvent.ProductCellReplenishClicked(
                    cell = cell,
                )
            )
        },
    )
}
