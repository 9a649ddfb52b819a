package app.data;

/**
 * Immutable record of a layout node with lookahead and nested flags, all fixed at construction.
 */
public final class LayoutRequest {
    public final boolean isLookahead;
    public final boolean isNested;
    public final androidx.compose.ui.node.LayoutNode layoutNode;

    public LayoutRequest(androidx.compose.ui.node.LayoutNode layoutNode, boolean isLookahead, boolean isNested) {
        this.layoutNode = layoutNode;
        this.isLookahead = isLookahead;
        this.isNested = isNested;
    }

}
