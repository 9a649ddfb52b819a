/*
 * OwnerScope pairing a measure result with a lookahead-capable placeable. It reports valid only
 * while that placeable's layout node is attached.
 */
package app.data;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.OwnerScope;

public final class ResultScope implements OwnerScope {
    /**
     * Mutable, unlike the placeable, so the result can be replaced without building a new scope.
     */
    public MeasureResult result;

    public ResultScope(MeasureResult result, LookaheadCapablePlaceable lookaheadLayout) {
        this.result = result;
        this.lookaheadLayout = lookaheadLayout;
    }
    public final LookaheadCapablePlaceable lookaheadLayout;

    @Override
    public final boolean isValidOwnerScope() {
        return lookaheadLayout.getLayoutNode().isAttached();
    }
}
