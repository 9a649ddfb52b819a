/*
 * Draws a row of self-scrolling icon columns for a cashback offers carousel. OfferCarousel lays
 * out one OfferCarouselItem per column, with the scroll direction alternating between columns.
 * Each item owns its own LazyListState. When shouldShowDivider is true, OfferCarouselDots drives
 * that state with animated scrolls, because user scrolling is disabled. Icons fade in once their
 * painter becomes available.
 */
package cashback.ui3

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.view.helpers.UiHelpers
import app.cashback.state.OfferIcon
import app.cashback.state.OffersIconsColumn
import kotlin.math.cos

private val iconSize = 56f
private val spacing = 12f

// Gap between columns, derived from the icon size and spacing at a 30 degree angle
private val overlapOffset = run {
    // cos 30° ≈ 0.866, so 56/0.866 ≈ 64.7 plus 12/0.866 ≈ 13.9, minus 56, gives about 22.5, which
    // the Row uses in dp as its spacing.
    val cosine30 = cos(Math.toRadians(30.0).toFloat())
    iconSize / cosine30 + spacing / cosine30 - iconSize
}

@Composable
fun OfferCarousel(
    modifier: Modifier,
    state: List<OffersIconsColumn>,
    shouldShowDivider: Boolean
) {
    Row(
        modifier,
        Arrangement.spacedBy(overlapOffset.dp),
    ) {
        state.forEachIndexed { i, column ->
            // Every other column, counted from the last one, is laid out in reverse
            val showDivider = (state.lastIndex - i) % 2 != 0
            OfferCarouselItem(
                column.icons,
                UiHelpers.withVerticalPadding(
                    Modifier.layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        layout(placeable.width, placeable.height) {
                            placeable.place(0, 0)
                        }
                    },
                    30f,
                ),
                shouldShowDivider,
                showDivider,
            )
        }
    }
}

@Composable
fun OfferCarouselItem(
    icons: ArrayList<OfferIcon>,
    modifier: Modifier,
    shouldShowDivider: Boolean,
    showDivider: Boolean
) {
    val state = rememberLazyListState()
    val size = icons.size
    if (shouldShowDivider) {
        OfferCarouselDots(state, size)
    }
    // userScrollEnabled is false, so the list only moves through the programmatic scrolls in
    // OfferCarouselDots.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(vertical = spacing.dp),
        reverseLayout = showDivider,
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
        userScrollEnabled = false,
    ) {
        items(size) { index ->
            OfferIconContent(icons[index])
        }
    }
}

@Composable
fun OfferIconContent(icon: OfferIcon) {
    // A null painter draws nothing, so the item has no height until its image arrives; when the
    // value changes, Crossfade fades from the previous content to the new one.
    Crossfade(icon.placeholder.value, label = "OfferIconCrossfade") { painter ->
        if (painter != null) {
            Column(
                modifier = Modifier.size(iconSize.dp),
            ) {
                Image(
                    painter,
                    null,
                    Modifier.fillMaxSize(),
                )
            }
        }
    }
}

@Composable
fun OfferCarouselDots(
    state: LazyListState,
    size: Int
) {
    val density = LocalDensity.current
    // Keyed on the list state and the icon count, so the scroll sequence restarts if either
    // changes. Each step is one icon plus one gap, 68 dp, repeated size times in sequence, because
    // animateScrollBy suspends until it finishes.
    LaunchedEffect(state, size) {
        val step = with(density) { (iconSize + spacing).dp.toPx() }
        repeat(size) {
            state.animateScrollBy(step)
        }
    }
}
