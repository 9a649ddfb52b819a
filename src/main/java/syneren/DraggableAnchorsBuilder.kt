/*
 * Fills the anchor cache that maps each SheetValue to a pixel offset, for a sheet inside a scene
 * whose height is offset. Hidden is always set to offset. MinExpanded, HalfExpanded and Expanded
 * are added only when the packed content height and the SheetState settings allow them.
 */
package syneren

import androidx.compose.ui.unit.Density
import app.swipe.math.UnsignedInt
import app.swipe.math.FloatUtils

class DraggableAnchorsBuilder(
    val offset: Float,
    val density: Density,
    val sizing: UnsignedInt,
    val config: SheetState,
    val expandedOffset: Float,
    val peekOffset: FloatUtils?
) : (LinkedCache) -> Unit {
    override fun invoke(anchors: LinkedCache) {
        val cache = anchors.cache
        cache[SheetValue.Hidden] = offset
        val visibleHeight = config.visibleHeight
        val floatBox = visibleHeight
        val visibleValue = if (floatBox != null) {
            val minVisible = density.B1(floatBox.value)
            minVisible
        } else {
            null
        }
        // Lower 32 bits of the packed size
        val maxHeightInt = (sizing.packedValue and 0xffffffffL).toInt()
        // MinExpanded exists only when a visible height is set and the content is taller than it;
        // offset 1000 with a visible height of 300 gives 700.
        if (visibleValue != null &&
            maxHeightInt > visibleValue
        ) {
            val minStartOffset = offset - visibleValue
            cache[SheetValue.MinExpanded] = minStartOffset
        }
        val midpoint = offset / 2.0f
        if (maxHeightInt > midpoint) {
            val skipHalfExpandedState = config.skipHalfExpandedState
            if (skipHalfExpandedState == RevealMode.None) {
                cache[SheetValue.HalfExpanded] = midpoint
            } else {
                if (skipHalfExpandedState == RevealMode.AfterFirstShow &&
                    !config.isAnimating
                ) {
                    cache[SheetValue.HalfExpanded] = midpoint
                }
            }
        }
        val expandedPx = density.B1(expandedOffset)
        val peekOffsetValue = peekOffset
        val peekOffsetPx = if (peekOffsetValue != null) {
            val peekOffsetPx2 = density.B1(peekOffsetValue.value)
            peekOffsetPx2
        } else {
            0.0f
        }
        val maxInt = maxHeightInt
        // A content height of zero adds no Expanded anchor. Otherwise the larger of expandedPx
        // plus peek and offset minus height is used, so 1000, 400, 100 and 0 give 600.
        if (maxInt != 0) {
            val expandedFromSceneHeight = offset - maxInt
            val maxAnchor = maxOf(expandedPx + peekOffsetPx, expandedFromSceneHeight)
            cache[SheetValue.Expanded] = maxAnchor
        }
    }
}
