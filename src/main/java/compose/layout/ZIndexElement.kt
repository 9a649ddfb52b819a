/*
 * Modifier element that writes zIndex into C of a new k_2 node on create and of the existing node
 * on update.
 */
package compose.layout

import androidx.compose.ui.node.ModifierNodeElement


class ZIndexElement(
    val zIndex: Float
) : ModifierNodeElement<k_2>() {
    override fun create() = k_2().also { it.C = zIndex }

    override fun update(node: k_2) {
        node.C = zIndex
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? ZIndexElement ?: return false
        // Float.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with hashCode.
        return zIndex.compareTo(otherModifier.zIndex) == 0
    }

    override fun hashCode(): Int {
        return zIndex.hashCode()
    }

    override fun toString(): String {
        return "ZIndexElement(zIndex=$zIndex)"
    }
}
