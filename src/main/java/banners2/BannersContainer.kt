/*
 * Lays out a fixed-height banner row in which the optional right-side content and close button are
 * measured first at their natural size and the left side gets whatever width remains. The measure
 * policy finds each child by its layout id, sizes the row from the constraints, and places the
 * right side just before the close button at the trailing edge. The surrounding modifier chain
 * applies content padding, style height, full width, an optional click handler, a rounded clip and
 * the background colour, in that order.
 */
package banners2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import ru.telvoro.alrazo.compose.widget.bannerscommon.v1.ViennaBannersContainerStyle
import viennaui.viennaClickable

/**
 * The leftSide slot is always emitted, while rightSide and closeButton are only composed when
 * non-null, so the policy must treat those two as optional.
 */
@Composable
fun bannerLayout(
    onClick: (() -> Unit)?,
    style: ViennaBannersContainerStyle,
    modifier: Modifier = Modifier,
    leftSide: @Composable RowScope.() -> Unit,
    rightSide: (@Composable BoxScope.() -> Unit)?,
    closeButton: (@Composable () -> Unit)?,
) {
    // Children are identified by their layout ids: "leftSide", "rightSide" and "closeButton".
    val measurePolicy = remember {
        // The policy is remembered without keys; this holds because it reads nothing from the
        // parameters, only the measurables, constraints and fixed id strings.
        MeasurePolicy { measurables, constraints ->
            val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
            val closeButtonPlaceable = measurables
                .firstOrNull { it.layoutId == "closeButton" }
                ?.measure(looseConstraints)
            val rightSidePlaceable = measurables
                .firstOrNull { it.layoutId == "rightSide" }
                ?.measure(looseConstraints)
            // Example: a 40 px close button and a 100 px right side reserve 140 px, so with a 360
            // px maximum the left side may use at most 220 px.
            val reservedWidth = (closeButtonPlaceable?.width ?: 0) + (rightSidePlaceable?.width ?: 0)
            val leftSidePlaceable = measurables
                .first { it.layoutId == "leftSide" }
                .measure(
                    looseConstraints.copy(
                        maxWidth = (looseConstraints.maxWidth - reservedWidth).coerceAtLeast(0)
                    )
                )
            // With a bounded width the banner takes the full maximum; otherwise it shrinks to the
            // sum of its children.
            val width = if (constraints.hasBoundedWidth) {
                constraints.maxWidth
            } else {
                leftSidePlaceable.width + reservedWidth
            }
            // The row is as tall as its tallest child, clamped into the incoming height range.
            val height = maxOf(
                leftSidePlaceable.height,
                rightSidePlaceable?.height ?: 0,
                closeButtonPlaceable?.height ?: 0
            ).coerceIn(constraints.minHeight, constraints.maxHeight)
            layout(width, height) {
                leftSidePlaceable.placeRelative(0, 0)
                // Continuing the example, the right side starts at 360 − 140 = 220 and ends at
                // 320, where the close button begins.
                rightSidePlaceable?.placeRelative(width - reservedWidth, 0)
                closeButtonPlaceable?.placeRelative(width - closeButtonPlaceable.width, 0)
            }
        }
    }
    Layout(
        content = {
            Row(modifier = Modifier.layoutId("leftSide").padding(style.margin)) {
                leftSide()
            }
            rightSide?.let { Box(Modifier.layoutId("rightSide")) { it() } }
            closeButton?.let { Box(Modifier.layoutId("closeButton")) { it() } }
        },
        modifier = modifier
            .padding(style.contentPadding)
            .height(style.height)
            .fillMaxWidth()
            .then(
                if (onClick == null) {
                    Modifier
                } else {
                    Modifier.viennaClickable(onClick = onClick)
                }
            )
            .clip(RoundedCornerShape(style.cornerRadius))
            .background(style.backgroundColor),
        measurePolicy = measurePolicy,
    )
}
