/*
 * Draws a full-width card that holds a squircle icon cell with a title and an optional
 * description, followed by an optional large text line. The isActive flag switches every colour
 * that has an active variant. A single derived contentColor is shared by the icon's squircle
 * colours, the cell's overline colour and the bottom text, so these always change together.
 */
package premium.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleCellDimensions
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.dimensions.provideSquircleCellDimensions
import app.ui.colors.SquircleCell
import app.ui.colors.SquircleIconModel
import app.ui.text.StringText
import theme.ColorTokens
import app.ui.theme2.ViennaTypography
import app.ixtario.content.TypographyStyle

@Composable
fun SquircleCellCard(
    title: String,
    @DrawableRes iconRes: Int,
    description: String?,
    text: String?,
    isActive: Boolean = false,
) {
    // Modifier order matters here. The 8 dp horizontal padding comes before clip, so it is space
    // outside the card. The clip uses RoundedCornerShape(20), whose corners are 20 percent of the
    // shorter side. The RectangleShape background is drawn after the clip, so the fill follows the
    // rounded corners. The 4 dp vertical padding comes last and lies inside the coloured area.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(20))
            .background(
                color = if (isActive) ColorTokens.Alfa87Sber else ColorTokens.Grey98Grey8,
                shape = RectangleShape
            )
            .padding(vertical = 4.dp)
            .testTag("squircle_cell_card_component_tag")
    ) {
        val contentColor = if (isActive) ColorTokens.Sber17 else ColorTokens.BlackGrey98_DarkBlack
        SquircleCell(
            squircle = SquircleIconModel(
                image = painterResource(iconRes),
                squircleColors = DefaultViennaSquircleColors(
                    if (isActive) ColorTokens.ActiveSquircleIcon else ColorTokens.SquircleIcon,
                    ColorTokens.SquircleBackground,
                    contentColor,
                    ColorTokens.SquircleDescription
                )
            ),
            leftSideContent = TitleFirstContent(
                title = TextValue(title),
                description = description?.let { text -> TextValue(text, Int.MAX_VALUE) }
            ),
            rightSideContent = null,
            modifier = Modifier.testTag("squircle_cell_card_component_squircle_tag"),
            color = SquircleCellDimensions.squircleCellColors(
                textOverlineClr = contentColor,
                textLabelClr = if (isActive) ColorTokens.WhiteGrey8 else ColorTokens.CellLabel
            ),
            dimensions = provideSquircleCellDimensions(
                padding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
                titleStyle = TypographyStyle.B1_MEDIUM
            ),
        )
        // When text is null nothing follows the cell, so the card's height is just the cell plus
        // the 4 dp vertical padding. The text node carries its own testTag, separate from the card
        // and cell tags, so UI tests can find each part on its own.
        if (text != null) {
            StringText(
                text = text,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .testTag("squircle_cell_card_component_text_tag"),
                color = contentColor,
                style = ViennaTypography.current.h2
            )
        }
    }
}
