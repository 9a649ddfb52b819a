/*
 * Supplies the modifier element that creates and updates a DraggableAnchorsModifier node. create
 * and update copy state, anchors and orientation into the node's anchorState, anchorsCalculator
 * and flingBehavior. equals and hashCode let Compose compare a new element with the previous one
 * and decide whether update must run on the existing node.
 */
package syneren

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement
import app.compose7.SyneRenController
import skeleton.ContentLambda

private class AnchoredDraggableElement<T>(
    val state: SyneRenController,
    val anchors: ContentLambda,
    val orientation: Orientation
) : ModifierNodeElement<DraggableAnchorsModifier<T>>() {

    override fun create(): DraggableAnchorsModifier<T> =
        DraggableAnchorsModifier<T>().also {
            it.anchorState = state
            it.anchorsCalculator = anchors
            it.flingBehavior = orientation
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnchoredDraggableElement<*>) return false
        if (state != other.state) return false
        // anchors and orientation are compared by reference while state uses equals, so a newly
        // allocated anchors lambda counts as a change and triggers update.
        if (anchors !== other.anchors) return false
        if (orientation !== other.orientation) return false
        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + anchors.hashCode()
        result = 31 * result + orientation.hashCode()
        return result
    }

    override fun update(node: DraggableAnchorsModifier<T>) {
        node.anchorState = state
        node.anchorsCalculator = anchors
        node.flingBehavior = orientation
    }
}
