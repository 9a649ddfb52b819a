/*
 * Answers the lazy layout's beyond-bounds questions for a grid by reading GridContentHolder's
 * current layout info and scroll position on each call; nothing is cached. The method c estimates
 * how many grid lines fit in the viewport. It averages the tallest item of each visible line, adds
 * the layout's line spacing, and divides the viewport size by the result. The other methods expose
 * the item count, the first visible index, whether anything is visible, and the index of the last
 * visible item.
 */
package app.lambdas3;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class LazyGridBeyondBoundsState implements LazyLayoutBeyondBoundsState {
    public final GridContentHolder state;

    public LazyGridBeyondBoundsState(GridContentHolder state) {
        this.state = state;
    }

    @Override
    public final int b() {
        return state.getLayoutInfo().e();
    }

    @Override
    public final int c() {
        int spacing;
        int crossAxisItemSize;
        // With no visible items there is no line to measure, so zero lines is returned before any
        // size is read.
        if (state.getLayoutInfo().g().isEmpty()) {
            return 0;
        }
        LazyGridLayoutInfo layoutInfo = state.getLayoutInfo();
        Orientation orientation = layoutInfo.a();
        Orientation orientation2 = Orientation.Vertical;
        int viewportSize;
        if (orientation == orientation2) {
            // The packed viewport size keeps width in the upper 32 bits and height in the lower
            // 32. A vertical grid takes the lower half, and any other orientation takes the upper
            // half.
            viewportSize = (int) (layoutInfo.b() & 0xffffffffL);
        } else {
            viewportSize = (int) (layoutInfo.b() >> 32);
        }
        LazyGridLayoutInfo layoutInfo1 = state.getLayoutInfo();
        boolean vertical = layoutInfo1.a() == orientation2;
        List<LazyGridItemInfo> visibleItems = layoutInfo1.g();
        if (!visibleItems.isEmpty()) {
            int currentSize = 0;
            int lineCount = 0;
            int index = 0;

            // sum of the largest item size of each line, skipping items without a line
            while (index < visibleItems.size()) {
                LazyGridItemInfo item = (LazyGridItemInfo) layoutInfo1.g().get(index);
                // Consecutive items that share this value are grouped as one line, and the value
                // read depends on the orientation.
                int lane = vertical ? item.l() : item.i();

                // Items whose value is -1 belong to no line; they are skipped and do not add to
                // lineCount.
                if (lane == -1) {
                    index++;
                } else {
                    int maxItemSize = 0;

                    while (index < visibleItems.size()) {
                        LazyGridItemInfo nextItem = (LazyGridItemInfo) layoutInfo1.g().get(index);
                        int nextLane = vertical ? nextItem.l() : nextItem.i();
                        // The inner loop stops at the first item with a different value and leaves
                        // index there, so the outer loop starts the next line at that item.
                        if (nextLane != lane) {
                            break;
                        }

                        long itemSize;
                        if (vertical) {
                            LazyGridItemInfo itemInfo = (LazyGridItemInfo) visibleItems.get(index);
                            // The item's packed size is split the same way as the viewport: lower
                            // 32 bits when vertical, upper 32 otherwise.
                            itemSize = itemInfo.a() & 0xffffffffL;
                        } else {
                            LazyGridItemInfo itemInfo = (LazyGridItemInfo) visibleItems.get(index);
                            itemSize = itemInfo.a() >> 32;
                        }
                        maxItemSize = Math.max(maxItemSize, (int) itemSize);
                        ++index;
                    }

                    currentSize += maxItemSize;

                    ++lineCount;
                }
            }

            spacing = currentSize / lineCount;
            int lineSpacing = layoutInfo1.f();
            crossAxisItemSize = spacing + lineSpacing;
        } else {
            crossAxisItemSize = 0;
        }

        // A zero line size would make the division below undefined, so one line is reported
        // instead.
        if (crossAxisItemSize == 0) {
            return 1;
        } else {
            spacing = viewportSize / crossAxisItemSize;
            // Continuing the example, a viewport of 1000 gives 1000 / 150 = 6 lines, and results
            // below one are raised to one.
            return RangesKt.coerceAtLeast(spacing, 1);
        }
    }

    @Override
    public final int d() {
        // Reads the first visible item index from the holder's scroll position state.
        return ((MutableIntState) state.scrollPosition.index).getIntValue();
    }

    @Override
    public final boolean e() {
        // True exactly when the layout reports at least one visible item.
        return !state.getLayoutInfo().g().isEmpty();
    }

    @Override
    public final int f() {
        // CollectionsKt.last throws NoSuchElementException on an empty list, so this relies on at
        // least one item being visible.
        LazyGridItemInfo lastVisibleItem = (LazyGridItemInfo) CollectionsKt.last(state.getLayoutInfo().g());
        return lastVisibleItem.getIndex();
    }
}
