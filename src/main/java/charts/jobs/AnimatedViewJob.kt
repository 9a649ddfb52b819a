/*
 * Base for pooled drag-scroll jobs whose work is driven by an ObjectAnimator instead of being done
 * at once. run starts the animator, and the animator writes phase through PHASE_PROPERTY. The job
 * also gets the animator's update and lifecycle callbacks as its listener. When the animation ends
 * or is cancelled, the job clears its held references and returns itself to
 * AnimatedMoveViewJob.POOL.
 */
package charts.jobs

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.Property
import android.view.View
import androidx.recyclerview.widget.o_2
import kf.i_2

abstract class AnimatedViewJob(
    listItem: i_2?,
    dragOffset: Float,
    recycler: o_2?,
    view: View?
) : DragScrollTask(listItem, dragOffset, recycler, view), ValueAnimator.AnimatorUpdateListener,
    Animator.AnimatorListener {
    var phase = 0f
    var fromX = 0f
    var fromY: Float = 0f
    /**
     * Must be assigned before run, as AnimatedMoveViewJob does in its init; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var animator: ObjectAnimator

    override fun run() {
        animator.start()
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
    /**
     * Android calls onAnimationEnd after a cancel as well, so a cancelled job can reach recycle
     * twice; the catch absorbs the IllegalArgumentException that recycle can throw.
     */
    override fun onAnimationCancel(animation: Animator) {
        try {
            val job = this as AnimatedMoveViewJob
            job.listItem = null
            job.recycler = null
            job.view = null
            AnimatedMoveViewJob.POOL.recycle(job)
        } catch (e: IllegalArgumentException) {
            // ignore
        }
    }

    /**
     * Clearing the three references before recycling keeps the pooled job from holding a view
     * between uses.
     */
    override fun onAnimationEnd(animation: Animator) {
        try {
            val job = this as AnimatedMoveViewJob
            job.listItem = null
            job.recycler = null
            job.view = null
            AnimatedMoveViewJob.POOL.recycle(job)
        } catch (e: IllegalArgumentException) {
            // ignore
        }
    }

    companion object {
        /**
         * Property through which the animator drives the phase of the job.
         */
        val PHASE_PROPERTY: Property<AnimatedViewJob, Float> =
            object : Property<AnimatedViewJob, Float>(
                Float::class.java, "phase"
            ) {
                override fun set(
                    `object`: AnimatedViewJob,
                    value: Float
                ) {
                    `object`.phase = value
                }

                override fun get(`object`: AnimatedViewJob): Float {
                    return `object`.phase
                }
            }
    }
}
