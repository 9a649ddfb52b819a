/*
 * Computes a non-negative scroll target from the measured height in heightState, the visible range
 * (totalHeight minus itemHeight) and ScreenPadding. It animates the scroll state to that target,
 * then passes listState to t_2.b.
 */
package authentication.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import app.coroutines3.AnimationRunner
import actions.t_2
import kotlin.ranges.coerceAtLeast
import androidx.compose.foundation.ScrollState

suspend fun ScrollOffsetLambda(
    density: Density,
    heightState: MutableFloatState,
    totalHeight: Int,
    itemHeight: Int,
    scrollState: ScrollState,
    listState: t_2
) {
    // The padding is converted from dp to pixels through density before it is added to the height
    // values.
    val screenPadding = with(density) { ScreenPadding.toPx() }
    // Amount by which the measured height plus padding exceeds the visible range, never negative
    val scrollOffset = (heightState.floatValue - (totalHeight - itemHeight) + screenPadding).coerceAtLeast(0.0f)
    // Example: height 900, totalHeight 1000, itemHeight 300 and 48 px of padding give 900 − 700 +
    // 48 = 248. A height of 500 gives −152, which is clamped to 0.
    AnimationRunner.animateScrollTo(scrollState, scrollOffset)
    t_2.b(listState)
}
