/*
 * Bundles a painter, a component type (for example the fixed-size or hug variants) and an optional
 * tint into a value compared by all three. equals requires the exact same runtime class, so an
 * instance of a subclass never equals a base instance even when its fields match.
 */
package compose.components

import graphics.ColorValue
import graphics.paint.BasePainter

class IconContainerModel(val painter: BasePainter, val type: BaseComponent, val tint: ColorValue?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this::class.java) return false

        other as IconContainerModel

        if (painter != other.painter) return false
        if (type != other.type) return false
        if (tint != other.tint) return false
        // offset and contentDescription are always null
        if (null != null) return false
        if (null != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (tint?.hashCode() ?: 0)
        // Each constant null adds 0 but still multiplies the running result by 31. The hash
        // therefore differs from a three-field fold while staying consistent with equals.
        result = 31 * result + (null?.hashCode() ?: 0)
        result = 31 * result + (null?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViennaIconContainerModel(painter=$painter,type=$type,tint=$tint,offset=null,contentDescription=null)"
    }
}
