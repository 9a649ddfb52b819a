/*
 * Composable that passes its content to a Layout measured by FlowMeasurePolicy, which wraps
 * children into rows spaced by the given horizontal and vertical gaps.
 */
package app.tordalix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp

/**
 * Компонент, который раскладывает элементы внутри в несколько строк, как во FlexBox.
 */
@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalGap: Dp,
    verticalGap: Dp,
    @Suppress("UNUSED_PARAMETER")
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable () -> Unit
) {
    // Keyed on both gaps, so one policy instance is reused across recompositions and a new one is
    // built only when either gap changes.
    val flowMeasurePolicy = remember(horizontalGap, verticalGap) {
        FlowMeasurePolicy(horizontalGap, verticalGap)
    }

    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = flowMeasurePolicy
    )
}
