/*
 * Holds two nullable Boolean callbacks on b and copies them onto an e_2 node when the node is
 * created and again on each update.
 */
package t3

import androidx.compose.ui.node.ModifierNodeElement


internal class d_2(
    @JvmField val b: ((b) -> Boolean)?,
    @JvmField val c: ((b) -> Boolean)?
) : ModifierNodeElement<e_2>() {

    override fun create(): e_2 {
        val node = e_2()
        node.C = b
        node.D = c
        return node
    }

    override fun update(node: e_2) {
        node.C = b
        node.D = c
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is d_2) return false

        // Callbacks compare by reference, so a new lambda instance makes the element unequal.
        if (b !== other.b) return false
        if (c !== other.c) return false

        return true
    }

    override fun hashCode(): Int {
        var result = b?.hashCode() ?: 0
        result = 31 * result + (c?.hashCode() ?: 0)
        return result
    }

}
