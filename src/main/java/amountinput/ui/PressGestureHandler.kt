/*
 * Wraps a stored receiver as a suspend press-gesture handler, casting it to a two-argument
 * function and forwarding the scope and offset; receivers of any other type fail at the cast.
 */
package amountinput.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

internal class PressGestureHandler(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : suspend (PressGestureScope, Offset) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        (receiver as Function2<PressGestureScope, Offset, Unit>).invoke(scope, offset)
    }
}
