/*
 * Pooled animated job that moves a view from a start offset as its phase runs from 0 to 1: X goes
 * from fromX to 0, and Y comes from GeneralUtils.mapRange applied to dragOffset, fromY and phase.
 * Each animator update writes both values into offsets and passes that array to recycler?.u and
 * listItem?.a. The base class starts the animator in run and returns the job to POOL when the
 * animation ends or is cancelled.
 */
package charts.jobs

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import app.util.ext.GeneralUtils
import com.github.mikephil.charting.utils.ObjectPool

class AnimatedMoveViewJob : AnimatedViewJob(null, 0f, null, null) {

    override fun instantiate(): ObjectPool.Poolable {
        return AnimatedMoveViewJob()
    }

    init {
        fromX = 0.0f
        fromY = 0.0f
        animator =
            ObjectAnimator.ofFloat(this, PHASE_PROPERTY, *floatArrayOf(0.0f, 1.0f))
        animator.duration = 0L
        animator.addUpdateListener(this)
        animator.addListener(this)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val offset = offsets
        // Linear step from fromX to 0, so fromX = 10 at phase 0.5 gives 5.
        offset[0] = (0.0f - fromX) * phase + fromX
        offset[1] = GeneralUtils.mapRange(dragOffset, fromY, phase, fromY)
        recycler?.u(offset)
        listItem?.a(view, offset)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        val POOL: ObjectPool<AnimatedMoveViewJob> = (ObjectPool.create(
            4, AnimatedMoveViewJob()
        ) as ObjectPool<AnimatedMoveViewJob>).apply {
            setReplenishPercentage(0.5f)
        }
    }
}
