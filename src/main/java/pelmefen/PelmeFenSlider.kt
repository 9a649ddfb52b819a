/*
 * Bundles an input slider's current value, its change callbacks and its allowed range. Each
 * instance also creates its own interaction source, which equals and hashCode include.
 */
package pelmefen

import androidx.compose.runtime.Immutable
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.ranges.ClosedFloatingPointRange

@Immutable
public class PelmeFenSlider
internal constructor(
    internal val value: Float,
    internal val onValueChange: (Float) -> Unit,
    internal val onValueChangeFinished: (() -> Unit)?,
    internal val valueRange: ClosedFloatingPointRange<Float>,
) {
    // A new source is created with each instance and is then compared in equals, so two sliders
    // built separately from the same arguments also depend on these two separate source objects
    // being equal.
    internal val interactionSource: MutableInteractionSource = MutableInteractionSource()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PelmeFenSlider

        if (value != other.value) return false
        if (onValueChange != other.onValueChange) return false
        if (onValueChangeFinished != other.onValueChangeFinished) return false
        if (valueRange != other.valueRange) return false
        if (interactionSource != other.interactionSource) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + onValueChange.hashCode()
        // A null onValueChangeFinished adds 0 to the hash instead of throwing.
        result = 31 * result + (onValueChangeFinished?.hashCode() ?: 0)
        result = 31 * result + valueRange.hashCode()
        result = 31 * result + interactionSource.hashCode()
        return result
    }
}
