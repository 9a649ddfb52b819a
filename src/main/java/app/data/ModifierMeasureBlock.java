/*
 * MeasureBlock implementation that holds one LayoutModifierNode and adds no behaviour of its own.
 */
package app.data;

import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.NodeMeasuringIntrinsics$MeasureBlock;

public final class ModifierMeasureBlock implements NodeMeasuringIntrinsics$MeasureBlock {
    public final LayoutModifierNode node;
    public ModifierMeasureBlock(LayoutModifierNode node) {
        this.node = node;
    }
}
