package app.compose.draganddrop

class DragAndDropNodeElement(
    private val manager: DragAndDropManagerImpl,
) : a4.k1_2<DragAndDropTargetNode>() {
    /**
     * Always returns the manager's single shared root node instead of creating one.
     */
    override fun d(): DragAndDropTargetNode = manager.rootNode
    override fun hashCode(): Int = manager.rootNode.hashCode()
    override fun equals(other: Any?): Boolean = other === this
    override fun m(node: DragAndDropTargetNode) {
        // The root node is shared and never needs updating.
    }
}
