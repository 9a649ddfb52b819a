/*
 * Wraps an icon painter with an optional badge and colours as a ViennaSquircleModel.
 * SquircleModelContent draws it through its icon branch and uses default colours when colors is
 * null. Equality covers the three fields only, while hashing and text output also fold in fixed
 * contentDescription, skeleton and enabled values.
 */
package app.ui.squircle

import androidx.compose.ui.graphics.painter.Painter
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleBadge
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyleDefaults.ViennaSquircleModel

/**
 * Сквирел на основе иконки.
 *
 * @param iconPainter отрисовщик иконки
 * @param badge бейдж
 * @param colors цвета
 */
class IconSquircleModel(
    val iconPainter: Painter,
    val badge: ViennaSquircleBadge? = null,
    val colors: ViennaSquircleColors? = null,
) : ViennaSquircleModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconSquircleModel) return false
        return iconPainter == other.iconPainter &&
                badge == other.badge &&
                colors == other.colors
    }

    /**
     * The bare shift stands for the null contentDescription and adds nothing. The Boolean hashes
     * of false and true follow, and a null badge or colours contributes 0.
     */
    override fun hashCode(): Int {
        var result = iconPainter.hashCode()
        // contentDescription = null, skeleton = false, enabled = true
        result = 31 * result
        result = 31 * result + false.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (colors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Icon(" +
                "iconPainter=$iconPainter, " +
                "contentDescription=${null}, " +
                "skeleton=${false}, " +
                "enabled=${true}, " +
                "badge=$badge, " +
                "colors=$colors)"
    }
}
