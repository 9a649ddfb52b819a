/*
 * Holds slider position as observable float states: a current value and a range value kept between
 * 0 and the end value, plus start, end and a drag offset. Setting a value clamps it the same way
 * and clears the drag offset.
 */
package app.spec;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.k_2;

import androidx.compose.foundation.ScrollState;

import kotlin.ranges.RangesKt;

public final class SliderState {
    public final MutableFloatState dragOffset;
    public final MutableFloatState rangeValue;
    public final MutableFloatState currentValue;
    public final MutableFloatState startValue;
    public final MutableFloatState endValue;
    /**
     * Not set by the constructor, so it is null until assigned elsewhere.
     */
    public ScrollState state;

    public SliderState(float currentValue, float startValue, float endValue, float rangeValue, float dragOffset) {
        this.startValue = k_2.k(startValue);
        this.endValue = k_2.k(endValue);
        // endValue is stored before this line because both clamps read it. With end 10, a current
        // value of 12 is stored as 10 and -3 as 0; the lower bound is 0, not startValue.
        this.currentValue = k_2.k(RangesKt.coerceIn(currentValue, 0.0F, ((MutableFloatState) this.endValue).getFloatValue()));
        this.rangeValue = k_2.k(RangesKt.coerceIn(rangeValue, 0.0F, ((MutableFloatState) this.endValue).getFloatValue()));
        this.dragOffset = k_2.k(dragOffset);
    }

    public static void setValue(SliderState sliderState, float value) {
        // A negative end value makes coerceIn throw IllegalArgumentException, because the range 0
        // to end is then empty. Once the value is stored, the drag offset is reset to 0.
        float newValue = RangesKt.coerceIn(value, 0.0F, ((MutableFloatState) sliderState.endValue).getFloatValue());
        ((MutableFloatState) sliderState.currentValue).setFloatValue(newValue);
        ((MutableFloatState) sliderState.dragOffset).setFloatValue(0.0F);
    }

    public final float getValue() {
        return ((MutableFloatState) this.currentValue).getFloatValue();
    }
}
