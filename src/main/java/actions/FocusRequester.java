/*
 * Passes a focus request from a requester to the focus targets below each modifier node registered
 * in its nodes registry. FocusRequesterNode adds itself to that registry on attach and removes
 * itself on detach. For each registered node, requestFocusInternal walks the descendants with an
 * explicit stack. It only searches chains whose kind sets carry the 1024 bit, and asks each
 * FocusTargetModifier it reaches to take focus.
 */
package actions;

import androidx.compose.ui.focus.FocusRequesterModifierNode;
import androidx.compose.ui.node.DelegatableNode;

import app.data.ActivityStateHelper;
import app.data.DelegatingNode;
import app.trace.Assertions;

import collection.ChannelRegistry;

import compose.layout.ModifierNode;

public final class FocusRequester {
    /**
     * Three shared sentinels compared by identity. Cancel and Default are rejected by
     * requestFocusInternal, while Unspecified is not and goes through the normal lookup.
     */
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Unspecified = new FocusRequester();
    /**
     * Registry of requester nodes, starting from a backing array of 16 slots.
     */
    public final ChannelRegistry nodes = new ChannelRegistry(new FocusRequesterModifierNode[16]);

    public static boolean requestFocusInternal(FocusRequester focusRequester) {
        // Throws NullPointerException for a null requester before any other check.
        focusRequester.getClass();
        FocusRequester focusRequester2 = Cancel;
        if (focusRequester == focusRequester2) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        if (focusRequester == Default) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        ChannelRegistry focusRequesterModifiers = focusRequester.getNodes();
        // The count is read once, and the do-while below runs exactly this many times. The zero
        // case must return first, because a do-while would otherwise read slot 0 of an empty
        // registry.
        int i = focusRequesterModifiers.size;
        if (i == 0) {
            // An empty registry is not an error: the hint goes to standard output and the call
            // reports false.
            System.out.println((Object) ("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n"));
            return false;
        }
        Object[] modifiers = focusRequesterModifiers.content;
        int i2 = 0;
        boolean requested = false;
        do {
            DelegatableNode node = (FocusRequesterModifierNode) modifiers[i2];
            if (!node.d().isAttached) {
                Assertions.fail("visitChildren called on an unattached node");
            }
            // Each registered node gets a fresh stack, so stopping one walk leaves nothing pending
            // for the next.
            ChannelRegistry mutableVector2 = new ChannelRegistry(new ModifierNode[16]);
            ModifierNode child = node.d().child;
            // With a child, the walk starts from that child; without one,
            // ActivityStateHelper.addChildren seeds the stack from the node itself.
            if (child == null) {
                ActivityStateHelper.addChildren(mutableVector2, node.d());
            } else {
                mutableVector2.add(child);
            }
            // Depth-first walk over the descendants; stops at the first focus target that takes focus
            visit:
            while (true) {
                int size = mutableVector2.size;
                if (size == 0) {
                    break;
                }
                // Taking the last entry makes the registry act as a stack, which gives the
                // depth-first order.
                ModifierNode node2 = (ModifierNode) mutableVector2.removeAt(size - 1);
                // When the aggregate kind set lacks the 1024 bit, this chain is not searched and
                // its children are pushed instead.
                if ((node2.aggregateChildKindSet & 1024) == 0) {
                    ActivityStateHelper.addChildren(mutableVector2, node2);
                    continue;
                }
                // Only the first node along the child chain whose own kind set has the bit is
                // examined. The break after it ends the chain, and nothing beneath it is pushed.
                for (; node2 != null; node2 = node2.child) {
                    if ((node2.kindSet & 1024) != 0) {
                        ModifierNode node3 = node2;
                        ChannelRegistry mutableVector = null;
                        while (node3 != null) {
                            if (node3 instanceof FocusTargetModifier) {
                                FocusTargetModifier focusTargetModifier = (FocusTargetModifier) node3;
                                // On success, the labelled break drops whatever is left on this
                                // node's stack. The outer loop still moves on to the next
                                // registered node.
                                if (focusTargetModifier.requestFocus(7)) {
                                    requested = true;
                                    break visit;
                                }
                            } else if ((node3.kindSet & 1024) != 0 && (node3 instanceof DelegatingNode)) {
                                // Counts delegates that carry the bit. With exactly one, node3
                                // becomes that delegate and the loop continues on it. With two or
                                // more, node3 and each later match are pushed and node3 is
                                // cleared: for delegates A and B, both are pushed.
                                ModifierNode node4 = ((DelegatingNode) node3).delegate;
                                int i3 = 0;
                                while (node4 != null) {
                                    if ((node4.kindSet & 1024) != 0) {
                                        i3++;
                                        if (i3 == 1) {
                                            node3 = node4;
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = new ChannelRegistry(new ModifierNode[16]);
                                            }
                                            if (node3 != null) {
                                                mutableVector.add(node3);
                                                node3 = null;
                                            }
                                            mutableVector.add(node4);
                                        }
                                    }
                                    node4 = node4.child;
                                }
                                if (i3 == 1) {
                                    continue;
                                }
                            }
                            // A declining focus target, a plain node, or a delegating node with
                            // zero or several matches all end up here to take the next pending
                            // delegate.
                            node3 = ActivityStateHelper.popOrNull(mutableVector);
                        }
                        break;
                    }
                }
            }
            i2++;
        } while (i2 < i);
        // For three registered nodes where only the second succeeds, all three are still walked
        // and the result is true.
        return requested;
    }

    public final ChannelRegistry getNodes() {
        return this.nodes;
    }
}
