/*
 * Draws an oval outline, 2 dp wide in the primary background colour, that fills the bounds, with
 * an optional child drawable centred inside it. The child is resized to a square of
 * centerDrawableSize pixels on every draw. The bounds are captured in onBoundsChange, so bounds
 * must be set before the first draw.
 */
package app.carddesign

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import app.resources8.ViennaColorIds
import androidx.core.content.ContextCompat

internal class RingWithCenterDrawable(context: Context) : Drawable() {
    /**
     * Being lateinit, drawing before any bounds change throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myBounds: Rect

    var centerDrawable: Drawable? = null
    var centerDrawableSize = 0

    /**
     * StrokePx is converted as dip using the system display metrics rather than the context's.
     */
    val strokeWidth =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            StrokePx,
            Resources.getSystem().displayMetrics,
        ).toInt()

    val strokeDrawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setStroke(
            strokeWidth,
            ContextCompat.getColor(context, ViennaColorIds.vienna_background_primary),
        )
    }

    override fun draw(canvas: Canvas) {
        strokeDrawable.bounds = myBounds
        strokeDrawable.draw(canvas)
        centerDrawable?.apply {
            // Integer division: bounds 0..49 with size 20 give centre 24 and child bounds 14..34.
            // An odd size such as 21 loses a pixel, giving 20.
            val centerX = (myBounds.left + myBounds.right) / 2
            val centerY = (myBounds.top + myBounds.bottom) / 2
            setBounds(
                centerX - centerDrawableSize / 2,
                centerY - centerDrawableSize / 2,
                centerX + centerDrawableSize / 2,
                centerY + centerDrawableSize / 2,
            )
            draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity(): Int = PixelFormat.OPAQUE

    override fun onBoundsChange(bounds: Rect) {
        this.myBounds = bounds
    }

    private companion object {
        const val StrokePx = 2f
    }
}
