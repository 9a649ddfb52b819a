package app.screens9

import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaIconTabState

/**
 * Simple [ViennaIconTabState] implementation; the badge is shown when [badge] is positive.
 */
class IconTabState(
    val iconRes: Int,
    title: String,
    badge: Int,
) : ViennaIconTabState {
    override val label: String = title

    /**
     * badgeValue keeps badge even when it is zero or negative, so it is non-null while hasBadge
     * can be false.
     */
    override val badgeValue: Int? = badge
    private val badgeShown: Boolean = badge > 0

    override fun hasBadge(): Boolean = badgeShown

    /**
     * badgeValue is never null here, so this always equals badge.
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
        if (iconRes != other.iconRes) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (badgeValue != other.badgeValue) {
            return false
        }
        return badgeShown == other.badgeShown
    }

    override fun hashCode(): Int {
        // Hashes the same four fields that equals compares, keeping equal instances' hashes equal.
        val combined = (iconRes * 31 + label.hashCode()) * 31
        val result = (combined + (badgeValue ?: 0)) * 31
        return badgeShown.hashCode() + result
    }
}
