/*
 * OwnerScope wrapping an observer modifier node. a0 reports validity from the attached flag of the
 * node returned by d().
 */
package app.data;

import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.OwnerScope;

public final class ObserverScope implements OwnerScope {
    public static final ComposeNodeRef defaultScope = ComposeNodeRef.defaultObserverScope;
    public final ObserverModifierNode observerNode;
    public ObserverScope(ObserverModifierNode node) {
        this.observerNode = node;
    }

    @Override
    public final boolean a0() {
        return observerNode.d().attached;
    }
}
