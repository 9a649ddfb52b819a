/*
 * Holds one capture candidate: its layout node, nesting depth, viewport bounds and coordinates,
 * each a final field set once in the constructor. LanreVanHandler sorts these by depth and
 * position and builds its session and target from the last one. getCoordinates returns the
 * MenuItemsValue field typed as LayoutCoordinates.
 */
package app.lanrevan;

import androidx.compose.ui.layout.LayoutCoordinates;

import app.data.MenuItemsValue;
import app.sort.LayoutNode;
import app.swipe.math.AnchorBounds;

public final class LanreVanCandidate {
    public final LayoutNode node;
    /**
     * Has no getter and is read directly.
     */
    public final int depth;
    public final AnchorBounds viewportBounds;
    public final MenuItemsValue coordinates;

    public LanreVanCandidate(LayoutNode layoutNode, int i, AnchorBounds anchorBounds, MenuItemsValue mvp) {
        this.node = layoutNode;
        this.depth = i;
        this.viewportBounds = anchorBounds;
        this.coordinates = mvp;
    }

    public final LayoutCoordinates getCoordinates() {
        return this.coordinates;
    }

    public final LayoutNode getNode() {
        return this.node;
    }

    public final AnchorBounds getViewportBounds() {
        return this.viewportBounds;
    }

    @Override
    public final String toString() {
        // The viewport bounds are printed under the label viewportBoundsInWindow.
        StringBuilder sb = new StringBuilder("LanreVanCandidate(node=");
        sb.append(this.node);
        sb.append(", depth=");
        sb.append(this.depth);
        sb.append(", viewportBoundsInWindow=");
        sb.append(this.viewportBounds);
        sb.append(", coordinates=");
        sb.append(this.coordinates);
        sb.append(")");
        return sb.toString();
    }
}
