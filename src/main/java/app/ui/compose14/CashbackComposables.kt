/*
 * Draws a cashback section as a title row, a list of tappable cashback rows and a trailing info
 * comment. CashbackBlock stacks these three parts, and CashbackItems builds one CashbackItem per
 * entry, cutting the list short while the show-all button is visible. Each row pairs an icon,
 * picked from the item's icon URL and the block's category, with title and account texts and up to
 * two cashback badges. Taps go to the caller as callbacks that receive either the tapped item or
 * the whole block model, and these functions keep no state of their own.
 */
package app.ui.compose14

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.category.ui.InfoIcon
import app.category.ui.TitleCell
import app.category.ui.categoryIconItem
import app.category.ui.categorySquircleModel
import app.category.ui.commonModifier
import app.category.ui.tintedSvgSquircleModel
import app.ixtario.content.TypographyStyle
import app.ui.colors.SquircleImageModel
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleTextModel
import app.compose.ui3.Badge
import app.compose.ui3.BadgeSize
import app.squircle.compose.defaultSquircleDimensions
import app.ui.text.Text
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.search.SearchDrawables
import app.resources8.ViennaIconIds
import com.bumptech.glide.c_2
import productcell.model.BadgeModel
import productcell.model.StaticColor
import ru.telvoro.search.domain.entity.CategoryType
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.presentation.model.results.AccountCashbackModel
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel

@Suppress("ComposeParamOrderWarning", "unused")
@Composable
fun CashbackBlock(
    model: AccountCashbackModel,
    onClickItem: (AccountCashbackModel.ItemModel) -> Unit,
    onAllClick: (AccountCashbackModel) -> Unit
) {
    Column(
        modifier = Modifier
            .commonModifier()
    ) {
        TitleCell(
            text = model.title,
            onAllClick = { onAllClick(model) },
            showAllButton = model.isShowAllButton
        )
        CashbackItems(
            model = model,
            onClickItem = onClickItem
        )
        // The comment is drawn below the list, after every row.
        InfoIcon(model.comment)
    }
}

@Composable
fun CashbackItem(
    model: AccountCashbackModel.ItemModel,
    categoryName: String,
    index: Int,
    onClickItem: (AccountCashbackModel.ItemModel) -> Unit
) {
    // The click handler sits on this full-width Box, outside the padded Row, so the padding area
    // around the icon and texts also responds to taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClickItem.invoke(model)
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 12.dp)
        ) {
            CategoryIcon(
                model = model,
                categoryType = CategoryType.fromString(categoryName)
            )
            CashbackItemDetails(
                model = model,
            )
        }
    }
}

@Suppress("ComposeParamOrderWarning")
@Composable
fun CashbackItems(
    model: AccountCashbackModel,
    backgroundColor: Color = ColorTokens.cardBackground,
    onClickItem: (AccountCashbackModel.ItemModel) -> Unit
) {
    // With the button shown the list is capped. For example, seven items with maxDisplayCount 3
    // give three rows, and without the button all seven appear. take rejects a negative count, and
    // a count above the list size keeps every item.
    val cashbackItems = if (model.isShowAllButton) {
        model.items
            .take(model.maxDisplayCount)
    } else model.items

    Column(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RectangleShape
            )
    ) {
        cashbackItems.forEachIndexed { index, item ->
            CashbackItem(
                model = item,
                categoryName = model.categoryName,
                index = index,
                onClickItem = onClickItem
            )
        }
    }
}

@Composable
fun CategoryIcon(model: AccountCashbackModel.ItemModel, categoryType: CategoryType) {
    // The null check comes first, so the later non-null assertions on iconUrl cannot fail. The
    // ".svg" suffix test is case-sensitive, so a URL ending in ".SVG" falls through to the last
    // branch. A tinted SVG model is built only when the URL ends in ".svg" and tinting is
    // requested. A non-SVG URL with tinting requested passes the flag on to categorySquircleModel
    // instead.
    val squircleModel: ViennaSquircleModel = when {
        model.iconUrl == null -> categoryIconItem(
            categoryType = categoryType
        )

        // SVG icons that need tinting
        model.iconUrl!!.endsWith(".svg") && model.isNeedsPaintTint -> tintedSvgSquircleModel(
            id = model.iconUrl!!,
            categoryType = categoryType
        )

        else -> categorySquircleModel(
            id = model.iconUrl!!,
            categoryType = categoryType,
            isNeedsTint = model.isNeedsPaintTint
        )
    }

    // Each squircle kind has its own drawing call, and all of them use the default squircle
    // dimensions. This when is a statement without an else, so a model of any other type draws
    // nothing.
    when (squircleModel) {
        is SquircleIconModel -> c_2.r(
            icon = squircleModel.vectorIcon,
            squircleDimensions = defaultSquircleDimensions(),
            iconDescription = squircleModel.contentDescription,
            colors = squircleModel.colors
        )

        is SquircleImageModel -> c_2.s(
            painter = squircleModel.painter,
            squircleDimensions = defaultSquircleDimensions(),
            imageDescription = squircleModel.contentDescription,
            colors = squircleModel.imageColors
        )

        is SquircleTextModel -> c_2.p(
            text = squircleModel.text,
            squircleDimensions = defaultSquircleDimensions(),
            colors = squircleModel.colors
        )
    }
}

@Composable
fun RowScope.CashbackItemDetails(
    model: AccountCashbackModel.ItemModel,
) {
    // The weight makes the text column take whatever width the icon and badges leave, so long
    // texts wrap instead of pushing the badges out of the row.
    Column(
        modifier = Modifier
            .weight(1f)
    ) {

        Text(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                ),
            text = model.title,
            color = ColorTokens.textPrimary,
            style = LocalViennaTypography.current.b1Regular
        )

        // The account line is capped at two lines, while the title above it has no line limit.
        Text(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 4.dp,
                ),
            text = model.accountNameWithCba,
            color = ColorTokens.textSecondary,
            style = LocalViennaTypography.current.b2Regular,
            maxLines = 2
        )
    }

    // The spacer keeps a fixed 12dp gap between the texts and the badge column.
    Spacer(modifier = Modifier.width(12.dp))
    // Badges are right-aligned with a 2dp gap between them. Either badge may be absent, so this
    // column can hold zero, one or two badges.
    Column(
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.End
    ) {
        CurrentCashback(model.currentMoneyCashbackModel)
        PreviousCashback(model.previousMoneyCashbackModel)
    }
}


@Composable
fun CurrentCashback(model: AccountCashbackModel.CashbackModel?) {
    // A missing current cashback draws nothing, rather than an empty badge.
    if (model == null) return
    Badge(
        model = BadgeModel(
            color = StaticColor(ColorTokens.badgeCurrent),
            icon = SearchDrawables.search_icon_cashback,
            text = model.value,
        ),
        false,
        size = BadgeSize(
            style = TypographyStyle.B3_REGULAR,
            padding = PaddingValues(8.dp, 4.dp),
        )
    )
}

@Composable
fun PreviousCashback(model: AccountCashbackModel.CashbackModel?) {
    // A missing previous cashback likewise draws nothing.
    if (model == null) return
    Badge(
        model = BadgeModel(
            color = if (model.status == SearchResultsEntity.CashbackStatusTypeEntity.PAID) {
                StaticColor(ColorTokens.badgePaid)
            } else {
                StaticColor(ColorTokens.badgePending)
            },
            icon = if (model.status == SearchResultsEntity.CashbackStatusTypeEntity.PAID) {
                SearchDrawables.search_icon_cashback
            } else {
                ViennaIconIds.vienna_icon_history
            },
            text = model.value,
        ),
        false,
        size = BadgeSize(
            style = TypographyStyle.B3_REGULAR,
            padding = PaddingValues(8.dp, 4.dp),
        )
    )
}
