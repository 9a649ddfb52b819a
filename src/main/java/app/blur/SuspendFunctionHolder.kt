/*
 * A modifier element that builds a ContextMenuLocalConsumerNode, stores the function as its
 * content and delegates to a TextContextMenuTraversableNode whose callback invalidates that
 * consumer node. Update only swaps the function, and equality rests on the function's identity.
 */
package app.blur

import app.data.ModifierNodeElement

internal class SuspendFunctionHolder(
    private val function: (Any?, Any?) -> Unit,
) : ModifierNodeElement<ContextMenuLocalConsumerNode>() {
    override fun create(): ContextMenuLocalConsumerNode {
        val node = ContextMenuLocalConsumerNode()
        node.content = function
        val traversableNode = TextContextMenuTraversableNode()
        // The traversable node gets no other hook here, so this callback is its only way to reach
        // the consumer node.
        traversableNode.contextMenuHolder = {
            node.invalidateLeaf()
        }
        node.delegate(traversableNode)
        return node
    }

    override fun update(
        node: ContextMenuLocalConsumerNode,
    ) {
        node.content = function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Reference comparison means a new lambda instance counts as a change, even if it behaves
        // the same, and leads to update.
        return this === other || other is SuspendFunctionHolder && function === other.function
    }
}
