/*
 * Adapts the check-data top bar to a two-argument composable function that takes a Composer and an
 * Integer of changed flags. The kind set by the constructor decides whether invoke acts as the
 * content call, which may be skipped, or as the restart call, which always reruns
 * CheckDataScreenKt.CheckDataTopBar with the same callbacks and state.
 */
package app.biometric.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.auth3.TaggedDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataState;

public final class CheckDataHandlerLambda implements Function2 {
    public final int kind;
    public final TaggedDelegate callbacks;
    public final CheckDataState state;

    public CheckDataHandlerLambda(TaggedDelegate taggedDelegate, CheckDataState checkDataState) {
        // Kind 0 is the content form; it calls the top bar with flags 0.
        this.kind = 0;
        this.callbacks = taggedDelegate;
        this.state = checkDataState;
    }

    public CheckDataHandlerLambda(TaggedDelegate taggedDelegate, CheckDataState checkDataState, int i) {
        // Kind 1 is the restart form; the int argument only selects this constructor.
        this.kind = 1;
        this.callbacks = taggedDelegate;
        this.state = checkDataState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    // Content lambda: runs the top bar only when the group is not skipped.
                    int intValue = integer;
                    // The first argument is false only when the two low flag bits equal 2. Flags 2
                    // or 6 give false, so the group may be skipped; flags 3 give 3, so the first
                    // argument is true.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        CheckDataScreenKt.CheckDataTopBar(this.callbacks, this.state, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Restart lambda for recomposition.
                    integer.getClass();
                    // The getClass call above throws NullPointerException on a null Integer before
                    // the top bar is rerun.
                    int changed = k_2.w(1);
                    CheckDataScreenKt.CheckDataTopBar(this.callbacks, this.state, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
