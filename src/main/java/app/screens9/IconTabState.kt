package app.screens9

import app.info.HashCombiner
import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaIconTabState

/**
 * Simple [ViennaIconTabState] implementation; the badge is shown when [count] is positive.
 */
class IconTabState(
    val index: Int,
    override val labelText: String,
    count: Int,
) : ViennaIconTabState {
    /**
     * badgeValue keeps count even when it is zero or negative, so it is non-null while hasBadge
     * can be false.
     */
    override val badgeValue: Int? = count
    override val hasBadge: Boolean = count > 0

    /**
     * badgeValue is never null here, so this always equals count.
     */
    override val badgeCount: Int
        get() = badgeValue ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IconTabState) {
            return false
        }
        if (index != other.index) {
            return false
        }
        if (labelText != other.labelText) {
            return false
        }
        if (badgeValue != other.badgeValue) {
            return false
        }
        return hasBadge == other.hasBadge
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, keeping equal instances' hashes equal.
        val combined = HashCombiner.combine(index * 31, 31, labelText)
        val result = (combined + (badgeValue ?: 0)) * 31
        return hasBadge.hashCode() + result
    }
}
