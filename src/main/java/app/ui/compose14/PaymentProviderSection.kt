/*
 * Renders a titled list of payment providers: section lays out a header cell with an optional
 * show-all action above itemList. itemList trims the list to maxDisplayCount when the show-all
 * button is shown and renders each entry through providerItem. providerItem picks a left icon from
 * the item's icon URL and category, then calls ItemClickAction with the entry's position when it
 * is clicked.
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
import app.category.ui.TitleCell
import app.category.ui.CategoryArrowItem
import app.category.ui.categoryIconItem
import app.category.ui.categorySquircleModel
import app.category.ui.commonModifier
import app.talbenia.ui.ItemClickAction
import app.resources11.DrawableResources
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.resources8.ViennaIconIds
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.search.domain.entity.CategoryType
import ru.telvoro.search.presentation.model.results.PaymentProviderModel

@Composable
fun section(
    model: PaymentProviderModel, onClickItem: (PaymentProviderModel.ItemModel) -> Unit,
    onAllClick: (PaymentProviderModel) -> Unit
) {
    Column(
        modifier = commonModifier(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The show-all callback receives the whole model rather than a single item, and
        // isShowAllButton controls whether the button is shown.
        TitleCell(model.title, { onAllClick.invoke(model) }, model.isShowAllButton)
        itemList(model, onClickItem = onClickItem)
    }
}

@Composable
fun providerItem(
    itemModel: PaymentProviderModel.ItemModel,
    categoryName: String,
    onClickItem: (PaymentProviderModel.ItemModel) -> Unit,
    index: Int
) {
    Box {
        val operationType = CategoryType.fromString(categoryName)
        // The fallback icon comes from the operation type for the item's categoryId, and the small
        // logo result is replaced with a forward arrow.
        var emptyRes = OperationType.getById(itemModel.categoryId).drawableResId
        if (emptyRes == DrawableResources.icv_raiff_logo_small) {
            emptyRes = ViennaIconIds.vienna_icon_forwardarrowright
        }
        // With no URL the icon is an arrow item, a URL ending in ".svg" gives a category icon
        // item, and any other URL, such as one ending in ".png", gives a squircle model; the
        // fallback icon is passed in every case.
        val leftIcon = when (itemModel.iconUrl) {
            null -> CategoryArrowItem(operationType, emptyRes)
            else -> when {
                itemModel.iconUrl.endsWith(".svg") ->
                    categoryIconItem(itemModel.iconUrl, operationType, emptyRes)

                else -> categorySquircleModel(itemModel.iconUrl, operationType, false, emptyRes)
            }
        }
        val contents = TitleFirstContent(
            TextValue(itemModel.title, 2),
            TextValue(itemModel.description, 1),
        )
        ViennaSquircleCell(
            model = leftIcon,
            content = contents,
            null,
            modifier = Modifier.clickable {
                // The index passed here is the item's position within the displayed, possibly
                // trimmed list.
                ItemClickAction(onClickItem, itemModel, categoryName, index)
            },
        )
    }
}

@Composable
fun itemList(
    model: PaymentProviderModel,
    backgroundColor: Color = ColorTokens.dynamicColorLowerA(),
    onClickItem: (PaymentProviderModel.ItemModel) -> Unit
) {
    // When isShowAllButton is true, only the first maxDisplayCount items are shown, so seven items
    // with a limit of three show three; otherwise all items are shown.
    val items = if (model.isShowAllButton) {
        model.items.take(model.maxDisplayCount)
    } else {
        model.items
    }
    Column(
        modifier = Modifier.background(backgroundColor, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index counts from 0 over the trimmed list and is passed to providerItem for click
        // handling.
        items.forEachIndexed { index, item ->
            providerItem(item, model.categoryName, onClickItem, index)
        }
    }
}
