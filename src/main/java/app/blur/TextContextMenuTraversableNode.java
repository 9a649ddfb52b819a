/*
 * Traversable node holding a DispatchLambda, whose F0 returns SybeZaComponent2.KEY, the key
 * createDataProvider uses to find the descendants it visits.
 */
package app.blur;

import androidx.compose.ui.node.TraversableNode;

import app.accountclose.events.DispatchLambda;

import compose.layout.ModifierNode;

public final class TextContextMenuTraversableNode extends ModifierNode implements TraversableNode {

    public DispatchLambda contextMenuHolder;

    @Override
    public final Object F0() {
        return SybeZaComponent2.KEY;
    }

}
