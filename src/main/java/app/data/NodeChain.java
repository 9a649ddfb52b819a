/*
 * Bundles a NodeCoordinator built for the given layout host with seven ComposeNodeRef values for
 * the intrinsic, size, placement and alignment blocks.
 */
package app.data;

import app.brokerage.LayoutHost;
import app.info.NodeCoordinator;

public final class NodeChain {
    public final NodeCoordinator measurer;
    public final ComposeNodeRef minIntrinsicWidthBlock;
    public final ComposeNodeRef minIntrinsicHeightBlock;
    public final ComposeNodeRef maxIntrinsicWidthBlock;
    public final ComposeNodeRef maxIntrinsicHeightBlock;
    public final ComposeNodeRef sizeBlock;
    public final ComposeNodeRef placementBlock;
    public final ComposeNodeRef alignmentBlock;

    /**
     * Each chain gets its own coordinator. The seven refs are copied from ComposeNodeRef statics
     * during construction, so a later reassignment of those statics does not reach existing
     * chains.
     */
    public NodeChain(LayoutHost layoutHost) {
        this.measurer = new NodeCoordinator(layoutHost);
        this.minIntrinsicWidthBlock = ComposeNodeRef.minIntrinsicWidthBlock;
        this.minIntrinsicHeightBlock = ComposeNodeRef.minIntrinsicHeightBlock;
        this.maxIntrinsicWidthBlock = ComposeNodeRef.maxIntrinsicWidthBlock;
        this.maxIntrinsicHeightBlock = ComposeNodeRef.maxIntrinsicHeightBlock;
        this.sizeBlock = ComposeNodeRef.sizeBlock;
        this.placementBlock = ComposeNodeRef.placementBlock;
        this.alignmentBlock = ComposeNodeRef.alignmentBlock;
    }
}
