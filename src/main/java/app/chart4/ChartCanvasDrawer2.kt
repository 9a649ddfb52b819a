/*
 * Draws one of two charts onto a Compose DrawScope, and each instance is itself a DrawScope
 * function so it can be handed straight to a Canvas as onDraw. Which chart is drawn depends on the
 * private kind tag, and the secondary constructor that is called sets it. The untyped data field
 * holds a year list or a goal chart state and is cast back inside invoke. The years chart places
 * everything at fixed dp offsets and calls ChartRenderer for its axes, labels, line and curve. The
 * goal chart measures its y and x labels first, because those sizes fix the plot rectangle used by
 * the guide lines, the reference line and the goal curve.
 */
package app.chart4

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import app.norsara.ui.GoalChartComposables
import ru.telvoro.pririnix.presentation.model.card.GoalCardState

/**
 * Canvas drawing for the years chart (kind 0) and the goal card chart (kind 1).
 * In the goal card chart [textColor] colours the curve and [lineColor] the labels.
 */
class ChartCanvasDrawer2 private constructor(
    private val kind: Int,
    private val color: Color,
    private val data: Any,
    private val measurer: TextMeasurer,
    private val textColor: Color,
    private val dotColor: Color,
    private val lineColor: Color,
) : (DrawScope) -> Unit {

    /**
     * Years chart entry point; it sets kind 0 and stores the year list as data.
     */
    constructor(
        color: Color,
        years: List<String>,
        measurer: TextMeasurer,
        textColor: Color,
        dotColor: Color,
        lineColor: Color,
    ) : this(0, color, years, measurer, textColor, dotColor, lineColor)

    /**
     * Goal chart entry point; it sets kind 1. Its parameter order differs from the years
     * constructor (dotColor before measurer, lineColor last), so positional callers must follow
     * this order.
     */
    constructor(
        chart: GoalCardState.Content.Chart,
        color: Color,
        textColor: Color,
        dotColor: Color,
        measurer: TextMeasurer,
        lineColor: Color,
    ) : this(1, color, chart, measurer, textColor, dotColor, lineColor)

    /**
     * Keeps no state between calls; every array, path and text layout is rebuilt on each draw
     * pass.
     */
    override fun invoke(scope: DrawScope) {
        with(scope) {
            when (kind) {
                0 -> {
                    // Only the kind 0 constructor passes a List<String>, so this cast matches what
                    // was stored.
                    val years = data as List<String>
                    // vertical offsets of the three levels
                    val bottomCurve = FloatArray(3)
                    // horizontal positions of the year labels
                    val topFunction = FloatArray(3)

                    val widthPx = size.width
                    // Reserves a 20dp strip at the bottom; on the 200dp canvas set up by
                    // SavingsYearsChart this leaves 180dp of drawing height.
                    val heightPx = size.height - 20.dp.toPx()
                    // The first label starts at the axis inset, the second at half of (width minus
                    // inset), and the third sits axisWidth from the right edge; on a 360dp-wide
                    // canvas the third is at 306dp.
                    topFunction[0] = ChartRenderer.axisInset.dp.toPx()
                    topFunction[1] = (widthPx - ChartRenderer.axisInset.dp.toPx()) / 2f
                    topFunction[2] = widthPx - SavingsYearsChart.axisWidth.dp.toPx()
                    val xStarts = listOf(
                        topFunction[0],
                        topFunction[1],
                        topFunction[2]
                    )

                    bottomCurve[0] = 0f
                    // The levels sit 0, 38dp and 127dp above the baseline; index 1 is the middle
                    // level and index 2 the top level.
                    bottomCurve[1] = 38.dp.toPx()
                    bottomCurve[2] = 127.dp.toPx()

                    val yStarts = listOf(bottomCurve[0], bottomCurve[1], bottomCurve[2])
                    val lineLength = SavingsYearsChart.axisWidth.dp.toPx()
                    ChartRenderer.drawAxes(this, color, widthPx, heightPx, lineLength)

                    ChartRenderer.drawXLabels(this, years, xStarts, heightPx, measurer, textColor)

                    // This 6dp value is used as the radius of the middle-level dot, not as a gap.
                    val labelGap = 6.dp.toPx()
                    val rightEdgePx = widthPx - SavingsYearsChart.axisWidth.dp.toPx()
                    // Marks the middle level at the right edge; its y is measured up from heightPx
                    // minus bottomInset.
                    drawCircle(
                        color = dotColor,
                        radius = labelGap,
                        center = Offset(
                            rightEdgePx,
                            heightPx - ChartRenderer.bottomInset.dp.toPx() - yStarts[1]
                        )
                    )

                    // Draws the middle level's line with the same right offset and 38dp level as
                    // the dot above.
                    ChartRenderer.drawLinearFunction(
                        widthPx,
                        heightPx,
                        SavingsYearsChart.axisWidth.dp.toPx(),
                        yStarts[1],
                        color, dotColor, this
                    )

                    // The top-level dot is offset by dotRadius, not by bottomInset as the middle
                    // dot is.
                    drawCircle(
                        color = dotColor,
                        radius = 6.dp.toPx(),
                        center = Offset(
                            widthPx - SavingsYearsChart.axisWidth.dp.toPx(),
                            heightPx - yStarts[2] - ChartRenderer.dotRadius.dp.toPx()
                        )
                    )

                    // drawCurve takes height before width, the reverse of drawLinearFunction's
                    // argument order.
                    ChartRenderer.drawCurve(
                        heightPx,
                        widthPx,
                        SavingsYearsChart.axisWidth.dp.toPx(),
                        yStarts[2],
                        color, dotColor, this
                    )

                    // value pills to the right of the level markers
                    drawRoundRect(
                        color = lineColor,
                        topLeft = Offset(
                            ChartRenderer.dotRadius.dp.toPx() * 2 + (widthPx - SavingsYearsChart.axisWidth.dp.toPx()),
                            heightPx - yStarts[2] - ChartRenderer.dotRadius.dp.toPx() - 6.dp.toPx()
                        ),
                        size = Size(SavingsYearsChart.axisWidth.dp.toPx() / 1.5f, 12.dp.toPx()),
                        cornerRadius = CornerRadius(8.dp.toPx(), 8.dp.toPx())
                    )
                    // Each pill starts two dot radii right of the marker column and is axisWidth /
                    // 1.5 = 36dp wide by 12dp tall; its top is 6dp above the level's reference y,
                    // so that y falls at the pill's vertical centre.
                    drawRoundRect(
                        color = lineColor,
                        topLeft = Offset(
                            ChartRenderer.dotRadius.dp.toPx() * 2 + (widthPx - SavingsYearsChart.axisWidth.dp.toPx()),
                            heightPx - yStarts[1] - ChartRenderer.dotRadius.dp.toPx() - 6.dp.toPx()
                        ),
                        size = Size(SavingsYearsChart.axisWidth.dp.toPx() / 1.5f, 12.dp.toPx()),
                        cornerRadius = CornerRadius(8.dp.toPx(), 8.dp.toPx())
                    )
                    // This pill sits with its bottom edge on heightPx minus bottomInset, the
                    // chart's baseline.
                    drawRoundRect(
                        color = lineColor,
                        topLeft = Offset(
                            ChartRenderer.dotRadius.dp.toPx() * 2 + (widthPx - SavingsYearsChart.axisWidth.dp.toPx()),
                            heightPx - ChartRenderer.bottomInset.dp.toPx() - 12.dp.toPx()
                        ),
                        size = Size(SavingsYearsChart.axisWidth.dp.toPx() / 1.5f, 12.dp.toPx()),
                        cornerRadius = CornerRadius(8.dp.toPx(), 8.dp.toPx())
                    )
                }
                else -> {
                    // Only the kind 1 constructor stores a GoalCardState chart, so the cast
                    // matches.
                    val chart = data as GoalCardState.Content.Chart

                    val widthPx = size.width
                    val heightPx = size.height
                    val labelPadding = 4.dp.toPx()
                    // maxYWidth ends as the widest y label, and it reserves a strip on the right
                    // that the plot must not enter.
                    var maxYWidth = 0f
                    // Becomes the top of the plot area: the height of the label at index 2 or
                    // later. It stays 0 if there are fewer than three y labels.
                    var yEnds = 0f
                    chart.ySums
                        .forEachIndexed { index, text ->
                            val textLayout = measurer.measure(AnnotatedString(text), TextStyle.Default)
                            val textHeight = textLayout.size.height
                            val textWidth = textLayout.size.width.toFloat()

                            if (textWidth > maxYWidth) {
                                maxYWidth = textWidth
                            }

                            // Here xStart is a distance up from the bottom edge. Index 0 sits just
                            // above the bottom, index 1 near mid-height, and every later index
                            // lands at the top, with its text top at -labelPadding.
                            val xStart = if (index == 0) {
                                GoalChartComposables.chartSpacingSmall.toPx() + textHeight
                            } else if (index == 1) {
                                heightPx / 2f + textHeight
                            } else {
                                yEnds = textHeight.toFloat()
                                heightPx
                            }

                            // Every y label is right-aligned to the canvas edge.
                            drawText(
                                textLayout,
                                lineColor,
                                Offset(
                                    widthPx - textWidth,
                                    heightPx - xStart - labelPadding
                                )
                            )
                        }

                    // The middle date is centred only when there are exactly three dates.
                    val hasMiddleDate = chart.xDates.size == 3
                    var maxXWidth = 0f
                    chart.xDates
                        .forEachIndexed { index, text ->
                            val textLayout = measurer.measure(AnnotatedString(text), TextStyle.Default)
                            val textWidth = textLayout.size.width
                            val textHeight = textLayout.size.height

                            // Index 0 is pinned left. In the else branch, index 1 without a
                            // three-date list and every later index are right-aligned against the
                            // y-label strip. maxXWidth becomes the bottom strip's height, and it
                            // stays 0 when there are fewer than two dates.
                            val xStart = if (index == 0) {
                                0f
                            } else if (index == 1 && hasMiddleDate) {
                                (widthPx - textWidth - maxYWidth) / 2f
                            } else {
                                maxXWidth = GoalChartComposables.chartLabelSpacing.toPx() + textHeight
                                widthPx - textWidth - maxYWidth
                            }

                            // Each x label is drawn with its bottom on the canvas bottom.
                            drawText(
                                textLayout,
                                lineColor,
                                Offset(xStart, heightPx - textHeight)
                            )
                        }

                    // yStarts is the plot baseline, lineLength the plot height and xEnds the
                    // plot's right edge. For example, heightPx 300, maxXWidth 40 and yEnds 20 give
                    // a baseline of 260 and a height of 240.
                    val yStarts = heightPx - maxXWidth
                    val lineLength = yStarts - yEnds
                    val xEnds = widthPx - maxYWidth

                    // Dashes are 5px on and 4px off, in raw pixels rather than dp.
                    val dashedEffect = PathEffect.dashPathEffect(
                        floatArrayOf(5f, 4f),
                        phase = 0f
                    )

                    // dashed guide lines
                    val middleY = lineLength / 2 + yEnds
                    // The guide lines span the full canvas width, label strip included; with the
                    // numbers above the middle line sits at 140.
                    drawLine(
                        color = color,
                        start = Offset(0f, middleY),
                        end = Offset(widthPx, middleY),
                        strokeWidth = GoalChartComposables.chartStrokeWidth.toPx(),
                        pathEffect = dashedEffect
                    )
                    drawLine(
                        color = color,
                        start = Offset(0f, yEnds),
                        end = Offset(widthPx, yEnds),
                        strokeWidth = GoalChartComposables.chartStrokeWidth.toPx(),
                        pathEffect = dashedEffect
                    )

                    // straight reference line
                    val controlPoint = Path().apply {
                        // Runs from the plot's bottom-left to its top-right corner.
                        moveTo(0f, yStarts)
                        lineTo(xEnds, yEnds)
                    }
                    drawPath(
                        controlPoint,
                        color,
                        style = Stroke(width = 3f, cap = StrokeCap.Round, join = StrokeJoin.Round)
                    )

                    // goal curve
                    val function = Path().apply {
                        // xDots and yDots are fractions of the plot: x = point * xEnds and y =
                        // yEnds + lineLength * (1 - yDot). With the numbers above, yDot 0.25 maps
                        // to 20 + 240 * 0.75 = 200. yDots needs at least as many entries as xDots,
                        // or the index lookup throws.
                        moveTo(0f, yStarts)
                        chart.xDots.forEachIndexed { index, point ->
                            lineTo(
                                point * xEnds,
                                lineLength - chart.yDots[index] * lineLength + yEnds
                            )
                        }
                    }
                    // The curve is drawn over the reference line and guide lines because it comes
                    // after them.
                    drawPath(
                        function,
                        textColor,
                        style = Stroke(width = 5f, cap = StrokeCap.Round, join = StrokeJoin.Round)
                    )

                    // start point
                    drawCircle(
                        color = dotColor,
                        radius = GoalChartComposables.chartDotSize.toPx(),
                        center = Offset(0f, yStarts)
                    )
                    // Draws a 3dp ring in the curve colour over the filled dot at the start point.
                    drawCircle(
                        color = textColor,
                        radius = 3.dp.toPx(),
                        center = Offset(0f, yStarts),
                        style = Stroke(width = 2.5.dp.toPx(), cap = StrokeCap.Round)
                    )

                    // end point
                    val lastPointX = chart.xDots.last() * xEnds
                    // last() throws on an empty list, so this needs non-empty xDots and yDots; it
                    // maps the point with the same formula as the curve.
                    val lastPointY = lineLength - chart.yDots.last() * lineLength + yEnds
                    drawCircle(
                        color = textColor,
                        radius = GoalChartComposables.chartDotSize.toPx(),
                        center = Offset(lastPointX, lastPointY)
                    )
                }
            }
        }
    }
}
