/*
 * Renders a card as a squircle cell whose title is the money amount and whose description is
 * cardNameWithPan. TitledCardCell stacks a heading above that cell and makes the cell clickable.
 * Icon colours depend on isCreditCard, and a chevron can be added on the right.
 */
package qualetra.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose6.card
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.res.get
import app.ui.text.Text
import ru.telvoro.qualetra.presentation.model.calculation.CardCellModel

@Composable
fun CardCell(
    cardModel: CardCellModel,
    modifier: Modifier = Modifier,
    showChevron: Boolean = false
) {
    val icon = get(cardModel.icon)
    // Credit cards use the dynamic E and K0 tokens for the icon and its background. Other cards
    // use dynamic D and the palette E0 value.
    val targetIconColor =
        if (cardModel.isCreditCard) ColorTokens.dynamicColorLowerE() else ColorTokens.dynamicColorLowerD()
    val targetIconBackgroundColor =
        if (cardModel.isCreditCard) ColorTokens.dynamicColorUpperK0() else ColorTokens.paletteUpperE0
    // The surface and default background tokens are the same for both kinds of card; only the
    // first and third positional arguments change.
    val iconColors = DefaultViennaSquircleColors(
        targetIconColor,
        ColorTokens.dynamicColorLowerH(),
        targetIconBackgroundColor,
        ColorTokens.dynamicColorUpperI0(),
    )
    val iconModel = SquircleIconModel(
        icon = icon,
        colors = iconColors
    )
    // When showChevron is false, the cell gets no right-side content at all rather than an empty
    // icon.
    val targetEndContent = if (showChevron) {
        IconContent(
            null,
            iconPainter = get(ViennaIconIds.vienna_icon_chevron)
        )
    } else {
        null
    }
    ViennaSquircleCell(
        model = iconModel,
        content = DescriptionFirstContent(
            title = TextValue(cardModel.moneyAmount, 1),
            description = TextValue(cardModel.cardNameWithPan, 1)
        ),
        rightSideContent = targetEndContent,
        modifier = modifier
    )
}

@Composable
fun TitledCardCell(
    title: String,
    modifier: Modifier = Modifier,
    cardModel: CardCellModel,
    showChevron: Boolean = false,
    onClick: () -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is inset 24 dp from the sides, with 24 dp above it and 4 dp between it and
        // the card.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 24.dp).padding(top = 24.dp, bottom = 4.dp),
            style = LocalViennaTypography.current.h1
        )
        // The click handler goes on the card modifier, so only the cell responds to taps and the
        // heading does not.
        CardCell(
            cardModel = cardModel,
            modifier = Modifier.card(
                onClick = onClick
            ),
            showChevron = showChevron
        )
    }
}
