/*
 * Renders the tariffs category of search results as a section container holding a header and a
 * list of account tariff rows. When the header shows its show-all button, the list is cut to the
 * model's maxDisplayCount items. Each row builds a SelectedResultModel with its deeplink, category
 * and position and passes it to the item click callback. The header's button passes the whole
 * model to onAllClick.
 */
package app.ui.compose14

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import theme.ColorTokens
import listcontent.ListItemLine
import listcontent.ListItemText
import listitem.ListItem
import ru.telvoro.search.domain.entity.CategoryType
import ru.telvoro.search.presentation.model.results.SelectedResultModel
import ru.telvoro.search.presentation.model.results.TariffsModel
import searchui.CategoryHeader
import searchui.categoryIcon
import searchui.sectionContainer

@Composable
fun TariffsSection(
    model: TariffsModel,
    onClickItem: (SelectedResultModel) -> Unit,
    onAllClick: (TariffsModel) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.sectionContainer(),
    ) {
        // The header button and the list truncation both read isShowAllButton, so the two always
        // change together.
        CategoryHeader(
            text = model.title,
            showAllButton = model.isShowAllButton,
            onAllClick = { onAllClick(model) },
        )
        TariffsList(model, onClickItem)
    }
}

@Composable
private fun TariffsList(
    model: TariffsModel,
    onClickItem: (SelectedResultModel) -> Unit,
) {
    // Example: 7 items with maxDisplayCount 3 and the button shown gives the first 3. With fewer
    // items than the limit, take returns them all, and a negative limit makes take throw.
    val items =
        if (model.isShowAllButton) {
            model.items.take(model.maxDisplayCount)
        } else {
            model.items
        }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            Modifier.background(
                color = ColorTokens.listBackground,
                shape = RectangleShape,
            ),
    ) {
        // Only AccountTariffModel items produce a row. index is the position within the displayed,
        // possibly truncated, list.
        items.forEachIndexed { index, item ->
            when (item) {
                is TariffsModel.ItemModel.AccountTariffModel ->
                    AccountTariffItem(item, model.categoryName, index, onClickItem)
            }
        }
    }
}

@Composable
fun AccountTariffItem(
    itemModel: TariffsModel.ItemModel.AccountTariffModel,
    categoryName: String,
    index: Int,
    onClickItem: (SelectedResultModel) -> Unit,
) {
    // Built on each composition and captured by the click lambda. cardPosition is the zero-based
    // index, so the first row reports 0.
    val selectedResultModel =
        SelectedResultModel(
            deeplink = itemModel.deeplinkUrl,
            sectionName = categoryName,
            cardName = itemModel.title,
            cardPosition = index,
        )
    // The leading icon comes from the category name, parsed with CategoryType.fromString, together
    // with the item's own icon resource.
    ListItem(
        leadingContent = categoryIcon(
            categoryName = CategoryType.fromString(categoryName),
            iconRes = itemModel.iconRes,
        ),
        text = ListItemText(
            first = ListItemLine(itemModel.title, 2),
            second = ListItemLine(itemModel.description, 1),
        ),
        modifier = Modifier.clickable { onClickItem(selectedResultModel) },
    )
}
