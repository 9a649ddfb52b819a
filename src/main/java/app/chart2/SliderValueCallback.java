/*
 * Reads the current float from a MutableFloatState and passes it to a one-argument callback each
 * time it is invoked with no arguments. Both switch branches do the same thing, so kind does not
 * change the behaviour. The float is boxed when handed to the Function1.
 */
package app.chart2;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderValueCallback implements Function0 {
    public final MutableFloatState state;
    public final Function1 callback;
    public final int kind;

    public SliderValueCallback(Function1 function, MutableFloatState floatState, int i) {
        this.kind = i;
        this.callback = function;
        this.state = floatState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                float value = this.state.getFloatValue();
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                float value = this.state.getFloatValue();
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
