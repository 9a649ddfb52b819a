/*
 * Wraps a gradient drawable and draws an alpha mask of it underneath, moved by the style's X and Y
 * offsets. The mask is drawn only when the shadow style gives a positive radius and a colour other
 * than -1. It is built on the first draw after a bounds change and kept in shadowBitmap until the
 * next one.
 */
package ui.shadow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import app.resources8.StyleAttributes
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat
import kotlin.LazyThreadSafetyMode

/**
 * Draws a shadow built from the wrapped drawable's alpha channel beneath the drawable itself.
 */
internal class ViennaShadowDrawable(drawable: GradientDrawable, context: Context, shadowStyle: Int) :
    DrawableWrapperCompat(drawable) {

    private var shadowBitmap: Bitmap? = null
    private var dirty = true
    private val offset = IntArray(2)
    private val shadowPaint by lazy(LazyThreadSafetyMode.NONE) {
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            style = Paint.Style.FILL
        }
    }
    private val alphaPaint by lazy(LazyThreadSafetyMode.NONE) {
        Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            color = Color.WHITE
        }
    }
    private var radius: Float = 0f
    private var color: Int = 0
    private var offsetX: Int = 0
    private var offsetY: Int = 0

    init {
        // A value of -1 means no style, so radius stays 0 and draw skips the shadow. A style
        // colour of -1 is likewise treated as absent.
        if (shadowStyle != -1) {
            context.obtainStyledAttributes(shadowStyle, StyleAttributes.ViennaShadow).apply {
                radius =
                    getDimensionPixelOffset(StyleAttributes.ViennaShadow_radius, 0).toFloat()
                color = getColor(StyleAttributes.ViennaShadow_color, -1)
                offsetX = getDimensionPixelOffset(StyleAttributes.ViennaShadow_offsetX, 0)
                offsetY = getDimensionPixelOffset(StyleAttributes.ViennaShadow_offsetY, 0)
                recycle()
            }
        }
    }

    override fun draw(canvas: Canvas) {
        if (radius > 0F && color != -1) {
            if (dirty) {
                shadowBitmap = drawable?.run {
                    val bitmap = Bitmap.createBitmap(
                        this@ViennaShadowDrawable.bounds.width(),
                        this@ViennaShadowDrawable.bounds.height(),
                        Bitmap.Config.ARGB_8888
                    )
                    // The wrapped drawable is drawn at the bitmap's origin and its own bounds are
                    // put back afterwards, so the on-screen draw is unaffected.
                    val r = copyBounds()
                    val c = Canvas(bitmap)
                    setBounds(0, 0, c.width, c.height)
                    draw(c)
                    setBounds(r)

                    // extractAlpha keeps only the alpha channel and writes the mask's position
                    // into offset, which draw adds to the bounds.
                    bitmap.extractAlpha(alphaPaint, offset)
                }
                // Cleared even when no drawable is wrapped, which leaves shadowBitmap null until
                // the bounds change again.
                dirty = false
            }
            shadowBitmap?.also {
                // For example, a bounds.left of 10, an offset of 0 and an offsetX of 4 place the
                // mask at x 14.
                canvas.drawBitmap(
                    it,
                    (bounds.left + offset[0] + offsetX).toFloat(),
                    (bounds.top + offset[1] + offsetY).toFloat(),
                    shadowPaint
                )
            }
        }
        super.draw(canvas)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // A 0×0 bounds clears the flag, so the old bitmap stays cached and no empty bitmap is
        // requested.
        dirty = (bounds.width() > 0) || (bounds.height() > 0)
    }
}
