package app.bottomsheet4

import androidx.compose.ui.unit.Density
import ru.telvoro.uiv2.compose.mapbottomsheet.ThresholdConfig
import kotlin.math.sign

/**
 * A fixed offset from the starting anchor, used as the swipe threshold.
 */
data class FixedThreshold(val offset: d5.e_2) : ThresholdConfig {
    /**
     * @param fromAnchor The anchor that the swipe is starting at
     * @param toAnchor The anchor that the swipe is heading towards
     *
     * @return [fromAnchor] moved by [offset] in pixels towards [toAnchor].
     */
    override fun Density.computeThreshold(
        fromAnchor: Float,
        toAnchor: Float
    ): Float {
        // sign gives -1, 0 or 1. For example, from 100 towards 40 with a delta of 16 the threshold
        // is 84; equal anchors give fromAnchor itself.
        val delta = B1(offset)
        return fromAnchor + delta * sign(toAnchor - fromAnchor)
    }
}
