/*
 * Wraps one MutableFloatState as a no-argument function whose result depends on the mode fixed at
 * construction. The state is read again on every invoke, so each call sees the state's current
 * value. Modes 0, 1 and any unknown mode all return selector.b() unchanged.
 */
package app.compose.wrappers2;

import app.ui.compose.LayoutMeasureLambda;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class FloatStateSelector implements Function0 {
    public final int mode;
    public final MutableFloatState selector;

    public FloatStateSelector(MutableFloatState mutableFloatState, int i) {
        this.mode = i;
        this.selector = mutableFloatState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.selector.b();
            case 1:
                return this.selector.b();
            case 2:
                // Mode 2 returns a Boolean that is true only when b() is strictly greater than
                // zero, so zero or a negative value gives false.
                return this.selector.b() > 0.0f;
            case 3:
                // Mode 3 builds a new Modifier on every call from the same captured state instead
                // of reading a number.
                return androidx.compose.ui.layout.d0_2.h(Modifier.Companion, new LayoutMeasureLambda(this.selector, 9));
            default:
                return this.selector.b();
        }
    }
}
