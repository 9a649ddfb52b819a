package app.animation.values

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import ru.telvoro.alrazo.widget.ViennaIconedText

/**
 * Draws the icon of a ViennaIconedText in place of the character it covers, at the view's icon
 * size (the drawable's own width when that size is 0) and centred on the line.
 */
class TrailingIconSpan(
    private val drawable: Drawable,
    private val iconedText: ViennaIconedText,
) : ReplacementSpan() {

    private val iconSize: Int
        get() = iconedText.iconSize.takeIf { it > 0 } ?: drawable.intrinsicWidth

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int = iconSize

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val size = iconSize
        drawable.setBounds(0, 0, size, size)
        canvas.save()
        canvas.translate(x, top + (bottom - top - size) / 2f)
        drawable.draw(canvas)
        canvas.restore()
    }
}
