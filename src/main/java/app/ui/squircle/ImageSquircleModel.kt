/*
 * Wraps an image painter with an optional badge and image colours as a ViennaSquircleModel. The
 * image branch of SquircleModelContent draws it and supplies squircleImageColors() when
 * imageColors is null. Only the three fields decide equality.
 */
package app.ui.squircle

import androidx.compose.ui.graphics.painter.Painter
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleBadge
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleImageColors
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyleDefaults.ViennaSquircleModel

/**
 * Сквирел на основе изображения.
 *
 * @param image изображение
 * @param badge бейдж
 * @param imageColors цвета изображения
 */
class ImageSquircleModel(
    val image: Painter,
    val badge: ViennaSquircleBadge? = null,
    val imageColors: ViennaSquircleImageColors? = null,
) : ViennaSquircleModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSquircleModel) return false
        return image == other.image &&
                badge == other.badge &&
                imageColors == other.imageColors
    }

    /**
     * Follows the same fixed-slot scheme as IconSquircleModel. The empty step stands for the null
     * contentDescription, then the Boolean hashes of false and true (1237 and 1231 on the JVM) are
     * mixed in before badge and imageColors, each of which adds 0 when null.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        // contentDescription = null, skeleton = false, enabled = true
        result = 31 * result
        result = 31 * result + false.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (imageColors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Image(" +
                "image=$image, " +
                "contentDescription=${null}, " +
                "skeleton=${false}, " +
                "enabled=${true}, " +
                "badge=$badge, " +
                "imageColors=$imageColors" +
                ")"
    }
}
