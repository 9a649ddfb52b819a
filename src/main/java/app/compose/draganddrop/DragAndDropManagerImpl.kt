/*
 * Bridges Android view drag callbacks to a Compose node tree. onDrag turns each DragEvent into one
 * wrapped event and routes it, by action, to the shared rootNode or to the targets collection. At
 * drag start it walks the tree before notifying every registered target, and at drag end it
 * notifies the tree before emptying targets. nodeElement hands rootNode to Compose, and
 * isInterestedNode lets nodes ask whether a given node is in targets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.draganddrop

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.draganddrop.DragAndDropManager
import androidx.compose.ui.draganddrop.DragAndDropTarget

class DragAndDropManagerImpl(owner: b4.q_2) :
    View.OnDragListener,
    DragAndDropManager {

    val rootNode = DragAndDropTargetNode()
    val targets = b1.g_2<DragAndDropTarget>(0)

    val nodeElement = DragAndDropNodeElement(this)

    init {
        rootNode.lastEventTime = 0L
    }

    override fun onDrag(v: View, event: DragEvent): Boolean {
        val dragEvent = e0.e_2(event, 10)

        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // prune tree so that we don't have a stale reference.
                var accepted = false
                DragAndDropUtils.traverseNodes(rootNode) {
                    if (it.B) {
                        if (it.target != null) {
                            y3.a_2.b(
                                "DragAndDropTarget self reference must be null at the start of a " +
                                    "drag and drop session"
                            )
                        }

                        it.target = null
                        accepted = accepted || it.target != null
                        a4.k2_2.ContinueTraversal
                    } else {
                        // Nodes that fail the check have their whole subtree left unvisited.
                        a4.k2_2.SkipSubtreeAndContinueTraversal
                    }
                }

                targets.forEach { it.onStarted(dragEvent) }

                return accepted
            }

            DragEvent.ACTION_DRAG_LOCATION -> rootNode.onMoved(dragEvent)

            DragEvent.ACTION_DROP -> return rootNode.onDrop(dragEvent)

            DragEvent.ACTION_DRAG_ENDED -> {
                rootNode.onEnded(dragEvent)

                // After this, isInterestedNode is false for every node until targets is filled
                // again.
                targets.clear()

                return false
            }
            DragEvent.ACTION_DRAG_ENTERED -> rootNode.onEntered(dragEvent)

            DragEvent.ACTION_DRAG_EXITED -> rootNode.onExited(dragEvent)
        }

        // Location, entered and exited actions, and any unlisted action, end up returning this
        // false.
        return false
    }

    override fun isInterestedNode(node: DragAndDropTargetNode): Boolean {
        return node in targets
    }
}
