/*
 * Measures a single grid item. It takes the item's key and content type from the item provider,
 * measures its placeables through the inherited w method, and packs the results with spacing,
 * padding, layout direction and the state's item animator into a MeasuredGridItem. The entry point
 * u reorders its arguments and adds the constructor's itemIndex as the cross-axis size, so every
 * item measured by one instance gets that same value.
 */
package app.lambdas3;

import androidx.compose.foundation.layout.a1_2;
import androidx.compose.foundation.lazy.grid.LazyGridItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.d0_2;
import androidx.compose.foundation.lazy.layout.k0_2;

import app.swipe.math.Constraints;
import app.swipe.math.LayoutDirection;
import text.parcel.ErrorLogger2;

import java.util.List;

public final class LazyGridMeasuredItemProvider extends a1_2 {
    public final k0_2 measureScope;
    public final GridContentHolder state;
    public final int spacing;
    public final int crossAxisSpacing;
    public final long contentPadding;
    public final LazyGridItemProvider itemProvider;
    public final k0_2 itemContentFactory;
    public final int itemIndex;

    public LazyGridMeasuredItemProvider(
            LazyGridItemProvider itemProvider,
            k0_2 itemContentFactory,
            int itemIndex,
            GridContentHolder state,
            int spacing,
            int crossAxisSpacing,
            long contentPadding
    ) {
        super(1);

        // measureScope and itemContentFactory are the same object, so the layout direction read
        // through measureScope comes from the factory passed in.
        this.measureScope = itemContentFactory;
        this.state = state;
        this.spacing = spacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.contentPadding = contentPadding;
        this.itemProvider = itemProvider;
        this.itemContentFactory = itemContentFactory;
        this.itemIndex = itemIndex;
    }

    public final MeasuredGridItem measureItem(
            int index,
            int lane,
            int span,
            long constraints,
            int crossAxisSize
    ) {
        LazyLayoutItemProvider itemProvider = this.itemProvider;
        Object key = itemProvider.getKey(index);
        Object type = itemProvider.e(index);
        List placeables = this.w(itemContentFactory, index, constraints);

        int mainAxisSize;
        // The main-axis size is the fixed dimension of the constraints. For example, a fixed width
        // of 300 yields 300, and otherwise the fixed height is used.
        if (Constraints.hasFixedWidth(constraints)) {
            mainAxisSize = Constraints.getMinWidth(constraints);
        } else {
            if (!Constraints.hasFixedHeight(constraints)) {
                // If neither dimension is fixed, the failure is reported, and if ErrorLogger2.fail
                // returns, the minimum height is still used.
                ErrorLogger2.fail("does not have fixed height");
            }

            mainAxisSize = Constraints.getMinHeight(constraints);
        }

        LayoutDirection layoutDirection = this.measureScope.p.getLayoutDirection();
        // The holder's itemAnimator is passed as placement info, so each measured item works with
        // that same state object.
        d0_2 placementInfo = this.state.itemAnimator;
        int crossAxisSpacing = this.crossAxisSpacing;
        long contentPadding = this.contentPadding;
        int spacing = this.spacing;
        return new MeasuredGridItem(index, key, mainAxisSize, crossAxisSize, layoutDirection, spacing, crossAxisSpacing, placeables, contentPadding, type, placementInfo, constraints, lane, span);
    }

    @Override
    public final LazyLayoutMeasuredItem u(long constraints, int index, int lane, int span) {
        // The argument order is (constraints, index, lane, span) here but (index, lane, span,
        // constraints, crossAxisSize) in measureItem, so any change to one signature must keep
        // this mapping in line.
        return this.measureItem(index, lane, span, constraints, this.itemIndex);
    }
}
