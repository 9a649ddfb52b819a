/*
 * Shows a loan entry as a rounded squircle cell with an icon, its title over its amount, and no
 * trailing content. The icon is the logo item's own drawable when it carries one, and the mortgage
 * icon otherwise. The squircle background always comes from the logo item's color resource.
 * Padding, list-item style and tooltip colors are fixed here.
 */
package app.transactiondetails.cells

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.style.createListItemStyle
import theme.ColorTokens
import app.ui.tooltip.defaultTooltipColors
import ru.telvoro.dorlevan.presentation.model.LogoItemHistory
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel

@Composable
internal fun LoanCell(
    item: TransactionDetailsModel.LoanModel,
    modifier: Modifier,
) {
    // Only DrawableLogoItemHistory supplies its own drawable id; every other logo item type falls
    // back to vienna_icon_mortgage.
    val squircle = SquircleIconModel(
        icon = painterResource(
            when (val logoItem = item.logoItem) {
                is LogoItemHistory.CustomLogoItemHistory.DrawableLogoItemHistory ->
                    logoItem.logo
                else ->
                    ViennaIconIds.vienna_icon_mortgage
            }
        ),
        colors = DefaultViennaSquircleColors(
            colorResource(item.logoItem.squircleBackgroundColor),
            ColorTokens.dynamicColorUpperM0(),
            ColorTokens.dynamicColorLowerH(),
            ColorTokens.dynamicColorUpperI0(),
        ),
    )
    val content = DescriptionFirstContent(
        TextValue(item.title),
        TextValue(item.amount),
    )
    val leftSideStyleDefinition = createListItemStyle(
        paddings = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
    )
    val tooltipColors = defaultTooltipColors(
        tooltipIconColor = ColorTokens.dynamicColorUpperM0(),
        tooltipTextColor = ColorTokens.dynamicColorUpperN0(),
    )
    // Padding is applied before background, so the 8dp sides and 24dp top stay outside the 12dp
    // rounded fill. The null third argument leaves the cell without trailing content.
    SquircleCell(
        squircle,
        content,
        null,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 24.dp, end = 8.dp)
            .background(
                color = ColorTokens.dynamicColorLowerA(),
                shape = RoundedCornerShape(12.dp),
            ),
        leftSideStyleDefinition = leftSideStyleDefinition,
        tooltipColors = tooltipColors,
    )
}
