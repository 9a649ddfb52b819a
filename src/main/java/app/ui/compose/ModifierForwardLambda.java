/*
 * Replays one call to the branch-map sheet container as a two-argument callback. Duration, enabled
 * flag, change callback, modifier and bit masks are captured at construction, and the Composer is
 * supplied by each invoke.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierForwardLambda
implements Function2 {
    public final long duration;
    public final boolean enabled;
    public final Function1 onChange;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed through unchanged as the final argument; unlike changed, no bit is forced on.
     */
    public final int defaultBits;

    public ModifierForwardLambda(long duration, boolean enabled, Function1 onChange, Modifier modifier, int changed, int defaultBits) {
        this.duration = duration;
        this.enabled = enabled;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // A captured changed of 6 becomes k_2.w(7); the number given to invoke does not affect it.
        int flags = k_2.w(changed | 1);
        BranchMapSheetKt.SheetContainer(duration, enabled, onChange, modifier, composer, flags, defaultBits);
        return Unit.INSTANCE;
    }
}
