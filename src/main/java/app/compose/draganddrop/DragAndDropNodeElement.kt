/*
 * Exposes the manager's single rootNode as a modifier element whose create returns that same
 * shared node on every call.
 */
package app.compose.draganddrop

import androidx.compose.ui.node.ModifierNodeElement

class DragAndDropNodeElement(
    private val manager: DragAndDropManagerImpl,
) : ModifierNodeElement<DragAndDropTargetNode>() {
    override fun create(): DragAndDropTargetNode = manager.rootNode
    override fun hashCode(): Int = manager.rootNode.hashCode()
    /**
     * Equality is by identity only.
     */
    override fun equals(other: Any?): Boolean = other === this
    override fun update(node: DragAndDropTargetNode) {
        // The root node is shared and never needs updating.
    }
}
