package ru.telvoro.alrazo.skeleton

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.Dimension
import app.carddesign.AnimatedRoundRectDrawable

/**
 * FrameLayout counterpart of ViennaSkeleton: draws the animated placeholder instead of itself and
 * its children while skeleton mode is on.
 */
abstract class ViennaSkeletonFrameLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), ViennaSkeletonBehaviour {

    private val skeletonDrawable = AnimatedRoundRectDrawable(context)

    internal var isSkeleton = false

    init {
        // need for call onDraw
        setWillNotDraw(false)
    }

    open fun setSkeleton(bool: Boolean) {
        if (bool) {
            // The animation waits for a finished layout, because the drawable bounds are set only
            // in onLayout.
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
            skeletonDrawable.animator.cancel()
            // Redraw so the real content replaces the last placeholder frame.
            invalidate()
        }
        isSkeleton = bool
    }

    /**
     * Value is a dimension in pixels; it changes only the placeholder corners.
     */
    fun setSkeletonBorderRadii(@Dimension borderRadii: Float) {
        skeletonDrawable.cornerRadius = borderRadii
    }

    override fun draw(canvas: Canvas) {
        // In skeleton mode the children are not drawn either, since super.draw is skipped.
        if (!isSkeleton) super.draw(canvas)
        else skeletonDrawable.draw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The drawable needs this view as its callback for animation frames to invalidate it.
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

    override fun verifyDrawable(who: Drawable): Boolean =
        super.verifyDrawable(who) || who == skeletonDrawable

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Placeholder always covers the full view, starting at the local origin.
        skeletonDrawable.setBounds(0, 0, width, height)
    }
}
