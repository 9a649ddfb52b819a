package app.coroutines3;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class ProportionalBringIntoViewSpec implements BringIntoViewSpec {
    @Override // androidx.compose.foundation.gestures.BringIntoViewSpec
    public final float calculateScrollDistance(float offset, float size, float containerSize) {
        // Places the item's leading edge at 30% of the container, or aligns its trailing edge if it would not fit.
        float itemSize = Math.abs(size + offset - offset);
        float target = 0.3f * containerSize - 0.0f * itemSize;
        // Offset 100, size 50, container 400 gives 100 - 120 = -20; an item larger than the
        // container always uses the 30% target.
        return offset - (itemSize <= containerSize && containerSize - target < itemSize ? containerSize - itemSize : target);
    }
}
