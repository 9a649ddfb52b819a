/*
 * Squircle variant for the success screen that shows a painter icon with its colors and an
 * optional status badge. Equality, hash and string form are written by hand to act like a data
 * class with six fields. Three of those fields hold fixed values, so only icon, colors and badge
 * can make two instances differ.
 */
package app.vienna.success

import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.screens.success.v4.content.mainInfo.ViennaSuccessScreenMainInfoDefaults
import app.squircle.compose.DefaultViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.StatusBadge

class Icon(
    val icon: BasePainter,
    val colors: DefaultViennaSquircleColors,
    val badge: StatusBadge?
): ViennaSuccessScreenMainInfoDefaults.Squircle {

    // contentDescription is always null, skeleton always false and enabled always true
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is Icon -> false
        icon != other.icon -> false
        colors != other.colors -> false
        null != null -> false
        badge != other.badge -> false
        else -> true
    }

    /**
     * The constant terms still go through the multiply-by-31 chain in declaration order: icon,
     * colors, contentDescription, skeleton, enabled, badge. A null badge adds 0.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result // contentDescription
        result = 31 * result + false.hashCode() // skeleton
        result = 31 * result + true.hashCode() // enabled
        return 31 * result + (badge?.hashCode() ?: 0)
    }

    override fun toString() =
        "Icon(icon=$icon, colors=$colors, contentDescription=null, skeleton=false, enabled=true, badge=$badge)"
}
