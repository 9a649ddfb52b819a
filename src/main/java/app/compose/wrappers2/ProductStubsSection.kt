/*
 * Renders one summary card for a list of product stubs, or nothing when the list is empty. The
 * title and subtitle are plural strings chosen by the stub count, shown next to a squircle icon
 * with fixed 16dp padding and B2_MEDIUM text.
 */
package app.compose.wrappers2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import ru.telvoro.mainv2.R
import ru.telvoro.mainv2.domain.entity.StubEntity
import theme.ColorTokens as ViennaTheme

@Composable
fun stubsContent(stubs: List<StubEntity>) {
    if (stubs.isEmpty()) return
    val title = CellText(pluralStringResource(R.plurals.main_v2_product_stubs_title, stubs.size))

    // a single stub is described by its product name, several by their count
    val subtitle = CellText(
        pluralStringResource(
            R.plurals.main_v2_product_stubs_description,
            stubs.size,
            if (stubs.size == 1) {
                // Example: one stub passes its product name as the format argument; three stubs
                // pass "3". The plural form is chosen from the same size.
                stubs.first().product.name
            } else {
                stubs.size.toString()
            }
        )
    )

    // Padding comes before background, so the rounded fill sits inside the 8dp side and bottom
    // margins; the test tag lets UI tests find the card.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = 8.dp,
            end = 8.dp,
            bottom = 8.dp,
        )
        .background(ViennaTheme.backgroundSecondary, RoundedCornerShape(20))
        .testTag("product_stub")
    val icon = painterResource(ViennaIconIds.vienna_icon_card_heart)
    val iconColor = ViennaTheme.iconPrimary
    val iconBackground = ViennaTheme.accentBackground
    // The border reuses the card's own backgroundSecondary fill.
    val borderColor = ViennaTheme.backgroundSecondary
    val badgeColor = ViennaTheme.iconSecondary
    val iconColors = SquircleIconColors(iconBackground, borderColor, iconColor, badgeColor)

    SquircleCellContent(
        SquircleIcon(icon, iconColors, null),
        CellTitle(title, subtitle),
        null,
        modifier,
        style = cellStyle(
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
            typography = ViennaTypography.B2_MEDIUM
        )
    )
}
