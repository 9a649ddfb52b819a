/*
 * Draws a drawable resource inline in text at a fixed 12 dp square and shifts it vertically
 * according to VerticalAlign. getSize widens the line metrics so the taller of font and drawable
 * is centred, and reports the drawable width plus optional padding as the advance. draw then
 * places the drawable relative to the line bottom. Both reach the drawable through getDrawable,
 * which reloads the resource and sets its bounds on every call.
 */
package spans

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.DynamicDrawableSpan
import android.graphics.drawable.Drawable
import kotlin.math.max
import ru.telvoro.uiext.dpToPx

class VerticalAlignSpan(
    private val context: Context,
    private val drawableRes: Int,
    private val horizontalPadding: Int?,
    private val verticalAlign: VerticalAlign
) : DynamicDrawableSpan() {

    /**
     * Size in dp, turned into pixels by toPixels; a null size would fall back to the drawable's
     * intrinsic size.
     */
    private val width: Int? = 12
    private val height: Int? = width

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Saving and restoring keeps the translate from shifting whatever is drawn after this
        // span.
        canvas.save()
        val drawable = drawable
        // Bottom 100 and bounds bottom 36 give 64; baseline with descent 8 lifts it to 56, centre
        // with font height 40 lifts it to 44, and other values keep 64.
        var transY = bottom - drawable.bounds.bottom

        transY -= when (verticalAlign) {
            VerticalAlign.ALIGN_BASELINE -> paint.fontMetricsInt.descent
            VerticalAlign.ALIGN_CENTER -> ((paint.fontMetrics.descent - paint.fontMetrics.ascent).toInt() / 2)
            else -> 0
        }

        canvas.translate(x, transY.toFloat())

        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getDrawable(): Drawable {
        // An unloadable resource throws Resources.NotFoundException instead of yielding null.
        val drawable = context.getDrawable(drawableRes)
            ?: throw Resources.NotFoundException("Drawable resource not found")

        val width: Int = this.width?.toPixels() ?: drawable.intrinsicWidth
        val height: Int? = this.height?.toPixels()
        drawable.setBounds(0, 0, width, height ?: drawable.intrinsicHeight)

        return drawable
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        val drawable = drawable
        val rect = drawable.bounds
        // With null fmi only the width is measured and the line metrics stay untouched.
        if (fmi != null) {
            val fmtPaint = paint.fontMetricsInt
            val fontHeight = fmtPaint.descent - fmtPaint.ascent
            val drHeight: Int = max(fontHeight, rect.bottom - rect.top)
            // Ascent -30, descent 10 and top -32 give fontHeight 40; a 36 px drawable keeps
            // drHeight 40, centerY becomes -12, so ascent is -32 and descent 8.
            val centerY = fmtPaint.top + fontHeight / 2

            fmi.ascent = centerY - drHeight / 2
            fmi.descent = centerY + drHeight / 2

            fmi.top = fmi.ascent
            fmi.bottom = fmi.descent
        }

        // Padding is taken in dp and added once to the advance, while null padding adds nothing.
        return rect.width() + (horizontalPadding?.toPixels() ?: 0)
    }

    /**
     * Converts dp to pixels by truncating toward zero and keeps null, so callers can fall back to
     * intrinsic sizes.
     */
    private fun Int?.toPixels(): Int? {
        val spacing = this
        return if (spacing != null) {
            context.resources.dpToPx(spacing.toFloat()).toInt()
        } else {
            null
        }
    }
}
