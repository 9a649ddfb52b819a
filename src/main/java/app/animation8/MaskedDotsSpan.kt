/*
 * Draws text as a row of cells, each dotWidth wide: '●' becomes a filled circle and other
 * characters become centred glyphs. getSize reserves exactly the cells that draw fills.
 * colorRanges must cover every index before drawing, or draw throws.
 */
package app.animation8

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.style.ReplacementSpan

class MaskedDotsSpan(
    private val dotWidth: Int
) : ReplacementSpan() {
    private val maskChars = charArrayOf('1')
    private val bounds = Rect()
    var colorRanges: List<ColorRange> = emptyList()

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
        val widths = FloatArray(text.length).also { paint.getTextWidths(text.toString(), it) }

        // Only the height of the '1' glyph matters: circles are lifted by half of it so they sit
        // mid-height above the baseline.
        paint.getTextBounds(maskChars, 0, maskChars.size, bounds)

        val stringLength = end - start
        // single throws unless exactly one ColorRange covers the index, so ranges must neither
        // overlap nor leave gaps.
        repeat(stringLength) { index ->
            val masterColor = colorRanges.single { it.range.first <= index && it.range.last >= index }
            paint.color = masterColor.color
            // Mask characters are drawn as filled circles centred in their cell
            if (text[index] == '●') {
                with(canvas) {
                    // With dotWidth 20, index 2 centres at x + 50; textSize 40 gives radius 9.6.
                    val xPos = (
                            x +
                                    index * dotWidth +
                                    dotWidth / 2
                            )
                    val yPos = (y - bounds.height() / 2f)
                    val radius = (paint.textSize * 0.48f) / 2

                    drawCircle(
                        xPos,
                        yPos,
                        radius,
                        paint,
                    )
                }
            } else {
                // Centres the glyph in its cell: a 12 px digit in a 20 px cell starts 4 px in.
                val dotPosX = (dotWidth - widths[index]) / 2
                canvas.drawText(
                    text,
                    (start + index),
                    (start + index + 1),
                    x + index * dotWidth + dotPosX,
                    y.toFloat(),
                    paint,
                )
            }
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        val stringLength = end - start

        return dotWidth * stringLength
    }
}
