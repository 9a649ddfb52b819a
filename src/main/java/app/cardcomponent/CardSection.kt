/*
 * Lays out a CardSectionModel as a horizontally scrolling row of CardComponent thumbnails. Each
 * card gets the same background color and the shared click callback. One extra trailing item hosts
 * the caller's content slot.
 */
package app.cardcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.ColorTokens

@Composable
fun CardSection(
    model: CardSectionModel,
    onCardClick: (CardComponentModel) -> Unit,
    modifier: Modifier = Modifier,
    paddingStart: Dp = 48.dp,
    paddingEnd: Dp = 0.dp,
    spacing: Dp = 8.dp,
    backgroundColor: Color = ColorTokens.surface,
    content: @Composable LazyItemScope.() -> Unit = {}
) {
    // The 16 dp bottom padding is fixed, while the start and end padding come from the parameters.
    // spacedBy puts the gap between every pair of items, including the last card and the trailing
    // item.
    LazyRow(
        modifier = modifier
            .testTag("card_section_tag"),
        contentPadding = PaddingValues(start = paddingStart, end = paddingEnd, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top
    ) {
        // No key is given, so cards are tracked by their position in the list.
        items(model.cards) { card ->
            CardComponent(
                model = card,
                onCardClick = onCardClick,
                backgroundColor = backgroundColor
            )
        }
        // Always added, even with the default empty content, so the spacing after the last card is
        // still reserved. With an empty card list, only this item remains.
        item { content() }
    }
}
