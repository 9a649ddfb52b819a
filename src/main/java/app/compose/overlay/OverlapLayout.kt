/*
 * Lays out composable children as a vertical column in which each child after the first is pulled
 * up over the one before it. Measurement and placement are handed to OverlapMeasurePolicy.
 */
package app.compose.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.telvoro.accountdetailsv2.presentation.ui.compose.layout.OverlappingColumnScope

@Composable
fun overlapContent(
    modifier: Modifier = Modifier,
    overlap: Dp = 0.dp,
    stacking: Stacking = Stacking.IN_FRONT_OF,
    alignment: Alignment.Horizontal,
    spacing: Dp,
    content: @Composable OverlappingColumnScope.() -> Unit
) {
    require(overlap >= 0.dp) { "Overlap value must be positive" }

    // Stored as a negative pixel count so the policy can add it to a y position to move an item
    // upward. For example, 8.dp at density 2 becomes -16.
    val overlapOffset = -LocalDensity.current.run { overlap.roundToPx() }
    val itemSpacing = LocalDensity.current.run { spacing.roundToPx() }
    // The policy is remembered across recompositions and keyed on the two pixel values.
    val measurePolicy = remember(overlapOffset, itemSpacing) {
        OverlapMeasurePolicy(overlapOffset, itemSpacing, alignment, stacking)
    }

    Layout(
        modifier = modifier,
        content = { OverlapColumnScopeImpl.content() },
        measurePolicy = measurePolicy
    )
}
