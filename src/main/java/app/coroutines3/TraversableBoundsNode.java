/*
 * Modifier node that takes part in Compose node traversal; every instance returns the same static
 * TRAVERSE_KEY, so a traversal by that key reaches all of them, and hasTraversed starts false.
 */
package app.coroutines3;

import androidx.compose.ui.node.TraversableNode;

import app.otp.di.ActionsProvider;

import compose.layout.ModifierNode;

public final class TraversableBoundsNode extends ModifierNode implements TraversableNode {
    public static final ActionsProvider TRAVERSE_KEY = new ActionsProvider(2);
    public boolean hasTraversed;

    @Override // androidx.compose.ui.node.TraversableNode
    public final Object getTraverseKey() {
        return TRAVERSE_KEY;
    }
}
