/*
 * Tracks modifier-local work for one AndroidComposeView and walks node trees to find the nodes
 * that read a key. scheduleUpdate sets isScheduled and hands an IndexedCallback to owner.E, and no
 * further callback is posted while the flag stays true. Each of the four ChannelRegistry fields
 * starts with a 16-slot array typed for its contents. collectConsumers is static and uses none of
 * this state. It runs a depth-first walk over an explicit stack, collecting compat nodes whose
 * consumer reads the key and stopping below any node whose own map accepts the key.
 */
package ui.modifier;

import app.common.ui.ScreenHelpers;
import app.data.ActivityStateHelper;
import app.data.DelegatingNode;
import app.data.IndexedCallback;

import collection.ChannelRegistry;

import compose.layout.ModifierNode;

import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.HashSet;

public final class ModifierLocalManager {

    /**
     * Set to true by scheduleUpdate, after which later calls post nothing. This class never resets
     * it.
     */
    public boolean isScheduled;
    public final AndroidComposeView owner;
    public final ChannelRegistry pendingNodes;
    public final ChannelRegistry pendingConsumers;
    public final ChannelRegistry pendingProviders;
    public final ChannelRegistry pendingFunctions;

    public ModifierLocalManager(AndroidComposeView owner) {
        this.owner = owner;
        // Each registry starts with a 16-slot backing array of the element type it holds. Two of
        // them are typed for DeferredNodeFactory keys.
        pendingNodes = new ChannelRegistry(new androidx.compose.ui.node.b[16]);
        pendingConsumers = new ChannelRegistry(new DeferredNodeFactory[16]);
        pendingProviders = new ChannelRegistry(new androidx.compose.ui.node.c_2[16]);
        pendingFunctions = new ChannelRegistry(new DeferredNodeFactory[16]);
    }

    /**
     * Walks the subtree below root and adds to consumers every node that reads key.
     * A subtree whose node provides key itself is not walked further.
     */
    public static void collectConsumers(ModifierNode root, DeferredNodeFactory key, HashSet consumers) {
        // Precondition: root.node must be attached, and otherwise ScreenHelpers.fail is called
        // with this message.
        if (!root.node.isAttached) {
            ScreenHelpers.fail("visitSubtreeIf called on an unattached node");
        }
        // An explicit stack of pending branches replaces recursion, so a deep tree does not deepen
        // the call stack.
        ChannelRegistry branches = new ChannelRegistry(new ModifierNode[16]);
        ModifierNode self = root.node;
        ModifierNode child = self.child;
        // Seeds the stack with root's child chain when one exists, and otherwise with what
        // addChildren adds for self.
        if (child == null) {
            ActivityStateHelper.addChildren(branches, self);
        } else {
            branches.add(child);
        }
        branchLoop: while (true) {
            // The loop exits only when the stack is empty. The label lets the inner loops jump
            // straight to the next branch.
            int size = branches.size;
            if (size == 0) {
                return;
            }
            // Pops from the end of the stack, so the last branch pushed is visited first, which
            // makes the walk depth-first.
            size--;
            ModifierNode branch = (ModifierNode) branches.removeAt(size);
            // 0x20 marks nodes taking part in modifier locals
            if ((branch.aggregateChildKindSet & 0x20) != 0) {
                // Follows the child chain while nodes stay attached. The first null or detached
                // node ends the scan of this branch.
                for (ModifierNode current = branch; current != null && current.isAttached; current = current.child) {
                    if ((current.kindSet & 0x20) != 0) {
                        ModifierNode candidate = current;
                        ChannelRegistry stack = null;
                        // The candidate visits the current node and then, for delegating nodes,
                        // each of their delegates that carry the bit. Extra delegates wait on the
                        // local stack.
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalModifierNode) {
                                ModifierLocalModifierNode localNode = (ModifierLocalModifierNode) candidate;
                                if (localNode instanceof androidx.compose.ui.node.b) {
                                    androidx.compose.ui.node.b compatNode = (androidx.compose.ui.node.b) localNode;
                                    // A compat node is recorded only when compatNode.C is a
                                    // ModifierLocalConsumer and compatNode.F contains the key.
                                    // This check runs before the provider check below, so a node
                                    // that both reads and provides the key is still collected.
                                    if (compatNode.C instanceof ModifierLocalConsumer && compatNode.F.contains(key)) {
                                        consumers.add(localNode);
                                    }
                                }
                                // When this node's map accepts the key, the rest of the branch is
                                // abandoned, and its children are never pushed because the jump
                                // skips the addChildren call at the bottom.
                                if (localNode.Q().accepts(key)) {
                                    continue branchLoop;
                                }
                            } else if ((candidate.kindSet & 0x20) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x20) != 0) {
                                        // Example: with one matching delegate D, count becomes 1
                                        // and candidate becomes D, so the while loop goes on with
                                        // D and the stack stays untouched. With matches A then B,
                                        // A first becomes the candidate, then at B both A and B
                                        // are pushed and candidate becomes null.
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ChannelRegistry(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // Exactly one match keeps that delegate as the next candidate
                                // without popping. Zero or several matches fall through to the pop
                                // below.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next deferred delegate from ActivityStateHelper.popOrNull.
                            // The stack can still be null here when nothing was deferred.
                            candidate = ActivityStateHelper.popOrNull(stack);
                        }
                    }
                }
            }
            // Reached when no provider of the key ended the branch, including branches without the
            // bit. It pushes the branch's children so the walk goes deeper.
            ActivityStateHelper.addChildren(branches, branch);
        }
    }

    public final void scheduleUpdate() {
        // Only a call made while isScheduled is false posts a callback, so repeated calls collapse
        // into one.
        if (!isScheduled) {
            isScheduled = true;
            IndexedCallback callback = new IndexedCallback(this, 19);
            owner.E(callback);
        }
    }
}
