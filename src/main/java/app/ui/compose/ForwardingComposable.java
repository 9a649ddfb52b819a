/*
 * Wraps one call to the error placeholder composable as a two-argument callback. All screen
 * arguments are captured at construction and replayed on each invoke, and only the Composer comes
 * from the caller.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForwardingComposable
implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final int count;
    public final int style;
    public final int variant;
    public final Integer label;
    public final Function0 onClick;
    public final Function0 onDismiss;
    /**
     * The changed bits captured from the original call; they are used instead of the number passed
     * to invoke.
     */
    public final int changed;

    public ForwardingComposable(Modifier modifier, int index, int count, int style, int variant, Integer label, Function0 onClick, Function0 onDismiss, int changed) {
        this.modifier = modifier;
        this.index = index;
        this.count = count;
        this.style = style;
        this.variant = variant;
        this.label = label;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is converted to int but otherwise ignored.
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // The low bit is forced on before k_2.w is applied; for example, a captured 0 or 1 both
        // become k_2.w(1), and 4 becomes k_2.w(5).
        int flags = k_2.w(changed | 1);
        // Fields are passed in constructor order, with the Composer and flags last.
        IxberixScreens.ErrorPlaceholderWithIcon(modifier, index, count, style, variant, label, onClick, onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
