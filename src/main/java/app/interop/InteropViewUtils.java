/*
 * Helpers for finding and placing the Android view behind a Compose node.
 * EmptyNestedScrollConnection is one shared scroll connection that overrides nothing.
 */
package app.interop;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import app.data.ActivityStateHelper;

import compose.layout.ModifierNode;

public abstract class InteropViewUtils {
    public static final NoOpNestedScrollConnection EmptyNestedScrollConnection = new NoOpNestedScrollConnection();

    public static final View findInteropView(ModifierNode modifierNode) {
        // A missing holder and a holder without an interop view both end in IllegalStateException,
        // so callers always get a non-null view.
        AndroidViewHolder holder = ActivityStateHelper.requireLayoutNode(modifierNode.node).D;
        View itemView = holder != null ? holder.getInteropView() : null;

        if (itemView == null) {
            throw new IllegalStateException("Could not fetch interop view");
        }

        return itemView;
    }

    public static final void layoutInteropView(ViewFactoryHolder holder, LayoutNode layoutNode) {
        // The root position of the node's origin comes packed in a long, with the float bits of x
        // in the high half and y in the low half. Each value is rounded (12.5 becomes 13), and the
        // holder keeps its measured size at that point.
        long j = layoutNode.U.c.toRootPosition(0);
        int intBitsToFloat = Math.round(Float.intBitsToFloat((int) (j >> 32)));
        int intBitsToFloat2 = Math.round(Float.intBitsToFloat((int) (j & 4294967295L)));
        holder.layout(intBitsToFloat, intBitsToFloat2, holder.getMeasuredWidth() + intBitsToFloat, holder.getMeasuredHeight() + intBitsToFloat2);
    }
}
