package velvelia.ui;

import androidx.compose.runtime.MutableState;

import app.compose7.u5_2;

import kotlin.jvm.functions.Function0;

/**
 * Reads a value from the captured state each time it is called. Variants 0 and 2 make the same
 * call.
 */
public final class FlingScrollProvider implements Function0 {
    public final int variant;
    public final u5_2 state;

    public FlingScrollProvider(u5_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.state.d();
            case 1:
                return this.state.c();
            case 2:
                return this.state.d();
            default:
                // Any variant above 2 lands here. The cast throws ClassCastException if the held
                // value is not a Boolean.
                return (Boolean) ((MutableState) this.state.d).getValue();
        }
    }
}
