/*
 * A value object for a fixed-size component: icon size, container size (24 by 24 dp unless given)
 * and an optional background color. The background size defaults to whatever container size was
 * passed. Equality, hashing and text output all cover the same four fields.
 */
package compose.components

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import graphics.ColorValue

public class FixedSizeType(
    public val iconSize: DpSize,
    public val containerSize: DpSize = DpSize(24.dp, 24.dp),
    public val backgroundColor: ColorValue? = null,
    public val backgroundColorSize: DpSize = containerSize,
) : BaseComponent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedSizeType) return false
        return iconSize == other.iconSize && containerSize == other.containerSize &&
            backgroundColor == other.backgroundColor && backgroundColorSize == other.backgroundColorSize
    }

    /**
     * Uses the 31-multiplier fold in field order. A null background color adds 0, which agrees
     * with equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = iconSize.hashCode()
        result = 31 * result + containerSize.hashCode()
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + backgroundColorSize.hashCode()
        return result
    }

    override fun toString(): String {
        return "Fix(iconSize=$iconSize, containerSize=$containerSize, backgroundColor=$backgroundColor, backgroundColorSize=$backgroundColorSize)"
    }
}
