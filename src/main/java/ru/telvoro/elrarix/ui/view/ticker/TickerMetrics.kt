package ru.telvoro.elrarix.ui.view.ticker

import android.text.TextPaint

class TickerMetrics(
    val textPaint: TextPaint
) {
    /** The height of the characters drawn, as measured by the [TextPaint]. */
    var textHeight: Float

    /** The "ascent" (distance from baseline to top of text). */
    var baseline: Float

    /**
     * Cleared only in init; widths reflect the paint settings at first measurement.
     */
    val charWidthCache = HashMap<Char, Float>(256)

    var direction = TickerView.ScrollingDirection.ANY

    init {
        charWidthCache.clear()

        val metrics = textPaint.getFontMetrics()
        textHeight = metrics.bottom - metrics.top
        // Font metrics top is negative (above the baseline), so negating it gives the ascent.
        baseline = -metrics.top
    }

    /** Return the measured width of the given character, fetching from cache if possible. */
    fun measureChar(c: Char): Float {
        // The null char has width 0 so empty columns collapse; it is never cached.
        if (c.code == 0) return 0f

        var width: Float? = charWidthCache[c]
        if (width == null) {
            width = textPaint.measureText(c.toString())
            charWidthCache[c] = width!!
        }

        return width
    }
}
