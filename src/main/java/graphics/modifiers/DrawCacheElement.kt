/*
 * Wraps a draw-cache build lambda for a DrawCacheNode. create builds a new node with a fresh
 * g3.b() holder, and update gives an existing node the current lambda.
 */
package graphics.modifiers

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier

internal class DrawCacheElement(
    private val onBuildDrawCache: g3.b.() -> Unit
) : k1_2() {

    override fun create(): Modifier.Node = DrawCacheNode(g3.b(), onBuildDrawCache)

    override fun update(node: Modifier.Node) {
        val cacheNode = node as DrawCacheNode
        cacheNode.onBuildDrawCache = onBuildDrawCache
        // l1 marks the node's cache invalid and clears the holder's p, so the next p call reruns
        // the new lambda instead of replaying the old result.
        cacheNode.l1()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? DrawCacheElement ?: return false
        return this.onBuildDrawCache === otherElement.onBuildDrawCache
    }

    override fun hashCode(): Int = onBuildDrawCache.hashCode()
}
