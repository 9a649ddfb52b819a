/*
 * Pairs an icon painter with squircle colors as a status item squircle, with the other squircle
 * fields fixed to constants that its hashCode and toString spell out.
 */
package brideren

import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.screens.status.item.v1.BrideRenDefaults
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors

data class IconSquircle(
    val icon: BasePainter,
    val colors: ViennaSquircleColors
) : BrideRenDefaults.Squircle {
    // contentDescription and badge are always null, skeleton is always false and enabled always true
    override fun hashCode(): Int {
        var result = icon.hashCode() * 31
        // Multiplying by 961, which is 31 squared, advances the fold by two steps at once.
        result = (colors.hashCode() + result) * 961
        result = (result + false.hashCode()) * 31
        return (result + true.hashCode()) * 31
    }

    override fun toString(): String =
        "Icon(icon=$icon, colors=$colors, contentDescription=null, skeleton=false, enabled=true, badge=null)"
}
