/*
 * Renders one category as a squircle cell: a tinted icon, the name with percent info, and the
 * spending and cashback amounts on the right. Icon colors are looked up by token name and fall
 * back to fixed tokens. A category that is not basic cashback gets a lightning badge drawn inline
 * before its cashback amount.
 */
package app.ui.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.layout.DescriptionContent
import app.ui.layout.TextValue
import cellcontent.TitleFirstContent
import cells.CellDefaults
import app.squircle.compose.DefaultViennaSquircleColors
import midalia.MidaLiaCategoryItem
import app.resources8.ViennaIconIds
import premium.benefit.PremiumUtils
import ru.telvoro.alrazo.compose.widget.cell.v3.TrailingContent
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import theme.ColorTokens
import app.common.ui.buildColorTokenMap
import app.ui.util.UiUtils

@Composable
internal fun CategoryCell(category: MidaLiaCategoryItem) {
    val context = LocalContext.current
    // Looks up the category's token name; an unknown or missing name falls back to
    // dynamicColorLowerH, the same token passed as the squircle's second color.
    val backgroundColor =
        buildColorTokenMap()[category.iconBackgroundColor]?.let {
            Color(it.value)
        } ?: ColorTokens.dynamicColorLowerH()

    // An unmatched tint token falls back to PremiumUtils.composeLongValue().
    val iconTint = buildColorTokenMap()[category.iconTint]?.let {
        Color(it.value)
    } ?: PremiumUtils.composeLongValue()

    // The icon resource is resolved by name at runtime, and painterResource below loads whatever
    // id comes back.
    val iconResId = UiUtils.getIconResId(context, category.iconName)
    val squircleCellModifier = Modifier.background(
        color = ColorTokens.dynamicColorLowerA(),
        shape = RectangleShape
    )
    val cellStyle = CellDefaults.cellStyle(
        paddings = PaddingValues(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 12.dp)
    )
    val iconModel = SquircleIconModel(
        icon = painterResource(iconResId),
        colors = DefaultViennaSquircleColors(
            backgroundColor,
            ColorTokens.dynamicColorLowerH(),
            iconTint,
            ColorTokens.dynamicColorUpperI0(),
        ),
        contentDescription = null,
        enabled = true,
    )
    val content = TitleFirstContent(
        title = TextValue(category.name),
        description = TextValue(category.percentInfo)
    )
    // Basic cashback shows the amounts as plain text; any other category adds the inline badge.
    val trailing = when {
        category.isBasicCashback -> TrailingContent(
            text = AnnotatedString(category.spendingAmount),
            description = DescriptionContent(
                AnnotatedString(category.cashbackAmount)
            ),
        )

        else -> {
            // The lightning icon is rendered inline before the cashback amount
            val descriptionContent = buildAnnotatedString {
                // This id must match the key in the inline-content map below, or the placeholder
                // renders empty.
                appendInlineContent("iconContentId")
                // A non-breaking space keeps the badge and the amount from wrapping apart.
                append("\u00A0")
                append(AnnotatedString(category.cashbackAmount))
            }
            // The colors and icon id are read here and captured by the inline composable lambda.
            val badgeIconColor = ColorTokens.badgeIconColor
            val badgeBackgroundColor = ColorTokens.badgeBackgroundColor()
            val lightningIcon = ViennaIconIds.vienna_icon_lightning_star_filled
            TrailingContent(
                text = AnnotatedString(category.spendingAmount),
                description = DescriptionContent(
                    descriptionContent,
                    mapOf(
                        "iconContentId" to InlineTextContent(
                            Placeholder(24.sp, 20.sp, PlaceholderVerticalAlign.TextCenter)
                        ) {
                            // The 24×20 sp placeholder matches the 24×20 dp badge box, so the
                            // badge fits its slot at default font scale.
                            LightningIconContent(lightningIcon, badgeBackgroundColor, badgeIconColor)
                        }
                    )
                ),
            )
        }
    }
    SquircleCell(
        squircle = iconModel,
        leftSideContent = content,
        rightSideContent = trailing,
        modifier = squircleCellModifier,
        style = cellStyle,
    )
}
