package app.map.sheet

import androidx.compose.ui.unit.Density
import app.util.CommonUtils2
import app.swipe.math.FloatUtils
import ru.telvoro.carddelivery.common.presentation.ui.screen.map.ThresholdConfig

class FixedThreshold(val offset: Float) : ThresholdConfig {

    /**
     * The threshold lies B1(offset) past start, heading toward end. With B1(offset) equal to 10,
     * start 0 and end 100 give 10, while start 100 and end 0 give 90.
     */
    override fun Density.computeThreshold(start: Float, end: Float): Float {
        val offsetPx = B1(offset)
        return Math.signum(end - start) * offsetPx + start
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is FixedThreshold || !FloatUtils.areEqual(offset, other.offset)) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        return offset.hashCode()
    }

    override fun toString(): String {
        return CommonUtils2.concatThree("FixedThreshold(offset=", FloatUtils.format(offset), ")")
    }
}
