package compose.layout

import app.data.k1_2

class ZIndexElement(
    val zIndex: Float
) : k1_2<k_2>() {
    override fun d() = k_2().also { it.C = zIndex }

    override fun m(node: k_2) {
        node.C = zIndex
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? ZIndexElement ?: return false
        // compareTo treats NaN as equal to itself and -0f as unequal to 0f, which agrees with
        // Float.hashCode.
        return zIndex.compareTo(otherModifier.zIndex) == 0
    }

    override fun hashCode(): Int {
        return zIndex.hashCode()
    }

    override fun toString(): String {
        return "ZIndexElement(zIndex=$zIndex)"
    }
}
