/*
 * Wraps a transform as a one-argument function, and kind selects how it is applied. Kind 0 calls
 * the transform on a transition scope and rebuilds the result as a TransitionHolder, with the
 * stored offset as its effect. Every other kind reads a float from the low 32 bits of a packed
 * value taken from the coordinates. It adds the offset and a second value read from the
 * coordinates, passes the sum to the transform only for its effect, and returns Unit.
 */
package app.collect

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.c_2
import androidx.compose.ui.layout.d0_2
import app.animation3.TransitionHolder

class SceneOffsetFunction(
    private val transform: (Any?) -> Any?,
    private val offset: Float,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = value as AnimatedContentTransitionScope<*>
                return TransitionHolder(
                    enter = (transform(scope) as TransitionHolder).enter,
                    exit = (transform(scope) as TransitionHolder).exit,
                    effect = offset,
                    arg = null
                )
            }
            1 -> {
                val layoutResult = value as LayoutCoordinates
                // The y component is packed into the low 32 bits of the position
                val position =
                    Float.fromBits((d0_2.i(layoutResult) and 0xffffffffL).toInt()) + offset + layoutResult.s(c_2.b_3)
                transform(position)
                return Unit
            }
        }

        val layoutResult = value as LayoutCoordinates
        val position =
            Float.fromBits((d0_2.i(layoutResult) and 0xffffffffL).toInt()) + offset + layoutResult.s(c_2.b_3)
        transform(position)
        return Unit
    }
}
