/*
 * Wraps a lambda for an i_2 node. create stores it as a new node's C, and update writes it into an
 * existing node's C with no other call. Equality compares the lambda by identity.
 */
package graphics.modifiers

import graphics.modifiers.i_2
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier

internal class DrawWithCacheNodeElement(
    private val onBuildDrawCache: (Any?) -> Unit
) : k1_2() {

    override fun create(): Modifier.Node {
        return i_2().also {
            it.C = onBuildDrawCache
        }
    }

    override fun update(node: Modifier.Node) {
        (node as i_2).C = onBuildDrawCache
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? DrawWithCacheNodeElement ?: return false
        return this.onBuildDrawCache === otherElement.onBuildDrawCache
    }

    override fun hashCode(): Int = onBuildDrawCache.hashCode()
}
