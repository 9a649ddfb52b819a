/*
 * A component variant whose only state is an optional background color. Equality and hashing
 * depend on that color alone, so two instances without a color are equal and both hash to 0.
 */
package compose.components

import graphics.ColorValue

public class HugType(public val backgroundColor: ColorValue?) : BaseComponent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HugType) return false
        if (backgroundColor != other.backgroundColor) return false
        return true
    }

    override fun hashCode(): Int {
        return backgroundColor?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Hug(backgroundColor=$backgroundColor)"
    }
}
