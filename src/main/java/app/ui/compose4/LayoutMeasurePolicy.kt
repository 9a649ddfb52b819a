/*
 * Implements three measure policies chosen by type, reading value1 and value2 as different types
 * in each. Type 0 sizes a box from an Animatable's packed value and centers the first child in it;
 * type 1 hands a layout direction to a PopupLayout and reports zero size; other types pair
 * children with rectangles from value2 and report the full constraint size.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose4

import accountsettings.SuspendBranchLambda
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.window.PopupLayout
import app.calvanor.DispatchLambda
import kotlinx.coroutines.CoroutineScope
import popup.PopupConstants
import kotlin.math.floor
import androidx.compose.ui.unit.LayoutDirection
import app.coroutines12.CoroutineLauncher
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class LayoutMeasurePolicy(
    private val type: Int,
    private val value1: Any?,
    private val value2: Any?
) : MeasurePolicy {

    override fun measure_3p2s80s(
        measureScope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        return when (type) {
            0 -> {
                // first() throws NoSuchElementException on an empty list.
                val placeable = measurables.first().i0(constraints)
                val scope = value1 as CoroutineScope
                val animatable = value2 as Animatable<Float, AnimationVector1D>
                // Every type 0 measure pass launches another coroutine.
                CoroutineLauncher.launch(scope, null, null, SuspendBranchLambda(placeable, animatable, null, 21), 3)
                // Height is the low 32 bits and width the high 32 bits, each read as Float bits
                // and truncated; width is raised to at least height, so 10 by 24 becomes 24 by 24.
                val height = Float.fromBits(((animatable.d() as i3.e_2).a and 0xFFFFFFFFL).toInt()).toInt()
                val width = Float.fromBits(((animatable.d() as i3.e_2).a shr 32).toInt()).toInt().coerceAtLeast(height)
                gr.g_2.viennaSafeLayout(measureScope, width, height, CenterPlaceLambda(placeable, width, height))
            }
            1 -> {
                (value1 as PopupLayout).setParentLayoutDirection(value2 as LayoutDirection)
                MeasureScope.A1(measureScope, 0, 0, PopupConstants.popupPlacement)
            }
            else -> {
                val contentMeasurables = measurables.filter { it.d() !is u1.g1_2 }
                // A null list leaves placeables null.
                val calculatedRects = (value2 as Function0<*>).invoke() as List<*>?

                val placeables = calculatedRects?.mapIndexedNotNull { index, element ->
                    val rect = element as i3.c_2?
                    if (rect == null) return@mapIndexedNotNull null

                    // index counts null rects too, so rect i pairs with content measurable i;
                    // fewer measurables than rects throws IndexOutOfBoundsException.
                    val markerMeasurable = contentMeasurables[index]
                    val left = rect.a
                    val top = rect.b_3
                    val right = rect.c
                    val bottom = rect.d

                    // Size is floored and position rounded: left 10.4 and right 30.9 give width 20
                    // and x 10.
                    val widthInt = floor(right - left).toInt()
                    val heightInt = floor(bottom - top).toInt()
                    val placeable = markerMeasurable.i0(d5.b.b(widthInt, heightInt, 5))

                    val leftInt = Math.round(left)
                    val topInt = Math.round(top)
                    // x in the high 32 bits, y in the low 32 bits
                    val offset = (topInt.toLong() and 0xFFFFFFFFL) or (leftInt.toLong() shl 32)

                    Pair(placeable, d5.i_2(offset))
                }

                // Measurables whose d() is a u1.g1_2 go to sb.a_2.d with value1.
                val markedMeasurables = measurables.filter { it.d() is u1.g1_2 }
                val markedPlaceables = sb.a_2.d(markedMeasurables, value1 as Function0<*>)

                // The size reported is the maximum constraints, regardless of the children.
                MeasureScope.A1(
                    measureScope,
                    constraints.maxWidth,
                    constraints.maxHeight,
                    DispatchLambda(9, placeables, markedPlaceables)
                )
            }
        }
    }
}
