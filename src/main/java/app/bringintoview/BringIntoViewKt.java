/*
 * Two small helpers: one shifts a rectangle into another coordinate space, and the other appends a
 * requester element to a modifier chain.
 */
package app.bringintoview;

import app.data.MenuItemsValue;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.geometry.Rect;

public abstract class BringIntoViewKt {
    public static final Rect localBoundsInView(MenuItemsValue coordinator, LayoutCoordinates layoutCoordinates, Rect rect) {
        // Only the top-left of the bounding box is used, so rect keeps its size: rect (0,0,10,10)
        // with a box at (5,20) gives (5,20,15,30).
        return rect.translate(coordinator.localBoundingBoxOf(layoutCoordinates, false).getTopLeft());
    }

    public static final Modifier bringIntoViewRequester(Modifier modifier, BringIntoViewRequester bringIntoViewRequester) {
        return modifier.then(new BringIntoViewRequesterElement(bringIntoViewRequester));
    }
}
