/*
 * Forces fixed line metrics. With ascent 20 and descent 6, each line spans 20 px above and 6 px
 * below the baseline, 26 in all, with no leading. A zero in either value leaves the font's metrics
 * untouched.
 */
package app.animation8

import android.graphics.Paint
import android.text.style.LineHeightSpan

internal class AscentDescentSpan(private val ascent: Int, private val descent: Int) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {

        if (ascent == 0 || descent == 0) return
        fm.ascent = -ascent
        fm.descent = descent
        fm.leading = 0
    }
}
