/*
 * Emits one squircle cell per payment category, in list order. Each cell's icon colours come from
 * the category, while the badge colours come from shared tokens. A tap calls onClick with that
 * category, and a promo adds a tag badge.
 */
package transfers.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.BadgeContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import alrazo.badge.BadgeState
import ru.telvoro.transfersv2.domain.entity.PaymentCategoryEntity
import ru.telvoro.transfersv2.presentation.model.iconBackgroundColor
import ru.telvoro.transfersv2.presentation.model.iconColor
import ru.telvoro.transfersv2.presentation.model.tagBackgroundColor
import ru.telvoro.transfersv2.presentation.model.tagForegroundColor
import ru.telvoro.transfersv2.presentation.model.viennaIcon

@Composable
fun PaymentCategoryList(
    categories: List<PaymentCategoryEntity>,
    onClick: (PaymentCategoryEntity) -> Unit,
) {
    // An empty list emits nothing.
    for (category in categories) {
        val iconColor = category.iconColor()
        val iconBackgroundColor = category.iconBackgroundColor()
        // Colour values are converted to Long from each Color's value. The category's icon
        // background and icon colour are mixed with the shared badge background and badge colour
        // tokens.
        val colors =
            DefaultViennaSquircleColors(
                iconBackgroundColor.value.toLong(),
                ColorTokens.badgeBackgroundColor().value.toLong(),
                iconColor.value.toLong(),
                ColorTokens.badgeColor().value.toLong(),
            )
        // The click lambda is keyed on both onClick and category, so it is rebuilt only when
        // either changes between recompositions.
        val onCategoryClick = remember(onClick, category) { { onClick(category) } }
        val modifier =
            Modifier
                .clickable(onClick = onCategoryClick)
                .testTag("operation_item_tag")
        // The icon painter comes from the category's viennaIcon resource, with the squircle
        // colours built above.
        val icon = SquircleIconModel(painterResource(category.viennaIcon()), colors, null)
        val description = category.description
        val content =
            TitleFirstContent(
                TextValue(category.name),
                description?.let { TextValue(it, Int.MAX_VALUE) },
            )
        val promoCategory = category.promo
        // A badge is shown only when promo is non-null. The tag foreground colour fills both the
        // first and third BadgeState slots, with the background in the middle.
        val badge =
            if (promoCategory == null) {
                null
            } else {
                val tagBackgroundColor = promoCategory.tagBackgroundColor()
                val tagForegroundColor = promoCategory.tagForegroundColor()
                BadgeContent(
                    promoCategory.tagText,
                    BadgeState(tagForegroundColor, tagBackgroundColor, tagForegroundColor),
                )
            }
        ViennaSquircleCell(
            model = icon,
            content = content,
            rightSideContent = badge,
            modifier = modifier,
        )
    }
}
