/*
 * Squircle variant for the success screen that shows a painter image with image colors and an
 * optional status badge. Like Icon, it hand-writes equals, hashCode and toString over a fixed set
 * of fields. Here the hash follows a different field order.
 */
package app.vienna.success

import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.screens.success.v4.content.mainInfo.ViennaSuccessScreenMainInfoDefaults
import app.squircle.compose.DefaultViennaSquircleImageColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.StatusBadge

class Image(
    val image: BasePainter,
    val imageColors: DefaultViennaSquircleImageColors,
    val badge: StatusBadge?
): ViennaSuccessScreenMainInfoDefaults.Squircle {

    /**
     * Fixed at true but stored as a real property, so equals and hashCode read it like any other
     * field.
     */
    val enabled: Boolean = true

    // contentDescription is always null and skeleton always false
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is Image -> false
        image != other.image -> false
        null != null -> false
        // Both sides are always true here, so this check never rejects.
        enabled != other.enabled -> false
        imageColors != other.imageColors -> false
        badge != other.badge -> false
        else -> true
    }

    /**
     * Fields are hashed in the same order toString prints them: image, contentDescription,
     * enabled, skeleton, imageColors, badge. A null badge adds 0.
     */
    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result // contentDescription
        result = 31 * result + enabled.hashCode()
        result = 31 * result + false.hashCode() // skeleton
        result = 31 * result + imageColors.hashCode()
        return 31 * result + (badge?.hashCode() ?: 0)
    }

    override fun toString() =
        "Image(image=$image, contentDescription=null, enabled=$enabled, skeleton=false, imageColors=$imageColors, badge=$badge)"
}
