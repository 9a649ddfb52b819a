package app.compose.overlay

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

/** Overlaps this item with the previous one by [overlap]. */
fun Modifier.overlap(overlap: Dp): Modifier = composed {
    require(overlap >= 0.dp) { "Overlap value must be positive" }
    // Stored negative, like the layout-wide value, and overrides it for this item only. It has no
    // effect on the first item.
    OverlapParentData(overlapOffset = -LocalDensity.current.run { overlap.roundToPx() })
}

/** Adds an empty item of the given [height] to the list. */
internal fun LazyListScope.spacerItem(height: Dp) {
    item { Spacer(modifier = Modifier.height(height)) }
}

/** Lets the content extend by [padding] beyond its top and bottom bounds. */
internal fun Modifier.overflowVertically(padding: Dp): Modifier = layout { measurable, constraints ->
    val paddingPx = padding.roundToPx()
    val verticalPadding = paddingPx * 2
    // The child may be up to 2 × padding taller than the parent allows, for example 16px taller
    // for 8px of padding.
    val placeable = measurable.measure(constraints.offset(vertical = verticalPadding))
    // The reported height drops the extra, and the child is placed at -padding so it spills out
    // equally above and below.
    layout(placeable.width, placeable.height - verticalPadding) {
        placeable.place(0, -paddingPx)
    }
}
