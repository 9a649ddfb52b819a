/*
 * Serves as a one-argument callback whose behaviour is chosen by kind. Kind 0 turns a drag delta
 * into a clamped integer offset, stores it in an int state and passes it on. Any other kind fills
 * a dialog builder with title and message resources and yes/no buttons. The constructor fields
 * change meaning per branch, so state and callback must have the types that branch casts them to.
 */
package app.callscreen.ui

import androidx.compose.runtime.MutableIntState
import app.bindings.DispatchingFunction
import app.capture.DialogBuilder
import app.resources11.StringResources
import app.successoperation.DispatchingFunction1
import app.successoperation.DispatchLambda
import factory4.ObjectSupplier
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

internal class DragLimitOrDialogAction(
    private val containerSize: Int,
    private val itemSize: Int,
    private val kind: Int,
    private val state: Any,
    private val callback: Function<*>,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = callback as (Int) -> Unit
                @Suppress("UNCHECKED_CAST")
                val state = state as MutableIntState
                val dragAmount = value as Float

                val currentOffset = state.intValue
                // Keeps the item inside the container on both sides of the centre.
                val maxOffset = containerSize / 2 - itemSize / 2
                // Example with maxOffset 150: current 120 plus a drag of 47.6 rounded to 48 gives
                // 168, clamped to 150; a drag of -400 from 0 clamps to -150.
                val newOffset = (currentOffset + dragAmount.roundToInt()).coerceIn(-maxOffset, maxOffset)

                state.intValue = newOffset
                // The callback gets the clamped value that was just stored, never the raw drag.
                callback(newOffset)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = callback as DispatchingFunction
                @Suppress("UNCHECKED_CAST")
                val state = state as factory4.ObjectSupplier
                val dialog = value as DialogBuilder
                dialog.apply {
                    // In this branch containerSize and itemSize carry string resource ids rather
                    // than pixel sizes.
                    titleRes = containerSize
                    messageRes = itemSize
                    positiveButtonText = StringResources.yes
                    positiveClickListener = DispatchingFunction1(callback, 0)
                    negativeButtonText = StringResources.no
                    negativeClickListener = DispatchLambda(state)
                    cancelable = false
                }
            }
        }
    }
}
