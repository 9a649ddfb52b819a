/*
 * Read-only State view over a MutableState built from the constructor's value through k_2.o.
 * getValue reads that state's current value on each call.
 */
package animation.tooling;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;

public final class StateReader implements State {

    public final MutableState state;

    public StateReader(Object value) {
        MutableState mutableState = k_2.o(value);
        this.state = mutableState;
    }

    @Override
    public Object getValue() {
        return ((MutableState) this.state).getValue();
    }
}
