/*
 * Renders a card-details search section: a title cell with an optional "show all" action, a list
 * of item rows, and a comment cell underneath. CardDetailsSection chooses the visible items,
 * CardItemList numbers them in order, and CardItem turns each one into a SelectedResultModel that
 * it hands to onClickItem when tapped. That model carries the item's deeplink, title, the
 * section's category name and its index in the visible list. An item with a card component model
 * is drawn by CardComponentModelItem; any other item is drawn as a squircle cell.
 */
package app.ui.compose14

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.resources8.ViennaIconIds
import app.ui.cardcomponent.CardComponentModelItem
import app.ui.cells.SquircleCellDefaults
import app.ui.colors.SquircleCellContent
import app.ui.components.CommentCell
import app.ui.components.TitleCell
import app.ui.components.categoryIconItem
import app.ui.components.commonModifier
import theme.ViennaColors
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import collections.StableList
import ru.telvoro.search.domain.entity.CategoryType
import ru.telvoro.search.presentation.model.results.SelectedResultModel
import ru.telvoro.search.presentation.model.results.carddetails.CardDetailsModel

/**
 * Only the "show all" tap reports the whole CardDetailsModel; taps on single items go through
 * onClickItem with a per-item SelectedResultModel.
 */
@Composable
internal fun CardDetailsSection(
    model: CardDetailsModel,
    onClickItem: (SelectedResultModel) -> Unit,
    onAllClick: (CardDetailsModel) -> Unit,
) {
    Column(
        Modifier.commonModifier()
    ) {
        TitleCell(
            title = model.title,
            isShowAllButton = model.isShowAllButton,
            onAllClick = remember(onAllClick, model) {
                { onAllClick(model) }
            },
        )

        // Only the first maxDisplayCount items are shown while the "show all" button is visible
        val items = remember(model.items, model.isShowAllButton, model.maxDisplayCount) {
            // Example: with 10 items, maxDisplayCount 3 and the button shown, items 0 to 2 are
            // kept. Kotlin's take returns the whole list when the count exceeds its size, and
            // throws for a negative count.
            StableList(
                if (model.isShowAllButton) {
                    model.items.take(model.maxDisplayCount)
                } else {
                    model.items
                }
            )
        }

        CardItemList(
            list = items.list,
            onClickItem = onClickItem,
            categoryName = model.categoryName
        )

        CommentCell(model.comment)
    }
}

/**
 * The index comes from CardItemList and is stored as the position, so it counts within the visible
 * list only.
 */
@Composable
internal fun CardItem(
    itemModel: CardDetailsModel.ItemModel,
    categoryName: String,
    index: Int,
    onClickItem: (SelectedResultModel) -> Unit,
) {
    val selectedResultModel = SelectedResultModel(
        url = itemModel.deeplinkUrl,
        title = itemModel.title,
        categoryName = categoryName,
        position = index
    )

    val cardDataModel = itemModel.cardDataModel
    // This is null when either cardDataModel or its cardComponentModel is null, and in both cases
    // the squircle branch below is used.
    val cardComponentModel = cardDataModel?.cardComponentModel
    Box {
        if (cardComponentModel != null) {
            // The keys are the callback and the SelectedResultModel built in this composition, so
            // the lambda is recreated whenever they are not equal to the previous keys.
            val onClick = remember(onClickItem, selectedResultModel) {
                { onClickItem(selectedResultModel) }
            }
            CardComponentModelItem(
                title = itemModel.title,
                description = itemModel.description,
                cardComponentModel = cardComponentModel,
                onClick = onClick,
            )
        } else {
            val onClick = remember(onClickItem, selectedResultModel) {
                { onClickItem(selectedResultModel) }
            }

            // The left icon comes from the category parsed out of categoryName together with the
            // card icon id. Title and description are each capped at two lines.
            SquircleCellContent(
                leftIcon = categoryIconItem(
                    CategoryType.fromString(categoryName),
                    ViennaIconIds.vienna_icon_card
                ),
                rightIcon = IconContent(
                    painter = painterResource(ViennaIconIds.vienna_icon_eye_opened)
                ),
                centerColumn = TitleFirstContent(
                    title = TextValue(itemModel.title, maxLines = 2),
                    subtitle = TextValue(itemModel.description, maxLines = 2)
                ),
                modifier = Modifier.clickable(onClick = onClick),
                dimensions = SquircleCellDefaults.dimensions(),
            )
        }
    }
}

/**
 * Items are composed in list order inside one column painted with backgroundColor, which defaults
 * to ViennaColors.defaultBackground.
 */
@Composable
private fun CardItemList(
    list: List<CardDetailsModel.ItemModel>,
    categoryName: String,
    backgroundColor: Color = ViennaColors.defaultBackground,
    onClickItem: (SelectedResultModel) -> Unit,
) {
    Column(Modifier.background(backgroundColor)) {
        list.forEachIndexed { index, item ->
            CardItem(item, categoryName, index, onClickItem)
        }
    }
}
