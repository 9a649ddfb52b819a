package gesture

import android.content.Context
import android.view.ViewConfiguration
import kotlin.math.absoluteValue

/**
 * Обработчик жестов свайпа
 *
 * @property context контекст
 */
public abstract class SwipeGestureHandler(val context: Context) : ScrollGestureListener() {

    var accumulatedDistance = 0f
    /**
     * The threshold is computed once on first use without synchronization, so reads are expected
     * on one thread. The original threshold source is unknown; the system touch slop is used.
     */
    private val thresholdLazy: Lazy<Number> = lazy(LazyThreadSafetyMode.NONE) { ViewConfiguration.get(context).scaledTouchSlop }

    /**
     * A forward swipe (positive distanceX) passes at once when enabled. A backward one passes only
     * when forward is impossible, back is possible and the accumulated distance is over the
     * threshold.
     */
    final override fun onScrollMove(distanceX: Float, distanceY: Float): Boolean {
        val isSwipeForward = isSwipeEnabled() && distanceX > 0.0f

        // Movement in either direction adds to the total, and this method never resets it.
        accumulatedDistance += distanceX.absoluteValue
        val isOverThreshold = accumulatedDistance > getThreshold()

        val accumulatedDragMoreThanThresholdLeft = !canSwipeForward() && canSwipeBack() &&
                isOverThreshold && distanceX < 0.0f

        if (!isSwipeForward && !accumulatedDragMoreThanThresholdLeft) {
            return false
        }

        return onSwipeDetected(distanceX)
    }

    open fun getThreshold(): Float = thresholdLazy.value.toFloat()

    abstract fun canSwipeForward(): Boolean

    abstract fun canSwipeBack(): Boolean

    abstract fun isSwipeEnabled(): Boolean

    abstract fun onSwipeDetected(distance: Float): Boolean
}
