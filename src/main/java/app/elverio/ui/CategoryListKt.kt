/*
 * Builds the scrolling offer list for one or more categories: all offers are flattened, sorted by
 * name and placed in a single-column lazy grid between a header and a footer. Items come in a
 * fixed order: header, optional placeholders, rows of two offers, a sheet item, then the bottom
 * content. The count worked out before the grid limits how many offers appear as pairs. The whole
 * sorted list, together with that count, still reaches SheetOfferItem.
 */
package app.elverio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.scroll.fling.SheetOfferItem
import app.ui.compose7.Placeholder
import app.ui.compose.ScreenContentLambda8
import ru.telvoro.quabebex.presentation.model.CategoryModel
import ru.telvoro.quabebex.presentation.model.QuabeBexEvent

/**
 * This is the upper bound on offers shown as pairs. It is even, so capping to it still leaves
 * every row full.
 */
private const val CATEGORY_DEFAULT_COUNT_OF_ITEM = 40
/**
 * This many placeholder items are added when isAllCategories is true.
 */
private const val PLACEHOLDERS_COUNT = 22

@Composable
internal fun CategoryList(
    categories: List<CategoryModel>,
    isAllCategories: Boolean = false,
    headerContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
    onClick: (QuabeBexEvent) -> Unit,
) {
    // An offer that sits in several categories is added once per category, so duplicates are kept.
    // sortedBy is stable, so offers with equal names stay in category order.
    val offers = buildList {
        categories.forEach { categoryModel ->
            addAll(categoryModel.offers)
        }
    }.sortedBy { it.name }
    // Grid rows hold two offers, so the count is capped and kept even
    var countItemsInGrid = offers.size
    // For example, 45 offers are capped at 40, giving 20 rows. With 7 offers the count drops to 6,
    // giving 3 rows, and the seventh offer is left out of the paired rows.
    if (countItemsInGrid >= CATEGORY_DEFAULT_COUNT_OF_ITEM) {
        countItemsInGrid = CATEGORY_DEFAULT_COUNT_OF_ITEM
    } else {
        countItemsInGrid -= countItemsInGrid % 2
    }

    // The grid has one column, yet each item renders two offers, so the pairing comes from
    // chunked(2) below and not from the column count.
    LazyVerticalGrid(
        modifier = Modifier.padding(horizontal = 8.dp),
        columns = GridCells.Fixed(1),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            headerContent()
        }

        // Placeholders go between the header and the offers, and only when the caller asks for the
        // all-categories view.
        if (isAllCategories) {
            repeat(PLACEHOLDERS_COUNT) {
                item {
                    Placeholder()
                }
            }
        }

        // countItemsInGrid is even, so every chunk here holds exactly two elements. With no
        // offers, no rows are added.
        offers.take(countItemsInGrid).chunked(2).forEach { elements ->
            item {
                ScreenContentLambda8(
                    elements = elements,
                    onClick = onClick,
                )
            }
        }

        // This item receives the whole sorted list plus countItemsInGrid, not just the offers left
        // over after the paired rows.
        item {
            SheetOfferItem(
                offers = offers,
                countItemsInGrid = countItemsInGrid,
                onClick = onClick,
            )
        }

        item {
            bottomContent()
        }
    }
}
