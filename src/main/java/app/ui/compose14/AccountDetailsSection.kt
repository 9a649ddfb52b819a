/*
 * Renders one account-details block of search results: a title cell with an optional "show all"
 * action, a shaded column of item rows, and an info icon built from the model's comment.
 * AccountDetails passes the whole model to AccountDetailsItems, which trims the list and hands
 * each item, with its position, to AccountDetailsItem. Each row wraps its deeplink, the section's
 * category name, its title and its index into a SelectedResultModel and sends it to onClickItem.
 * The row itself and its trailing copy icon both send that same value. The "show all" action
 * instead receives the whole model.
 */
package app.ui.compose14

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import app.category.ui.CategoryArrowItem
import app.category.ui.InfoIcon
import app.category.ui.TitleCell
import app.category.ui.commonModifier
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.layout.IconContent
import app.ui.colors.SquircleCell
import app.resources8.ViennaIconIds
import theme.ColorTokens
import ru.telvoro.search.domain.entity.CategoryType
import ru.telvoro.search.presentation.model.results.AccountDetailsModel
import ru.telvoro.search.presentation.model.results.SelectedResultModel

@Composable
fun AccountDetails(
    model: AccountDetailsModel,
    onClickItem: (SelectedResultModel) -> Unit,
    onAllClick: (AccountDetailsModel) -> Unit,
) {
    Column(
        modifier = Modifier.commonModifier(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleCell(
            title = model.title,
            isShownAllButton = model.isShowAllButton,
        ) {
            // The full model is passed, not the trimmed list, so the handler can reach every item
            // and the category name.
            onAllClick(model)
        }

        AccountDetailsItems(
            model = model,
            onClickItem = onClickItem,
        )

        InfoIcon(model.comment)
    }
}

@Composable
private fun AccountDetailsItems(
    model: AccountDetailsModel,
    backgroundColor: Color = ColorTokens.dynamicColorLowerA,
    onClickItem: (SelectedResultModel) -> Unit,
) {
    // Only the first maxDisplayCount items are shown while the "show all" button is visible
    val items = if (model.isShowAllButton) {
        // Kotlin's take returns at most that many leading items: with 5 items and maxDisplayCount
        // 3 the first 3 are kept, and a count above the size keeps all 5.
        model.items.take(model.maxDisplayCount)
    } else {
        model.items
    }
    Column(
        modifier = Modifier.background(backgroundColor, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The index is the position in the possibly trimmed list, starting at 0, and it ends up in
        // the SelectedResultModel.
        items.forEachIndexed { index, item ->
            AccountDetailsItem(itemModel = item, categoryName = model.categoryName, index = index, onClickItem = onClickItem)
        }
    }
}

@Composable
fun AccountDetailsItem(
    itemModel: AccountDetailsModel.ItemModel,
    categoryName: String,
    index: Int,
    onClickItem: (SelectedResultModel) -> Unit,
) {
    Box {
        // Built on every composition from the item and its position, so both click paths below
        // report identical data.
        val result = SelectedResultModel(
            itemModel.deeplinkUrl,
            categoryName,
            itemModel.title,
            index,
        )
        // The leading icon's category comes from parsing the section's category name, while the
        // picture comes from the item's own iconRes.
        SquircleCell(
            CategoryArrowItem(CategoryType.fromString(categoryName), itemModel.iconRes),
            TitleFirstContent(title = TextValue(text = itemModel.title), subTitle = TextValue(text = itemModel.description)),
            IconContent(null, painterResource(ViennaIconIds.vienna_icon_copy), {
                // Tapping the trailing icon sends the same result as tapping the row, so the
                // caller cannot tell which one was used.
                onClickItem(result)
            }),
            Modifier.clickable {
                onClickItem(result)
            },
        )
    }
}
