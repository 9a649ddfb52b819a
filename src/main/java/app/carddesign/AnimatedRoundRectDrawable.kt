package app.carddesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.animation8.SkeletonAnimations

open class AnimatedRoundRectDrawable(context: Context) : Drawable() {
    protected val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    internal var cornerRadius = -1F

    /**
     * Each animator frame invalidates the drawable, so draw runs once per frame.
     */
    internal val animator = SkeletonAnimations.createSkeletonAnimator(context) {
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.OPAQUE

    /**
     * Drawable.setBounds ignores an unchanged rect, so this call does not re-enter onBoundsChange.
     * It is final so subclasses keep this handling.
     */
    final override fun onBoundsChange(bounds: Rect) {
        setBounds(bounds)
    }

    override fun draw(canvas: Canvas) {
        val rect = RectF(bounds)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }
}
