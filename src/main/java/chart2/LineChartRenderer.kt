/*
 * Draws a line data set as a smooth path, puts dots at entries that carry marker data, and marks
 * highlights. P builds path A from entries t.b to t.b + t.d and collects screen points into
 * markerPoints for entries whose payload is a ChartCandle with markerInfo. It then draws the path
 * and the dots. When there are two or more highlights, the parts outside the span between the
 * first two are drawn at alpha 31. H puts a dot on each highlighted entry. P swaps the colors of
 * the two circle paints while it draws and restores colors and alphas before returning, so later
 * draws start from the defaults.
 */
package chart2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import bf.a_2

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import jf.n_2

import kf.h_2
import kf.i_2

import app.resources8.ViennaColorIds

import ru.telvoro.charts.v2.view.line.LineChartViewV2
import app.chart3.ChartCandle
import androidx.core.content.ContextCompat

class LineChartRenderer(
    val chart: LineChartViewV2,
    animator: a_2,
    viewPortHandler: i_2
) : n_2(chart, animator, viewPortHandler) {

    /**
     * Highlight dots are larger than marker dots. Each dot is an outer circle in
     * circleBackgroundPaint with an inner circle in circleForegroundPaint on top.
     */
    val highlightOuterRadius = h_2.c(6f)
    val highlightInnerRadius = h_2.c(4f)
    val pointOuterRadius = h_2.c(5f)
    val pointInnerRadius = h_2.c(3f)
    /**
     * These colors are the defaults H draws with. P inverts them for marker dots and then sets
     * them back.
     */
    val circleBackgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(chart.context, ViennaColorIds.vienna_background_alt_primary)
    }
    val circleForegroundPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(chart.context, ViennaColorIds.vienna_text_and_icons_primary)
    }
    /**
     * Points in pixel positions, cleared and refilled on every P call.
     */
    val markerPoints = ArrayList<kf.c_2>()

    override fun H(canvas: Canvas, indices: Array<out gf.c_2>) {
        val lineData = (v as LineDataProvider).lineData
        indices.forEach { highlight ->
            val set = lineData.b(highlight.f) as ILineDataSet?
            if (set == null || !set.C()) return@forEach
            val entry = set.S(highlight.a, highlight.b)
            if (!L(entry, set)) return@forEach
            val transformer = v.a(set.N())
            // The point's p and q serve as pixel x and y for the stored highlight position and the
            // dot.
            val yPoint = transformer.o(entry.a(), entry.b() * 1f)
            val centerX = yPoint.p.toFloat()
            val centerY = yPoint.q.toFloat()
            highlight.h = centerX
            highlight.i = centerY
            // M is called first, so the dot is drawn over whatever M draws.
            M(canvas, centerX, centerY, set)
            drawPoint(canvas, yPoint, highlightOuterRadius, highlightInnerRadius)
        }
    }

    override fun P(canvas: Canvas, dataSet: ILineDataSet) {
        // An empty set returns before any paint or path state changes.
        if (dataSet.entryCount < 1) {
            return
        }
        q.strokeWidth = dataSet.H()
        q.pathEffect = null
        val trans = v.a(dataSet.N())
        t.f(v, dataSet)
        // A is built from raw entry values a() and b(). trans.s(A) is applied only after B has
        // copied it.
        A.reset()
        markerPoints.clear()
        // A curve needs at least two points, so t.d must be at least 1. Otherwise A stays empty
        // and no markers are collected.
        if (t.d >= 1) {
            val size = t.b + t.d
            var cur = dataSet.g(t.b).also { previous ->
                A.moveTo(previous.a(), previous.b() * 1f)
            }
            var j = t.b + 1
            while (j <= size) {
                val nextPoint = dataSet.g(j)
                // Both control points sit at the horizontal midpoint and keep the start and end y
                // values, so each segment leaves and arrives flat. For example, cur (0, 10) and
                // next (4, 20) give the controls (2, 10) and (2, 20).
                val cpx = cur.a() + (nextPoint.a() - cur.a()) / 2f
                A.cubicTo(
                    /* x1 = */ cpx,
                    /* y1 = */ cur.b() * 1f,
                    /* x2 = */ cpx,
                    /* y2 = */ nextPoint.b() * 1f,
                    /* x3 = */ nextPoint.a(),
                    /* y3 = */ nextPoint.b() * 1f
                )
                cur = nextPoint
                val markerEntry = dataSet.g(j)
                // Marker positions are transformed at once, unlike A, because drawPoint uses them
                // directly as pixel coordinates.
                if ((markerEntry.p as? ChartCandle)?.markerInfo != null) {
                    markerPoints.add(v.a(dataSet.N()).o(
                            /* x = */ markerEntry.a(),
                            /* y = */ markerEntry.b() * 1f
                        )
                    )
                }
                j++
            }
        }
        if (dataSet.Y()) {
            B.reset()
            // B gets A's segments before trans.s(A) runs, and is then passed to O with the
            // transformer.
            B.addPath(A)
            O(y, dataSet, B, trans, t)
        }
        trans.s(A)
        q.apply {
            color = dataSet.O()
            style = Paint.Style.STROKE
        }
        // Marker dots use the two paints' colors swapped compared with highlight dots. The end of
        // P swaps them back.
        circleBackgroundPaint.color = ContextCompat.getColor(chart.context, ViennaColorIds.vienna_text_and_icons_primary)
        circleForegroundPaint.color = ContextCompat.getColor(chart.context, ViennaColorIds.vienna_background_alt_primary)
        // The chart's highlights are read only when C() is true, and only the first two are used.
        val highlights = if (dataSet.C()) chart.getHighlighted() else null
        if (highlights != null && highlights.size >= 2) {
            // The pair is ordered by a, and their c values then serve as the clip bounds in screen
            // x.
            val (left, right) = if (highlights[0].a > highlights[1].a) {
                highlights[1] to highlights[0]
            } else {
                highlights[0] to highlights[1]
            }
            // The path outside the highlighted range is drawn dimmed.
            val contentRect = (o as i_2).b
            // Three clipped draws cover the width: full alpha 255 between the highlights, and 31
            // (about 12%) outside them.
            drawClippedPath(A, contentRect.left, left.c, 31)
            drawClippedPath(A, left.c, right.c, 255)
            drawClippedPath(A, right.c, contentRect.right, 31)
            markerPoints.forEach { point ->
                circleBackgroundPaint.alpha = if (point.p < left.c || point.p > right.c) 31 else 255
                drawPoint(y, point, pointOuterRadius, pointInnerRadius)
            }
        } else {
            y.drawPath(A, q)
            markerPoints.forEach { drawPoint(y, it, pointOuterRadius, pointInnerRadius) }
        }
        // Restores alpha, path effect and colors so later draws, including H, start from the
        // defaults.
        q.alpha = 255
        q.pathEffect = null
        circleBackgroundPaint.color = ContextCompat.getColor(chart.context, ViennaColorIds.vienna_background_alt_primary)
        circleForegroundPaint.color = ContextCompat.getColor(chart.context, ViennaColorIds.vienna_text_and_icons_primary)
        circleBackgroundPaint.alpha = 255
        circleForegroundPaint.alpha = 255
    }

    fun drawPoint(canvas: Canvas, point: kf.c_2, outerRadius: Float, innerRadius: Float) {
        canvas.drawCircle(
            /* cx = */ point.p.toFloat(),
            /* cy = */ point.q.toFloat(),
            /* radius = */ outerRadius,
            /* paint = */ circleBackgroundPaint
        )
        canvas.drawCircle(
            /* cx = */ point.p.toFloat(),
            /* cy = */ point.q.toFloat(),
            /* radius = */ innerRadius,
            /* paint = */ circleForegroundPaint
        )
    }

    /**
     * save and restore bracket the clip so it does not limit later drawing on y. The clip covers
     * the full content height between left and right.
     */
    fun drawClippedPath(path: Path, left: Float, right: Float, alpha: Int) {
        q.alpha = alpha
        y.save()
        val rect = (o as i_2).b
        y.clipRect(/* left = */ left, /* top = */ rect.top, /* right = */ right, /* bottom = */ rect.bottom)
        y.drawPath(path, q)
        y.restore()
    }
}
