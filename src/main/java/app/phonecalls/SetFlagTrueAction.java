/*
 * Sets a Compose MutableState to true when invoked, but only if the flag captured at construction
 * was true; otherwise the state is left unchanged. It always returns Unit, so it can serve as a
 * no-argument callback.
 */
package app.phonecalls;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagTrueAction implements Function0 {
    public final int id;
    /**
     * Captured once at construction, so later changes in the caller do not affect what invoke
     * does.
     */
    public final boolean flag;
    public final MutableState state;

    public SetFlagTrueAction(boolean flag, MutableState mutableState, int id) {
        this.id = id;
        this.flag = flag;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Every id takes the same steps, so the id does not change the outcome.
        switch (this.id) {
            case 0:
                if (this.flag) {
                    this.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                if (this.flag) {
                    this.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
