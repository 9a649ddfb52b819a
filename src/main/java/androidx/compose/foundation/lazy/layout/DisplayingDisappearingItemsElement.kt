/*
 * Wraps an animator in a modifier element. Create gives the animator to a new node, and update
 * moves an existing node to a different animator. Equality and hash use only the animator.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier

internal class DisplayingDisappearingItemsElement(val animator: d0_2) : k1_2() {

    override fun create(): Modifier.Node =
        a0_2().also { node ->
            node.C = animator
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsElement) return false
        if (animator != other.animator) return false
        return true
    }

    override fun hashCode(): Int = animator.hashCode()

    override fun update(node: Modifier.Node) {
        val itemsNode = node as a0_2
        val previous = itemsNode.C
        val current = animator
        // Hand the node over to the new animator only while it is attached.
        if (previous != current && itemsNode.o.B) {
            // Before the node is linked to the new animator, the old one gets e() called and its b
            // and c reset to null and -1.
            previous.e()
            previous.b = null
            previous.c = -1
            current.j = itemsNode
            itemsNode.C = current
        }
    }

    override fun toString(): String = "DisplayingDisappearingItemsElement(animator=$animator)"
}
