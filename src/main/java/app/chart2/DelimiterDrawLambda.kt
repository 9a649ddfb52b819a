/*
 * Each line's two end points are built as packed Long offsets: the float bits of x go in the upper
 * 32 bits and those of y in the lower 32. These are passed to DrawScope.O1 with the colour, stroke
 * width and an optional path effect. In case 0 and the default case, a line is drawn only when
 * selected is true; cases 1 and 2 hand everything to the border helpers.
 */
package app.chart2

import android.graphics.DashPathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.graphics.PlatformPathEffect
import ru.telvoro.brivilix3.presentation.chat.ui.component.drawChatInputBorder
import ru.telvoro.brivilix3.presentation.premium.ui.component.drawPremiumInputBorder

/**
 * Отрисовка линий; вариант выбирается по caseIndex:
 *   0 — пунктирная вертикальная линия поверх содержимого,
 *   1, 2 — отрисовка полей ввода чата,
 *   иначе — сплошная линия по нижнему краю.
 */
class DelimiterDrawLambda(
    val caseIndex: Int,
    val color: Long,
    val selected: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = p1 as ContentDrawScope
                // A0 is called before the selected check, so case 0 runs it whether or not a line
                // is drawn.
                scope.A0()
                if (selected) {
                    val dash = scope.B1(3f)
                    val strokeWidth = scope.B1(1f)
                    val start = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
                    val lineLength = scope.B1(188f)
                    // Start (0, 0) and end (0, lineLength) share the same x, so the line is
                    // vertical. Equal on and off intervals with phase 0 make it begin with a dash.
                    val end = (0f.toRawBits().toLong() shl 32) or (0xffffffffL and lineLength.toRawBits().toLong())
                    val intervals = floatArrayOf(dash, dash)
                    val pathEffect = PlatformPathEffect(DashPathEffect(intervals, 0f))
                    DrawScope.O1(scope, color, start, end, strokeWidth, 1, pathEffect, 448)
                }
                Unit
            }
            1 -> drawPremiumInputBorder(selected, color, p1 as DrawScope)
            2 -> drawChatInputBorder(selected, color, p1 as DrawScope)
            else -> {
                val scope = p1 as DrawScope
                if (selected) {
                    val strokeWidth = scope.B1(0.75f)
                    // y is the float from the low 32 bits of scope.b() minus the stroke width, and
                    // the end x is the float from its high 32 bits, giving a horizontal line that
                    // starts at x 0.
                    val y = Float.fromBits((scope.b() and 0xffffffffL).toInt()) - strokeWidth
                    val start = (0f.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    val end = (Float.fromBits((scope.b() shr 32).toInt()).toRawBits().toLong() shl 32) or
                            (y.toRawBits().toLong() and 0xffffffffL)
                    DrawScope.O1(scope, color, start, end, strokeWidth, 0, null, 496)
                }
                Unit
            }
        }
    }
}
