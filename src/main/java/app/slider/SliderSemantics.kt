/*
 * Fills accessibility semantics: marks the node disabled when needed and installs a setProgress
 * action that clamps the target to valueRange, optionally snaps it to a step, and reports it
 * through the callbacks.
 */
package app.slider

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.util.lerp
import kotlin.math.abs

/**
 * Устанавливает значение для Semantics поведения слайдера
 */
class SliderSemantics(
    val enabled: Boolean,
    val valueRange: ClosedFloatingPointRange<Float>,
    val steps: Int,
    val value: Float,
    val onValueChange: (Float) -> Unit,
    val onValueChangeFinished: (() -> Unit)?,
): (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (!enabled) {
            receiver.disabled()
        }
        receiver.setProgress { targetValue ->
            val coerced = targetValue.coerceIn(valueRange.start, valueRange.endInclusive)
            // При наличии шагов значение привязывается к ближайшему из них
            val resolvedValue = if (steps > 0) {
                (0..steps + 1)
                    .map { lerp(valueRange.start, valueRange.endInclusive, it.toFloat() / (steps + 1)) }
                    .minByOrNull { abs(it - coerced) } ?: coerced
            } else {
                coerced
            }
            if (resolvedValue == value) {
                // Returning false reports that the action changed nothing and no callback ran.
                false
            } else {
                onValueChange(resolvedValue)
                onValueChangeFinished?.invoke()
                true
            }
        }
    }
}
