/*
 * Renders a card-action block of search results with the same title cell, shaded item column and
 * info icon as other sections. The trimmed item list is remembered inside a StableList and is
 * rebuilt only when the items, the "show all" flag or the display count change. Each row builds a
 * SelectedResultModel from its deeplink, the category name, its title and its index. It then picks
 * its look: a ProductCard when the item carries a card component model, otherwise a SquircleCell
 * with a fixed card icon. Both looks send that result to onClickItem when tapped.
 */
package app.ui.compose14

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.category.ui.CategoryArrowItem
import app.category.ui.InfoIcon
import app.category.ui.TitleCell
import app.category.ui.commonModifier
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.colors.SquircleCell
import app.layout.squircleCellProperties
import app.resources8.ViennaIconIds
import ui.components3.ProductCard
import collections.StableList
import theme.ColorTokens
import ru.telvoro.search.domain.entity.CategoryType
import ru.telvoro.search.presentation.model.results.SelectedResultModel
import ru.telvoro.search.presentation.model.results.cardaction.CardActionModel

@Composable
fun CardAction(
    model: CardActionModel,
    onClickItem: (SelectedResultModel) -> Unit,
    onAllClick: (CardActionModel) -> Unit,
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
            onAllClick(model)
        }
        // Only the first maxDisplayCount items are shown while the "show all" button is visible
        val items = remember(model.items, model.isShowAllButton, model.maxDisplayCount) {
            StableList(
                if (model.isShowAllButton) {
                    model.items.take(model.maxDisplayCount)
                } else {
                    model.items
                }
            )
        }

        // Only the plain list is handed down, along with the category name, rather than the whole
        // model.
        CardActionItems(
            items = items.list,
            categoryName = model.categoryName,
            onClickItem = onClickItem,
        )

        InfoIcon(model.comment)
    }
}

@Composable
private fun CardActionItems(
    items: List<CardActionModel.ItemModel>,
    categoryName: String,
    backgroundColor: Color = ColorTokens.dynamicColorLowerA,
    onClickItem: (SelectedResultModel) -> Unit,
) {
    Column(
        modifier = Modifier.background(backgroundColor, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The index counts from 0 within the shown items and becomes part of the click result.
        items.forEachIndexed { index, item ->
            CardActionItem(item, categoryName, index, onClickItem)
        }
    }
}

@Composable
fun CardActionItem(
    itemModel: CardActionModel.ItemModel,
    categoryName: String,
    index: Int,
    onClickItem: (SelectedResultModel) -> Unit,
) {
    val result = SelectedResultModel(
        itemModel.deeplinkUrl,
        categoryName,
        itemModel.title,
        index,
    )
    // The safe call yields null when either cardDataModel or its cardComponentModel is missing,
    // and either case falls through to the squircle row.
    val cardComponentModel = itemModel.cardDataModel?.cardComponentModel
    if (cardComponentModel != null) {
        // Only the card's overall tap is wired, and onTextClick is passed as null.
        ProductCard(
            title = itemModel.title,
            subtitle = itemModel.description,
            cardComponentModel = cardComponentModel,
            onClick = { onClickItem(result) },
            onTextClick = null,
        )
    } else {
        // Every item here gets the same card icon regardless of the item, and the third slot is
        // passed as null.
        SquircleCell(
            CategoryArrowItem(
                CategoryType.fromString(categoryName),
                ViennaIconIds.vienna_icon_card,
            ),
            TitleFirstContent(title = TextValue(text = itemModel.title), subTitle = TextValue(text = itemModel.description)),
            null,
            Modifier.clickable { onClickItem(result) },
            properties = squircleCellProperties(),
        )
    }
}
