/*
 * Creates a ContextMenuDataNode from its four values and copies them onto an existing node when
 * the modifier is updated. equals compares each value by reference, so a lambda that is recreated
 * counts as a change and leads to updateNode.
 */
package app.blur

import app.data.ModifierNodeElement
import androidx.compose.ui.layout.LayoutCoordinates
import app.events6.TaggedDispatcher
import androidx.compose.ui.geometry.Rect

/**
 * Element that creates a [ContextMenuDataNode] and keeps it up to date.
 */
internal class ContextMenuNodeElement(
    val coordinator: TaggedDispatcher,
    val lambda: suspend () -> Unit,
    val onAttach: ((Any?) -> Any?)?,
    val rectProvider: (LayoutCoordinates) -> Rect?,
) : ModifierNodeElement<ContextMenuDataNode>() {
    override fun createNode(): ContextMenuDataNode = ContextMenuDataNode(
        coordinator, lambda, onAttach, rectProvider
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextMenuNodeElement) return false
        return coordinator === other.coordinator &&
                lambda === other.lambda &&
                onAttach === other.onAttach &&
                rectProvider === other.rectProvider
    }

    /**
     * Uses the same four fields as equals, so equal elements hash alike; a null onAttach adds 0.
     */
    override fun hashCode(): Int {
        var result = coordinator.hashCode()
        result = 31 * result + lambda.hashCode()
        result = 31 * result + (onAttach?.hashCode() ?: 0)
        result = 31 * result + rectProvider.hashCode()
        return result
    }

    /**
     * The old coordinator's firstRef is cleared before the swap so that it no longer refers to
     * this node. The new coordinator then gets the node and a state taken from isAttached, because
     * an already attached node has already run onAttached.
     */
    override fun updateNode(node: ContextMenuDataNode) {
        node.coordinator.firstRef = null
        node.coordinator = coordinator
        coordinator.firstRef = node
        coordinator.state = if (node.isAttached) {
            AttachState.Attached
        } else {
            AttachState.Detached
        }
        node.lambda = lambda
        node.onAttach = onAttach
        node.rectProvider = rectProvider
    }
}
