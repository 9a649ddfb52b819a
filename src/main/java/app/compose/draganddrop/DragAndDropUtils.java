/*
 * Helpers for drag and drop targets: handing a drop event to a target, testing whether a position
 * falls inside a target node, and walking a tree of traversable nodes. Positions and offsets are
 * longs that pack two float bit patterns, x in the high half and y in the low half.
 */
package app.compose.draganddrop;

import app.data.ActivityStateHelper;
import app.data.ComposeStateUtils;
import app.data.LayoutCoordinator;
import app.data.TraversalAction;
import app.events.DropEvent;

import androidx.compose.ui.draganddrop.DragAndDropTarget;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public abstract class DragAndDropUtils {
    public static final void access$finishDrop(DragAndDropTarget dragAndDropTarget, DropEvent dragAndDropEvent) {
        // The same event goes to X0 and then to B0, in that order.
        dragAndDropTarget.X0(dragAndDropEvent);
        dragAndDropTarget.B0(dragAndDropEvent);
    }

    // Checks whether the packed position lies within the node's bounds in root coordinates.
    public static final boolean access$traverseNodes$contains(DragAndDropTargetNode dragAndDropTargetNode, long position) {
        // A detached node, or a node whose coordinator is detached, never counts as containing the
        // position.
        if (dragAndDropTargetNode.delegate.isAttached) {
            LayoutCoordinator coordinator = ActivityStateHelper.getLayoutNode(dragAndDropTargetNode).nodeCoordinator.coordinator;
            if (coordinator.layoutNodeWrapper.isAttached) {
                // Zero packs the point (0f, 0f), so this gives the node's top-left corner in root
                // coordinates.
                long rootOffset = coordinator.localToRoot(0L);
                float intBitsToFloat = Float.intBitsToFloat((int) (rootOffset >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (rootOffset & 4294967295L));
                long size = dragAndDropTargetNode.size;
                // The halves of the size are read as plain ints and widened to float. The offsets,
                // by contrast, are float bit patterns.
                float intBitsToFloat3 = ((int) (size & 4294967295L)) + intBitsToFloat2;
                float intBitsToFloat4 = Float.intBitsToFloat((int) (position >> 32));
                // Both edges are inclusive. For example, with a root offset of (10, 20) and a size
                // of 100 by 50, x is accepted from 10 to 110 and y from 20 to 70, so (110, 70)
                // counts as inside.
                if (intBitsToFloat <= intBitsToFloat4 && intBitsToFloat4 <= ((int) (size >> 32)) + intBitsToFloat) {
                    float intBitsToFloat5 = Float.intBitsToFloat((int) (4294967295L & position));
                    if (intBitsToFloat2 <= intBitsToFloat5 && intBitsToFloat5 <= intBitsToFloat3) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Visits the node first and only goes on to its descendants if asked to continue.
    public static final void access$traverseNodes(TraversableNode traversableNode, Function1 predicate) {
        // Any result other than ContinueTraversal returns without calling traverseChildren, so
        // this node's subtree is not walked from here.
        if (predicate.invoke(traversableNode) != TraversalAction.ContinueTraversal) {
            return;
        }
        ComposeStateUtils.traverseChildren(traversableNode, predicate);
    }
}
