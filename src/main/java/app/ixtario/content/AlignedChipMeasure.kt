/*
 * Trims a measured element's height down to a whole number of line heights and moves the content
 * up by half the trimmed space, shifting the first and last baselines by the same amount; an
 * element that needs no trimming is placed unchanged.
 */
package app.ixtario.content

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.TextUnit

// Shrinks the height to a whole number of lines and centers the content vertically
fun Modifier.alignHeightToLineHeight(lineHeight: TextUnit): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val lineHeightPx = lineHeight.roundToPx()
    // Integer division rounds down, so a height of 50 px with a 16 px line becomes 3 * 16 = 48 px.
    val chipHeight = placeable.height / lineHeightPx * lineHeightPx
    if (placeable.height > chipHeight) {
        // In that example (50 - 48) / 2 = 1 px is cut from the top and 1 px from the bottom.
        val topOffset = (placeable.height - chipHeight) / 2
        val alignmentLines = mapOf<AlignmentLine, Int>(
            FirstBaseline to placeable[FirstBaseline] - topOffset,
            LastBaseline to placeable[LastBaseline] - topOffset
        )
        layout(
            placeable.width.coerceAtLeast(0),
            chipHeight.coerceAtLeast(0),
            alignmentLines
        ) {
            placeable.place(0, -topOffset)
        }
    } else {
        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
