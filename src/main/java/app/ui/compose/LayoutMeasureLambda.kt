/*
 * Turns one layout, graphics, text or size callback argument into a float for floatState. Each
 * branch casts the argument to the type its lambdaId expects: LayoutCoordinates,
 * GraphicsLayerScope, Float, PackedIntSize or TextLayoutResult. A mismatched argument fails with
 * ClassCastException. Ids that are not listed, such as 22, fall to the final branch and must
 * receive a PackedIntSize.
 */
package app.ui.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.c_2
import androidx.compose.ui.layout.d0_2
import androidx.compose.ui.layout.m1_2
import app.ui.compose11.TextLayoutResult
import app.ui.unit.PackedIntSize
import kotlin.math.max

// One class for several callbacks that write into the same float state; lambdaId picks the callback.
// Sizes and offsets are packed into a Long: upper 32 bits are width / x, lower 32 bits are height / y.
class LayoutMeasureLambda(
    val floatState: MutableFloatState,
    val lambdaId: Int
) : Function1<Any?, Unit> {
    override fun invoke(coords: Any?) {
        when (lambdaId) {
            0, 3, 26 -> {
                val c = coords as LayoutCoordinates
                // The low half is read as an integer, so a packed value of (100 shl 32) or 40
                // yields 40f.
                floatState.u((c.a() and 0xffffffffL).toInt().toFloat())
            }
            1 -> {
                val scope = coords as GraphicsLayerScope
                // Both halves hold the raw bits of 0.9f. The result from d0_2.g is split the same
                // way: the upper half goes to x and the lower half to z.
                val targetScale = (0.9f.toRawBits().toLong() shl 32) or (0.9f.toRawBits().toLong() and 0xffffffffL)
                m1_2.a
                val fullScale = (1.0f.toRawBits().toLong() and 0xffffffffL) or (1.0f.toRawBits().toLong() shl 32)
                val scale = d0_2.g(targetScale, floatState.b(), fullScale)
                scope.x(Float.fromBits((scale shr 32).toInt()))
                scope.z(Float.fromBits((scale and 0xffffffffL).toInt()))
            }
            2 -> {
                val scope = coords as GraphicsLayerScope
                // Unlike branch 1, only the upper half targets 0.8f and the lower half stays 1.0f,
                // so just the x component can end up different from 1.
                val targetScale = (0.8f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
                m1_2.a
                val fullScale = (1.0f.toRawBits().toLong() and 0xffffffffL) or (1.0f.toRawBits().toLong() shl 32)
                val scale = d0_2.g(targetScale, floatState.b(), fullScale)
                scope.x(Float.fromBits((scale shr 32).toInt()))
                scope.z(Float.fromBits((scale and 0xffffffffL).toInt()))
            }
            4, 9, 18, 25 -> {
                val c = coords as LayoutCoordinates
                // Here the low half holds float bits rather than an integer, so it is decoded with
                // Float.fromBits instead of toInt().toFloat().
                floatState.u(Float.fromBits((c.v(0L) and 0xffffffffL).toInt()))
            }
            5, 6, 7, 8, 11, 13 -> {
                floatState.u(coords as Float)
            }
            10 -> {
                // The upper 32 bits are taken as an integer. For a packed value of (100 shl 32) or
                // 40, the result is 100f.
                floatState.u(((coords as PackedIntSize).packedValue shr 32).toInt().toFloat())
            }
            12 -> {
                val c = coords as LayoutCoordinates
                // The sum is the low half of d0_2.i(c) as a float, plus a fixed 16, plus
                // c.s(c_2.b_3).
                floatState.u(Float.fromBits((d0_2.i(c) and 0xffffffffL).toInt()) + 16 + c.s(c_2.b_3))
            }
            14, 19 -> {
                val w = coords as TextLayoutResult
                // The value passed is the larger of floatState.b() and the low-half integer minus
                // lastBaseline. For example, a low half of 40 with lastBaseline 32 gives 8, so
                // floatState.b() wins whenever it is above 8.
                floatState.u(max(floatState.b(), (w.size and 0xffffffffL).toInt() - w.lastBaseline))
            }
            15, 16, 17, 20, 21, 24 -> {
                val c = coords as LayoutCoordinates
                floatState.u(Float.fromBits((c.H(0L) and 0xffffffffL).toInt()))
            }
            23 -> {
                val c = coords as LayoutCoordinates
                floatState.u(Float.fromBits((d0_2.i(c) and 0xffffffffL).toInt()))
            }
            27 -> {
                val c = coords as LayoutCoordinates
                // This branch acts only while floatState.value is exactly 0.0f. Its value is the
                // low half of v(0L) as float bits minus the low half of a() as an integer.
                if (floatState.value == 0.0f) {
                    floatState.q(Float.fromBits((c.v(0L) and 0xffffffffL).toInt()) - (c.a() and 0xffffffffL).toInt())
                }
            }
            else -> {
                // The lower 32 bits are taken as an integer, so (100 shl 32) or 40 yields 40f.
                floatState.u(((coords as PackedIntSize).packedValue and 0xffffffffL).toInt().toFloat())
            }
        }
    }
}
