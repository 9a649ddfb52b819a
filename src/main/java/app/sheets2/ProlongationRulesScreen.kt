/*
 * Renders a prolongation rules model as a card: the title in h2 style at the top, then one
 * squircle list cell per rule showing the rule's title and text. Each cell's leading badge is the
 * rule's own icon when it has one, and otherwise its position number. Both kinds of badge use the
 * same four colour tokens.
 */
package app.sheets2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bundle.BundleFactory
import app.layout.createListItemStyle
import app.passport.ui.ContainerCard
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleTextModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import text.ViennaText as StyledText
import ru.telvoro.sybeza.presentation.model.insurance.ProlongationRulesModel
import ru.telvoro.uiext.NumberFormats

/**
 * The composable is stateless: everything shown comes from model, and modifier is applied only to
 * the outer card.
 */
@Composable
fun ProlongationRulesScreen(
    model: ProlongationRulesModel,
    modifier: Modifier = Modifier,
) {
    // The title goes in the card's content slot and the rule rows go in body. An empty rules list
    // leaves only the title. The card gets 20 dp of bottom contentPadding and 24 dp of
    // horizontalPadding.
    ContainerCard(
        modifier = modifier,
        content = {
            StyledText(
                modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
                text = model.title,
                style = LocalViennaTypography.current.h2,
            )
        },
        contentPadding = PaddingValues(bottom = 20.dp),
        horizontalPadding = PaddingValues(horizontal = 24.dp),
        body = {
            for ((index, rule) in model.rules.withIndex()) {
                // Rules without an icon are shown with their 1-based position number
                val underlyingSquircleModel = rule.icon?.let {
                    // A non-null icon becomes a painter through BundleFactory, and the let result
                    // is never null, so the elvis branch runs only when icon is null. Numbering
                    // follows position in the whole list, so icon rules still use up numbers: for
                    // rules [icon, no icon, no icon] the badges read icon, 2, 3.
                    SquircleIconModel(
                        icon = BundleFactory.painter(it),
                        colors = DefaultViennaSquircleColors(
                            ColorTokens.backgroundSecondary,
                            ColorTokens.textAndIconsLevel2,
                            ColorTokens.textAndIconsPrimary,
                            ColorTokens.textAndIconsInvertedPrimary,
                        ),
                    )
                } ?: SquircleTextModel(
                    text = NumberFormats.formatInt(index + 1),
                    colors = DefaultViennaSquircleColors(
                        ColorTokens.backgroundSecondary,
                        ColorTokens.textAndIconsLevel2,
                        ColorTokens.textAndIconsPrimary,
                        ColorTokens.textAndIconsInvertedPrimary,
                    ),
                )
                // Each row gets 12 dp of vertical padding and takes whichever badge model was
                // chosen above.
                ViennaSquircleCell(
                    model = underlyingSquircleModel,
                    content = TitleFirstContent(
                        title = TextValue(rule.title),
                        description = TextValue(rule.text),
                    ),
                    style = createListItemStyle(padding = PaddingValues(vertical = 12.dp)),
                )
            }
        },
    )
}
