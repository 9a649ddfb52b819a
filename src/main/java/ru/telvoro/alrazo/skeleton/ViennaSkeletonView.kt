/*
 * Draws a pulsing placeholder: a rounded rectangle filling the view, filled with a start color. An
 * animator from SkeletonAnimations sets the paint alpha on each frame and redraws. The corner
 * radius comes from the constructor, or from styled attributes when the constructor value is left
 * at the sentinel. The animator start delay also comes from attributes. Visibility and alpha
 * changes start or cancel the animation, and detaching cancels it and drops its update listener.
 */
package ru.telvoro.alrazo.skeleton

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import app.animation8.SkeletonAnimations
import app.resources8.StyleAttributes
import app.resources8.ViennaColorIds

open class ViennaSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    skeletonBorderRadii: Float = DEFAULT_VALUE,
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Subclasses draw with this paint too; the animator overwrites its alpha on every frame, so an
     * alpha set elsewhere does not last.
     */
    protected val skeletonPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, ViennaColorIds.skeletonStartColor)
    }

    /**
     * Declared above skeletonAnimationStartDelay because that property's setter, called from init,
     * writes to this animator, and properties initialize in source order.
     */
    private val animator: ValueAnimator = SkeletonAnimations.createSkeletonAnimator(
        context = context,
        updateListener = ValueAnimator.AnimatorUpdateListener {
            skeletonPaint.alpha = it.animatedValue as Int
            invalidate()
        },
    )

    /**
     * The setter forwards the value to the animator's startDelay, which applies on the animator's
     * next start.
     */
    var skeletonAnimationStartDelay: Long = 0L
        set(value) {
            field = value.also { animator.startDelay = it }
        }

    @Px
    private var borderRadii: Float = skeletonBorderRadii

    init {
        context.obtainStyledAttributes(attrs, StyleAttributes.ViennaSkeletonView).apply {
            // The attribute wins only when the constructor kept the sentinel -1F; a radius of 8F
            // passed in is kept and the attribute is ignored. A missing attribute gives 0, square
            // corners.
            if (borderRadii == DEFAULT_VALUE) {
                borderRadii = getDimensionPixelSize(
                    StyleAttributes.ViennaSkeletonView_skeletonBorderRadius,
                    0,
                ).toFloat()
            }
            skeletonAnimationStartDelay = getInteger(
                StyleAttributes.ViennaSkeletonView_skeletonAnimationStartDelay,
                0,
            ).toLong()
        }.recycle()
    }

    fun setBorderRadii(@Px borderRadii: Float) {
        this.borderRadii = borderRadii
        invalidate()
    }

    override fun onDetachedFromWindow() {
        animator.apply {
            cancel()
            removeAllUpdateListeners()
        }
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        drawRect(canvas)
    }

    override fun onSetAlpha(alpha: Int): Boolean {
        if (alpha != 0) {
            // The isRunning check keeps a run of alpha changes, for example 255 then 128, from
            // restarting the cycle; alpha 0 stops it.
            if (!animator.isRunning) {
                animator.start()
            }
        } else {
            animator.cancel()
        }
        return super.onSetAlpha(alpha)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Unlike onSetAlpha there is no isRunning check, so every switch to VISIBLE calls start.
        if (visibility != VISIBLE) {
            animator.cancel()
        } else {
            animator.start()
        }
    }

    protected fun drawRect(canvas: Canvas): Unit = with(canvas) {
        drawRoundRect(
            0F,
            0F,
            width.toFloat(),
            height.toFloat(),
            borderRadii,
            borderRadii,
            skeletonPaint,
        )
    }

    companion object {
        // Marks that the border radius was not passed and should be read from attributes
        protected val DEFAULT_VALUE = -1F
    }
}
