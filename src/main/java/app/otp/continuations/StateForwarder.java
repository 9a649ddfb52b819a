/*
 * Acts as a one-argument callback that passes an incoming value to its target's m method only when
 * the value has the type its kind expects, and drops it otherwise. It returns Unit in every case,
 * so callers cannot tell whether anything was forwarded.
 */
package app.otp.continuations;

import androidx.lifecycle.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvoro.solsalin.presentation.model.RalneTroState;

public final class StateForwarder implements Function1 {
    public final int kind;
    public final j0_2 target;

    /**
     * The target comes first and the kind second, which is the reverse of the field order.
     */
    public StateForwarder(j0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 accepts ScreenData. Kinds 1, 2 and every other value accept only
        // RalneTroState.Content.
        switch (this.kind) {
            case 0:
                if (obj instanceof ScreenData) {
                    // A null argument fails instanceof, so null is never forwarded for any kind.
                    this.target.m(obj);
                }
                return Unit.INSTANCE;
            case 1:
                if (obj instanceof RalneTroState.Content) {
                    this.target.m(obj);
                }
                return Unit.INSTANCE;
            case 2:
                if (obj instanceof RalneTroState.Content) {
                    this.target.m(obj);
                }
                return Unit.INSTANCE;
            default:
                if (obj instanceof RalneTroState.Content) {
                    this.target.m(obj);
                }
                return Unit.INSTANCE;
        }
    }
}
