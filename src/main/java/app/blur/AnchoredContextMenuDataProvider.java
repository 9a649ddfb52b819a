/*
 * Supplies context menu data and position for text from an anchor ContextMenuModifierNode. P()
 * rebuilds the item data from the node on each call, while v0 and I1 compute the menu location
 * from the node's stored coordinates plus a fixed offset.
 */
package app.blur;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.KotlinNothingValueException;

import rectfactory.LazyFactory;

import androidx.compose.ui.geometry.Rect;

import text.parcel.ErrorLogger2;

public final class AnchoredContextMenuDataProvider implements TextContextMenuDataProvider {

    public final ContextMenuModifierNode anchorSource;
    public final long anchorOffset;

    public AnchoredContextMenuDataProvider(ContextMenuModifierNode anchorSource, long anchorOffset) {
        this.anchorSource = anchorSource;
        this.anchorOffset = anchorOffset;
    }

    @Override
    public final x1.c_2 P() {
        return ContextMenuKt.createDataProvider(anchorSource);
    }

    @Override
    public final long v0(LayoutCoordinates textLayoutCoordinates) {
        // If no coordinates are stored yet, the helper is called with the message and a
        // KotlinNothingValueException follows, so no position is ever returned for an unplaced
        // anchor.
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) ((MutableState) anchorSource.contentState).getValue();
        if (layoutCoordinates == null) {
            ErrorLogger2.throwIllegalState("Tried to open context menu before the anchor was placed.");
            throw new KotlinNothingValueException();
        }
        return textLayoutCoordinates.P(layoutCoordinates, anchorOffset);
    }

    @Override
    public final Rect I1(LayoutCoordinates textLayoutCoordinates) {
        // Gives the same position as v0, as a zero-size Rect.
        return LazyFactory.fromOffsetAndSize(v0(textLayoutCoordinates), 0L);
    }

}
