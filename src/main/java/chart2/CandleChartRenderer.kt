/*
 * Draws candlestick data onto a Canvas for CandleChartView by overriding two members of e_2. N
 * runs t.f(v, dataSet), walks the entries from t.b to t.b + t.d, and fills wickCoordinates with
 * two shadow segments and bodyCoordinates with a rectangle for each one. It passes both arrays
 * through the transformer, then draws the lines and a rounded body in colors chosen by comparing
 * open and close. H draws a vertical guide through each highlighted candle, broken around the
 * candle's high-low span. The path and both arrays are reused buffers that are overwritten for
 * every entry.
 */
package chart2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import bf.a_2

import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet

import jf.e_2

import kf.h_2
import kf.i_2

import ru.telvoro.charts.v2.view.candle.CandleChartView

class CandleChartRenderer(
    chart: CandleChartView,
    animator: a_2,
    viewPortHandler: i_2
) : e_2(chart, animator, viewPortHandler) {

    /**
     * Reset and rebuilt for each highlight in H.
     */
    val wickPath = Path()
    /**
     * All three are h_2.c of the companion constants, computed once at construction. bodyInset and
     * wickGap are added after the transformer has run, so they apply in drawn coordinates, not
     * data units.
     */
    val bodyCornerRadius = h_2.c(COE_CORNER_RADIUS)
    val bodyInset = h_2.c(WIDTH_PERCENT)
    val wickGap = h_2.c(HIGHLIGHT_GAP)
    /**
     * Four x/y pairs, which make two line segments for canvas.drawLines. setLineCoordinates fills
     * them.
     */
    val wickCoordinates = FloatArray(8)
    /**
     * Left, top, right and bottom of the body, in the order x1, y1, x2 and y2 read them.
     */
    val bodyCoordinates = FloatArray(4)

    override fun H(canvas: Canvas, indices: Array<gf.c_2>) {
        val candleData = (v as CandleDataProvider).candleData
        indices.forEach { highlight ->
            val set = candleData.b(highlight.f) as ICandleDataSet?
            if (set == null || !set.C()) return@forEach
            val entry = set.S(highlight.a, highlight.b)
            if (!L(entry, set)) return@forEach
            val transformer = v.a(set.N())
            // x is entry.q - 0.5, the same centre N uses for the body, and y is the midpoint of
            // entry.s and entry.r. For example, q = 10, r = 110 and s = 100 give the point (9.5,
            // 105).
            val yPoint = transformer.o(entry.q - .5f, ((entry.s * 1f + entry.r * 1f) / 2f))
            val centerX = yPoint.p.toFloat()
            val centerY = yPoint.q.toFloat()
            // The computed position is stored in the highlight before anything is drawn.
            highlight.h = centerX
            highlight.i = centerY
            r.color = set.c0()
            r.strokeWidth = set.T()
            // Clears any path effect left on r, so the guide is drawn solid.
            r.pathEffect = null
            val highY = transformer.o(0f, entry.r * 1f).q
            val lowY = transformer.o(0f, entry.s * 1f).q
            // The guide spans the full content height but has a break from highY - wickGap to lowY
            // + wickGap, so it stops wickGap short of the candle at each end.
            wickPath.apply {
                reset()
                moveTo(centerX, (o as i_2).b.top)
                lineTo(centerX, highY.toFloat() - wickGap)
                moveTo(centerX, lowY.toFloat() + wickGap)
                lineTo(centerX, (o as i_2).b.bottom)
            }
            canvas.drawPath(wickPath, r)
        }
    }

    override fun N(canvas: Canvas, dataSet: ICandleDataSet) {
        val transformer = v.a(dataSet.N())
        // spaceX is subtracted from both half-widths of the body, which narrows it on each side.
        val spaceX = dataSet.W()
        t.f(v, dataSet)
        q.strokeWidth = dataSet.R()
        // The range includes both ends, and null entries are skipped.
        for (j in t.b..(t.b + t.d)) {
            val e = dataSet.g(j) ?: continue
            // Despite its name, left is the candle's centre x. With q = 10 and spaceX = 0.1, the
            // body below spans 9.1 to 9.9.
            val left = e.q - 0.5f
            val open = e.u
            val close = e.t
            val high = e.r
            val low = e.s
            wickCoordinates.setLineCoordinates(
                x = left,
                high = high * 1f,
                low = low * 1f,
                open = open * 1f,
                close = close * 1f
            )
            transformer.u(wickCoordinates)
            // draw the lines
            q.color = when {
                // The direction picks the color: open above close, below close, or equal to it
                // each read a different data set getter. The body repeats the same choice.
                open > close -> dataSet.E()
                open < close -> dataSet.n()
                else -> dataSet.Q()
            }
            q.style = Paint.Style.STROKE
            canvas.drawLines(wickCoordinates, q)
            bodyCoordinates.setRectCoordinates(
                left = left - 0.5f + spaceX,
                top = close * 1f,
                right = left + 0.5f - spaceX,
                bottom = open * 1f
            )
            transformer.u(bodyCoordinates)
            when {
                open > close -> {
                    q.color = dataSet.E()
                    // Rising and falling bodies take their style from the data set, but equal open
                    // and close always fill.
                    q.style = dataSet.U()
                }
                open < close -> {
                    q.color = dataSet.n()
                    q.style = dataSet.w()
                }
                else -> {
                    q.color = dataSet.Q()
                    q.style = Paint.Style.FILL
                    // When open equals close the body has zero height. Index 1 is lowered and
                    // index 3 raised by bodyInset, after transforming, which gives a bar 2 *
                    // bodyInset tall.
                    bodyCoordinates[1] -= bodyInset
                    bodyCoordinates[3] += bodyInset
                }
            }
            canvas.drawRoundRect(
                /* left = */ bodyCoordinates.x1(),
                /* top = */ bodyCoordinates.y1(),
                /* right = */ bodyCoordinates.x2(),
                /* bottom = */ bodyCoordinates.y2(),
                /* rx = */ bodyCornerRadius,
                /* ry = */ bodyCornerRadius,
                /* paint = */ q
            )
        }
    }

    // Shadow lines run from the high to the top of the body and from the low to its bottom.
    private fun FloatArray.setLineCoordinates(
        x: Float,
        high: Float,
        low: Float,
        open: Float,
        close: Float
    ) {
        set(0, x)
        set(2, x)
        set(4, x)
        set(6, x)
        // In each branch the first segment runs from high to the larger of open and close, and the
        // second from low to the smaller. With open 105, close 100, high 110 and low 95, the
        // segments are 110–105 and 95–100. When open equals close, open is used for both ends.
        if (open > close) {
            set(1, high)
            set(3, open)
            set(5, low)
            set(7, close)
        } else if (open < close) {
            set(1, high)
            set(3, close)
            set(5, low)
            set(7, open)
        } else {
            set(1, high)
            set(3, open)
            set(5, low)
            set(7, open)
        }
    }

    /**
     * Writes left, top, right, bottom into indices 0 to 3, matching the x1, y1, x2 and y2 getters.
     */
    private fun FloatArray.setRectCoordinates(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        set(0, left)
        set(1, top)
        set(2, right)
        set(3, bottom)
    }

    private fun FloatArray.x1(): Float = get(0)

    private fun FloatArray.x2(): Float = get(2)

    private fun FloatArray.y1(): Float = get(1)

    private fun FloatArray.y2(): Float = get(3)

    private companion object {
        // Passed through h_2.c to become bodyInset, wickGap and bodyCornerRadius respectively.
        const val WIDTH_PERCENT = 1f
        const val HIGHLIGHT_GAP = 2f
        const val COE_CORNER_RADIUS = 1.5f
    }
}
