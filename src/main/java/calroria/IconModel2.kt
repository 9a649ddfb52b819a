/*
 * Wraps a painter as a ViennaSquircleModel whose equality and hash depend on that painter only.
 */
package calroria

import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaSquircleModel

class IconModel2(
    val iconPainter: BasePainter,
    iconId: Int,
) : ViennaSquircleModel {
    /**
     * This is never reassigned, so its part in equals and hashCode is constant.
     */
    val contentDescription: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as IconModel2
        // Equal models hash equally, since hashCode uses only iconPainter and constant terms.
        return iconPainter == other.iconPainter && contentDescription == other.contentDescription
    }

    // Constant flags and a trailing always-null member still take part in the hash.
    override fun hashCode(): Int {
        var result = iconPainter.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + false.hashCode()
        result = 31 * result + true.hashCode()
        return 31 * result
    }
}
