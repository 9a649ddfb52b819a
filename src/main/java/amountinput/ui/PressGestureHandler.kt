package amountinput.ui

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PressGestureHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    suspend (PressGestureScope, Offset) -> Unit {

    /**
     * Forwards to receiver, which must be a two-argument function of scope and offset, or the cast
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        (receiver as Function2<PressGestureScope, Offset, Unit>).invoke(scope, offset)
    }
}
