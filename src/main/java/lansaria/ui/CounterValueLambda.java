package lansaria.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class CounterValueLambda implements Function0 {
    // Selects which lambda body this instance runs; both read the counter.
    public final int classId;
    public final CounterState $this_counterState;

    public CounterValueLambda(CounterState counterState, int i) {
        this.classId = i;
        this.$this_counterState = counterState;
    }

    /**
     * Both classId branches return the same counter value, boxed as Integer. The cast throws
     * ClassCastException if counter is not an MutableIntState.
     */
    @Override
    public final Object invoke() {
        int value;
        switch (this.classId) {
            case 0:
                value = ((MutableIntState) this.$this_counterState.counter).getIntValue();
                break;
            default:
                value = ((MutableIntState) this.$this_counterState.counter).getIntValue();
                break;
        }
        return value;
    }
}
