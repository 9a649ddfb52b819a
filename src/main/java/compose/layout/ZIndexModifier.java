/*
 * Layout modifier node that passes the child's measurement through unchanged and keeps a zIndex
 * value alongside it for placement.
 */
package compose.layout;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;
import app.di.cylafen.AdapterAttachConfig;
import app.messages.Utils2;

public final class ZIndexModifier extends ModifierNode implements LayoutModifierNode {
    public float zIndex;

    @Override // androidx.compose.ui.node.LayoutModifierNode
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Measures the child with the incoming constraints as they are, so the node changes
        // neither size nor constraints.
        Placeable placeable = measurable.measure(constraints);
        // Reports the child's own width and height; the placement callback receives both the
        // placeable and this node.
        return MeasureScope.A1(measureScope, placeable.width, placeable.height, new AdapterAttachConfig(6, placeable, this));
    }

    public String toString() {
        return Utils2.appendAndBuild(new StringBuilder("ZIndexModifier(zIndex="), this.zIndex, ')');
    }
}
