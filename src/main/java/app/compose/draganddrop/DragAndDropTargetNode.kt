/*
 * Forms a tree of drag-and-drop modifier nodes in which each node may hold its own target and
 * keeps, in currentChild, the descendant the pointer is inside. onMoved picks that child again by
 * position, from among the nodes the manager is interested in, and forwards the change. onDrop,
 * onStarted and onEntered forward to the child or the target. onEnded walks the whole subtree,
 * clearing target and currentChild in every visited node.
 */
package app.compose.draganddrop

import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.draganddrop.DragAndDropSourceModifierNode
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.draganddrop.DragAndDropTargetModifierNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.Modifier

class DragAndDropTargetNode :
    Modifier.Node(),
    TraversableNode,
    DragAndDropModifierNode,
    DragAndDropSourceModifierNode,
    DragAndDropTargetModifierNode,
    DragAndDropTarget {

    /**
     * Every instance returns the same key, so key-based traversals treat all of these nodes alike.
     */
    override val traverseKey: Any
        get() = DragAndDropTraversableKey

    var lastEventTime: Long = 0L

    /**
     * Set only at the end of onMoved; onDetach, onEnded and onExited reset it to null.
     */
    var currentChild: DragAndDropTargetNode? = null
    var target: DragAndDropTarget? = null

    override fun I0(value: Long) {
        lastEventTime = value
    }

    override fun onMoved(event: e0.e_2) {
        // The old child is kept while it still contains the position, so the search below runs
        // only after the pointer leaves it.
        val oldChild = currentChild
        val newChild = if (
            oldChild != null &&
            DragAndDropUtils.containsPosition(
                oldChild,
                i0.p_2.G(event),
            )
        ) {
            oldChild
        } else if (resources.vector.B) {
            var newChild: DragAndDropTargetNode? = null
            // The walk stops at the first visited node that is both interested and under the
            // position, so that node wins over any later match.
            a4.q_2.k(this) { node ->
                val targetNode = node as DragAndDropTargetNode
                val manager = a4.n_2.g(this).dragAndDropManager
                if (
                    manager.isInterestedNode(targetNode) &&
                    DragAndDropUtils.containsPosition(targetNode, i0.p_2.G(event))
                ) {
                    newChild = targetNode
                    a4.k2_2.CancelTraversal
                } else {
                    a4.k2_2.ContinueTraversal
                }
            }
            newChild
        } else {
            null
        }

        when {
            /*
                The cursor has moved out of the old child, and hasn't moved into a new child
             */
            newChild == null && oldChild != null -> {
                target?.let {
                    DragAndDropUtils.finishDrop(it, event)
                }
                oldChild.onExited(event)
            }
            /*
               The cursor is now inside a new child, but wasn't inside one prior
             */
            newChild != null && oldChild == null -> {
                DragAndDropUtils.finishDrop(newChild, event)
                target?.onExited(event)
            }
            /*
               The cursor has moved from one child directly into another
             */
            newChild != oldChild -> {
                newChild?.let {
                    DragAndDropUtils.finishDrop(it, event)
                }
                oldChild?.onExited(event)
            }
            /*
               The cursor is still inside the same child.
             */
            newChild != null -> newChild.onMoved(event)
            /*
                The newChild and oldChild are both null and therefore equal.
             */
            else -> target?.onMoved(event)
        }

        // Stored only after dispatch, so each branch above compares against the previous child;
        // for example, old A and new B call finishDrop on B and onExited on A, then currentChild
        // becomes B.
        currentChild = newChild
    }

    override fun onDetach() {
        target = null
        currentChild = null
    }

    override fun onDrop(event: e0.e_2): Boolean {
        // Only null falls through the chain: a child that returns false ends it without asking
        // target.
        return currentChild?.onDrop(event) ?: target?.onDrop(event) ?: false
    }

    override fun onStarted(event: e0.e_2) {
        // A non-null target yields Unit, so currentChild is called only when target is null.
        target?.onStarted(event) ?: currentChild?.onStarted(event)
    }

    override fun onEntered(event: e0.e_2) {
        target?.onEntered(event) ?: currentChild?.onEntered(event)
    }

    override fun onEnded(event: e0.e_2) {
        DragAndDropUtils.traverseNodes(this) {
            it.target?.onEnded(event)
            it.target = null
            it.currentChild = null
            a4.k2_2.ContinueTraversal
        }
    }

    override fun onExited(event: e0.e_2) {
        target?.onExited(event)

        currentChild?.onExited(event)
        currentChild = null
    }
}
