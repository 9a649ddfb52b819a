package ru.telvoro.alrazo.skeleton

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.carddesign.AnimatedRoundRectDrawable

/**
 * View that paints an animated rounded-rect placeholder instead of its own content while skeleton
 * mode is on.
 */
abstract class ViennaSkeleton(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : View(context, attrs, defStyleAttr), ViennaSkeletonBehaviour {

    internal open val skeletonDrawable = AnimatedRoundRectDrawable(context)

    internal var isSkeleton = false

    open fun setSkeleton(bool: Boolean) {
        if (bool) {
            // Bounds are set in onLayout, so the animation starts only once a finished layout
            // exists; otherwise it waits for the next layout change.
            if (isLaidOut && !isLayoutRequested) {
                with(skeletonDrawable.animator) {
                    if (!isStarted) start()
                }
            } else addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                with(skeletonDrawable.animator) {
                    if (!isStarted) start()
                }
            }
        } else {
            // Cancelling alone leaves the last placeholder frame on screen; invalidate redraws the
            // real content.
            skeletonDrawable.animator.cancel()
            invalidate()
        }
        isSkeleton = bool
    }

    override fun draw(canvas: Canvas) {
        if (!isSkeleton) super.draw(canvas)
        else skeletonDrawable.draw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a callback the drawable's frame updates never reach this view; it is cleared
        // again on detach.
        skeletonDrawable.callback = this
        if (isSkeleton) {
            if (isLaidOut && !isLayoutRequested) {
                with(skeletonDrawable.animator) {
                    if (!isStarted) start()
                }
            } else addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                with(skeletonDrawable.animator) {
                    if (!isStarted) start()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        skeletonDrawable.callback = null
        with(skeletonDrawable.animator) {
            cancel()
        }
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        skeletonDrawable.setBounds(0, 0, width, height)
    }

    /**
     * Lets invalidations coming from the placeholder drawable redraw this view.
     */
    override fun verifyDrawable(who: Drawable): Boolean =
        super.verifyDrawable(who) || who == skeletonDrawable
}
