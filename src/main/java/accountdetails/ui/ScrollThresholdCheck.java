package accountdetails.ui;

import androidx.compose.runtime.MutableIntState;

import app.compose6.ScrollState;

import kotlin.jvm.functions.Function0;

/**
 * Boolean check that compares the scroll state's value with a threshold.
 */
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
        // Every branch runs the same >= comparison, so classId never changes the result and only
        // tells call sites apart.
        switch (this.classId) {
            case 0:
                // Equality counts as reached, so a value equal to the threshold already yields
                // true.
                return Boolean.valueOf(((MutableIntState) this.scrollState.valueState).getIntValue() >= this.threshold.d());
            case 1:
                return Boolean.valueOf(((MutableIntState) this.scrollState.valueState).getIntValue() >= this.threshold.d());
            case 2:
                return Boolean.valueOf(((MutableIntState) this.scrollState.valueState).getIntValue() >= this.threshold.d());
            case 3:
                return Boolean.valueOf(((MutableIntState) this.scrollState.valueState).getIntValue() >= this.threshold.d());
            case 4:
                return Boolean.valueOf(((MutableIntState) this.scrollState.valueState).getIntValue() >= this.threshold.d());
            case 5:
                return Boolean.valueOf(((MutableIntState) this.scrollState.valueState).getIntValue() >= this.threshold.d());
            default:
                return Boolean.valueOf(((MutableIntState) this.scrollState.valueState).getIntValue() >= this.threshold.d());
        }
    }
}
