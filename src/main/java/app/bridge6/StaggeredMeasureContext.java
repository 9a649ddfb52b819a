/*
 * Bundles what a staggered-grid measure pass needs: state, items, item provider, lane layout,
 * constraints, orientation, padding, offsets, and coroutine and graphics contexts. The constructor
 * creates a StaggeredMeasureProvider bound to this context, copies the state's placement scope and
 * counts lanes from the lane layout. packSpanAndOffset turns an item index and lane into the
 * packed lane range that the provider's measureItem decodes.
 */
package app.bridge6;

import androidx.compose.foundation.lazy.layout.k0_2;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProvider;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridLayoutInfo;
import androidx.compose.ui.graphics.GraphicsContext;

import app.animation.ChunkNode;
import app.dispatch4.MultiRoleHolder;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class StaggeredMeasureContext {
    public final ScrollDragState state;
    public final List items;
    public final LazyStaggeredGridItemProvider itemProvider;
    public final MultiRoleHolder spanLayout;
    public final long constraints;
    public final boolean vertical;
    public final k0_2 measureScope;
    public final int contentOffset;
    public final long offset;
    public final int startPadding;
    public final int endPadding;
    public final int mainAxisSize;
    public final CoroutineScope coroutineScope;
    public final boolean reverseLayout;
    public final LazyStaggeredGridLayoutInfo layoutInfo;
    public final GraphicsContext graphicsContext;

    public StaggeredMeasureContext(ScrollDragState scrollDragState, List list, LazyStaggeredGridItemProvider lazyStaggeredGridItemProvider, MultiRoleHolder multiRoleHolder, long j, boolean z, k0_2 k0_2Var, int i, long j2, int i2, int i3, int i4, CoroutineScope coroutineScope, boolean z2, LazyStaggeredGridLayoutInfo lazyStaggeredGridLayoutInfo, GraphicsContext graphicsContext) {
        this.state = scrollDragState;
        this.items = list;
        this.itemProvider = lazyStaggeredGridItemProvider;
        this.spanLayout = multiRoleHolder;
        this.constraints = j;
        this.vertical = z;
        this.measureScope = k0_2Var;
        this.contentOffset = i;
        this.offset = j2;
        this.startPadding = i2;
        this.endPadding = i3;
        this.mainAxisSize = i4;
        this.coroutineScope = coroutineScope;
        this.reverseLayout = z2;
        this.layoutInfo = lazyStaggeredGridLayoutInfo;
        this.graphicsContext = graphicsContext;
        // The provider receives this context before placementScope and spanCount are assigned. Its
        // constructor only stores the reference, so nothing reads those fields during
        // construction.
        this.measureProvider = new StaggeredMeasureProvider(this, z, lazyStaggeredGridItemProvider, k0_2Var, multiRoleHolder);
        this.placementScope = scrollDragState.placementScope;
        // The lane count is the length of the size array held in the lane layout's second slot.
        this.spanCount = ((int[]) multiRoleHolder.second).length;
    }

    public final StaggeredMeasureProvider measureProvider;
    public final ChunkNode placementScope;
    public final int spanCount;

    // Packs the lane into the high 32 bits and lane + span into the low 32 bits.
    public final long packSpanAndOffset(LazyStaggeredGridItemProvider lazyStaggeredGridItemProvider, int i, int i2) {
        // A true result from the provider's f().w(i) makes the item span every lane.
        boolean w = lazyStaggeredGridItemProvider.f().w(i);
        int i3 = w ? this.spanCount : 1;
        if (w) {
            // Full-span items always start at lane 0, so the requested lane is discarded.
            i2 = 0;
        }
        // The mask keeps the low half from sign-extending into the high half. With 2 lanes, a
        // normal item in lane 1 packs as high 1, low 2, and a full-span item packs as high 0, low
        // 2.
        return ((i3 + i2) & 4294967295L) | ((long) i2 << 32);
    }
}
