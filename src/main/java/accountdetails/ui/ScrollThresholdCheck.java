/*
 * Answers whether the scroll position has reached a threshold, returning true when
 * scrollState.getValue() is at least threshold.getIntValue(). Every classId branch computes the
 * same comparison, so classId does not change the answer.
 */
package accountdetails.ui;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class ScrollThresholdCheck implements Function0 {
    public final int classId;
    public final MutableIntState threshold;
    public final ScrollState scrollState;

    public ScrollThresholdCheck(ScrollState scrollState, MutableIntState mutableIntState, int i) {
        this.classId = i;
        this.scrollState = scrollState;
        this.threshold = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The test is inclusive: with threshold 200, a scroll value of 200 gives true and
                // 199 gives false. Both values are read on each call, so the result follows later
                // changes to either.
                return Boolean.valueOf(this.scrollState.getValue() >= this.threshold.getIntValue());
            case 1:
                return Boolean.valueOf(this.scrollState.getValue() >= this.threshold.getIntValue());
            case 2:
                return Boolean.valueOf(this.scrollState.getValue() >= this.threshold.getIntValue());
            case 3:
                return Boolean.valueOf(this.scrollState.getValue() >= this.threshold.getIntValue());
            case 4:
                return Boolean.valueOf(this.scrollState.getValue() >= this.threshold.getIntValue());
            case 5:
                return Boolean.valueOf(this.scrollState.getValue() >= this.threshold.getIntValue());
            default:
                return Boolean.valueOf(this.scrollState.getValue() >= this.threshold.getIntValue());
        }
    }
}
