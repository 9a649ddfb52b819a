/*
 * Renders a titled block of search results for one category: GeneralSection puts a header with an
 * optional "all" action above GeneralItems, which trims the list and draws one GeneralItem cell
 * per entry on a solid background. Every cell click reports a Triple of the item, the section's
 * categoryName and the item's position, so the caller can tell which row of which category was
 * tapped. The category name passes down unchanged from the model to each cell, where it also picks
 * the icon's category styling.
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
import app.category.ui.CategoryArrowItem
import app.category.ui.TitleCell
import app.category.ui.categoryIconItem
import app.category.ui.categorySquircleModel
import app.category.ui.commonModifier
import app.ui.colors.ViennaSquircleCell
import app.ui.compose11.AnnotatedText
import app.ui.layout.DescriptionContent
import app.ui.layout.LeftTextContent
import app.ui.layout.TextValue
import theme.ColorTokens
import ru.telvoro.search.domain.entity.CategoryType
import ru.telvoro.search.presentation.model.results.GeneralModel
import ru.telvoro.alrazo.compose.widget.cell.v3.TitleFirstContent

@Composable
fun GeneralSection(
    model: GeneralModel,
    onClickItem: (Triple<GeneralModel.ItemModel, String, Int>) -> Unit,
    onAllClick: (GeneralModel) -> Unit,
) {
    Column(
        modifier = Modifier.commonModifier(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleCell(
            title = model.title,
            onAllClick = { onAllClick(model) },
            isShowAllButton = model.isShowAllButton
        )
        // The same onClickItem is forwarded as is, so clicks from the cells reach the caller
        // without being wrapped.
        GeneralItems(model = model, onClickItem = onClickItem)
    }
}

/**
 * backgroundColor defaults to a theme token, so GeneralSection gets the standard fill while other
 * callers can pass their own.
 */
@Composable
fun GeneralItems(
    model: GeneralModel,
    backgroundColor: Color = ColorTokens.dynamicColorLowerA(),
    onClickItem: (Triple<GeneralModel.ItemModel, String, Int>) -> Unit,
) {
    // With a "show all" button only the first maxDisplayCount items are shown
    val cells = model.items.let {
        if (model.isShowAllButton) {
            it.take(model.maxDisplayCount)
        } else {
            it
        }
    }
    val backgroundModifier = Modifier.background(
        color = backgroundColor,
        shape = RectangleShape
    )

    Column(
        modifier = backgroundModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index is the position within the possibly trimmed list, so it is always below
        // maxDisplayCount when the "show all" button is on.
        cells.forEachIndexed { index, item ->
            GeneralItem(item, model.categoryName, index, onClickItem)
        }
    }
}

@Composable
fun GeneralItem(
    itemModel: GeneralModel.ItemModel,
    categoryName: String,
    index: Int,
    onClickItem: (Triple<GeneralModel.ItemModel, String, Int>) -> Unit
) {
    Box {
        // The type is parsed from the section's category string again for each item, and every
        // icon branch below uses it.
        val categoryType = CategoryType.fromString(categoryName)
        // Picks one of three icon kinds: no URL gives an arrow item, an ".svg" URL that needs a
        // tint gives a tinted icon, and anything else, for example "a.png" with a tint or an
        // untinted ".svg", gives a squircle that still receives the tint flag.
        val icon = when {
            itemModel.iconUrl == null -> CategoryArrowItem(categoryType)
            itemModel.iconUrl.endsWith(".svg") && itemModel.isNeedsPaintTint -> categoryIconItem(itemModel.iconUrl, categoryType)
            else -> categorySquircleModel(itemModel.iconUrl, categoryType, itemModel.isNeedsPaintTint)
        }
        // With a left description the cell shows two text lines and the description is held to one
        // line; without it only the title is shown, with its own line limit.
        val cellContent = itemModel.leftDescription?.let {
            LeftTextContent(
                TextValue(itemModel.leftTitle, itemModel.leftTitleMaxLines),
                TextValue(itemModel.leftDescription, 1)
            )
        } ?: LeftTextContent(TextValue(itemModel.leftTitle, itemModel.leftTitleMaxLines), null)
        // A right description is shown only together with a right title; if rightTitle is null,
        // endContent is null and the right side stays empty even when a description exists.
        val endContent = if (itemModel.rightDescription != null && itemModel.rightTitle != null) {
            TitleFirstContent(
                firstText = AnnotatedText(itemModel.rightTitle),
                secondContent = DescriptionContent(AnnotatedText(itemModel.rightDescription))
            )
        } else {
            itemModel.rightTitle?.let { rightTitle ->
                TitleFirstContent(
                    firstText = AnnotatedText(rightTitle)
                )
            }
        }
        ViennaSquircleCell(
            icon,
            cellContent,
            endContent,
            Modifier.clickable { onClickItem(Triple(itemModel, categoryName, index)) }
        )
    }
}
