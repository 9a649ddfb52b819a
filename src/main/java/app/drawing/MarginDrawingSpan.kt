/*
 * Reserves a leading margin for wrapped text and draws a marker at the start of the spanned text.
 * The constructor fixes both the margin width and the marker offset, and getLeadingMargin reports
 * that width. drawLeadingMargin draws through PathDrawAction only on the line where the span
 * starts. While it draws, it temporarily switches the shared paint to fill.
 */
package app.drawing

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import app.graphics.DefaultStrokeStyle
import app.graphics.PaintStyle
import kotlin.NoWhenBranchMatchedException
import kotlin.math.abs
import kotlin.math.round
import kotlin.math.roundToInt

class MarginDrawingSpan(
    private val startMargin: Float,
    private val spacing: Float,
    defaultStartOffset: Float,
    val density: Density,
    lineWrapOffset: Float,
) :
    LeadingMarginSpan {

    private val startOffset = (startMargin + defaultStartOffset).roundToInt()
    /**
     * For example, startMargin 10.4 and defaultStartOffset 5 give startOffset 15, and
     * lineWrapOffset 9.6 rounds to 10. This value is then -5, so the margin is 5.
     */
    private val signedExtraIndent = lineWrapOffset.roundToInt() - startOffset

    // Only a negative difference turns into a leading margin
    private val unsignedExtraIndent = if (signedExtraIndent >= 0) 0 else abs(signedExtraIndent)

    /**
     * Same width for the first and the following lines.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return unsignedExtraIndent
    }

    override fun drawLeadingMargin(
        canvas: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        canvas ?: return
        // Vertical midpoint of the line: top 10 and bottom 30 give 20.
        val alignedTop = (top + bottom) / 2f
        // Clamped at zero, so x 12 with startOffset 15 yields 0.
        val alignedLeft = (x - startOffset).coerceAtLeast(0)

        // Text must be Spanned, and the marker is drawn only on the run that begins at the span's
        // start.
        val isFirstRun = (text as Spanned).getSpanStart(this) == start

        if (isFirstRun && p != null) {
            // Saved so the paint goes back unchanged to the text drawing.
            val originalStyle = p.style

            val markerStyle: PaintStyle = DefaultStrokeStyle
            when (markerStyle) {
                DefaultStrokeStyle -> p.style = Paint.Style.FILL
                else -> throw NoWhenBranchMatchedException()
            }

            val drawMarker = PathDrawAction(
                span = this,
                size = Size(startMargin, spacing),
                dir = dir,
                canvas = canvas,
                markerPaint = p,
                alignedLeft = alignedLeft,
                alignedTop = alignedTop,
            )

            // A NaN alpha leaves the paint's own alpha in place
            val markerAlpha = Float.NaN
            var previousAlpha: Int? = null
            if (!markerAlpha.isNaN()) {
                previousAlpha = p.alpha
                p.alpha = round(markerAlpha).toInt()
            }
            drawMarker.invoke()
            if (previousAlpha != null) {
                p.alpha = previousAlpha
            }

            p.style = originalStyle
        }
    }
}
