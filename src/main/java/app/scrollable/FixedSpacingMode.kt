package app.scrollable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import app.buttonmode.ButtonContainerMode

/**
 * Mode for a fixed Row layout that compares by value. Two instances with the same arrangement and
 * paddingBetween are equal.
 */
class FixedSpacingMode(
    val arrangement: Arrangement.Horizontal,
    val paddingBetween: Dp
) : ButtonContainerMode() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedSpacingMode) return false

        if (arrangement != other.arrangement) return false
        if (!paddingBetween.equals(other.paddingBetween)) return false

        return true
    }

    /**
     * The hash combines the same two fields that equals checks, so equal modes hash equally.
     */
    override fun hashCode(): Int {
        var result = arrangement.hashCode()
        result = 31 * result + paddingBetween.hashCode()
        return result
    }

    override fun toString(): String {
        return "Fixed(arrangement=$arrangement, paddingBetween=$paddingBetween)"
    }
}
