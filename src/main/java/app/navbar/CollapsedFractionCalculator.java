/*
 * Computes a float on each invoke from the ClampedAnimatedState held in state.value, shifted by
 * offset and measured against collapseRange. A null state, or a shifted value above collapseRange,
 * gives 0, and the result is returned boxed as a Float.
 */
package app.navbar;

import app.auth3.TaggedDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class CollapsedFractionCalculator implements Function0 {
    public final TaggedDelegate state;
    public final float offset;
    public final float collapseRange;

    public CollapsedFractionCalculator(TaggedDelegate state, float offset, float collapseRange) {
        this.state = state;
        this.offset = offset;
        this.collapseRange = collapseRange;
    }

    // Zero once the shifted value passes the range; otherwise its relative distance from it, capped at 1.
    @Override
    public final Object invoke() {
        float coerceAtMost;
        ClampedAnimatedState animatedState = (ClampedAnimatedState) this.state.value;
        if (animatedState != null) {
            float current = animatedState.getCurrent() + this.offset;
            float range = this.collapseRange;
            Float valueOf = current <= range ? Float.valueOf(current) : null;
            if (valueOf != null) {
                // With collapseRange 100, current 40 gives |−60/100| = 0.6, current −50 gives 1.5,
                // which is capped to 1, and current 100 gives 0.
                coerceAtMost = RangesKt.coerceAtMost(Math.abs((valueOf.floatValue() - range) / range), 1.0f);
            } else {
                coerceAtMost = 0.0f;
            }
        } else {
            coerceAtMost = 0.0f;
        }
        return coerceAtMost;
    }

}
