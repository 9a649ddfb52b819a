package app.map.sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.util.CommonUtils2
import app.swipe.math.FloatUtils
import ru.telvoro.carddelivery.common.presentation.ui.screen.map.ThresholdConfig

@OptIn(ExperimentalMaterialApi::class)
class FixedThreshold(val offset: Float) : ThresholdConfig {

    /**
     * The threshold lies offset (in dp, converted to px) past start, heading toward end. With an
     * offset of 10px, start 0 and end 100 give 10, while start 100 and end 0 give 90.
     */
    override fun computeThreshold(density: Density, start: Float, end: Float): Float {
        val offsetPx = with(density) { offset.dp.toPx() }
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
