/*
 * A composer-and-flags callback that re-invokes one composable with a stored modifier, two actions
 * and flags. kind selects the target: 0 is CameraPermissionDeniedDialog, 1 is OperationsBlock, and
 * any other value goes to invokeButtonsBlock, whose result is returned. CameraPermissionScreens
 * creates it with kind 0 as its restart lambda.
 */
package app.ui.permission;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import transfers.ui.OperationsBlockKt;

import ru.telvoro.brivilix3.presentation.operator.ui.OperatorRatingSuggestionKt;

public final class ComposeCallWrapper implements Function2 {
    // selects which composable is re-invoked
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Modifier modifier;
    public final int changed;

    /**
     * This constructor always sets kind 1, and its argument order differs from the five-argument
     * constructor's.
     */
    public ComposeCallWrapper(int changed, Modifier modifier, Function0 firstAction, Function0 secondAction) {
        this.kind = 1;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        int changed = this.changed;
        Function0 second = this.secondAction;
        Function0 first = this.firstAction;
        switch (kind) {
            // The getClass call on flags only forces a NullPointerException when flags is null;
            // its value is otherwise unused.
            case 0:
                ((Integer) flags).getClass();
                // Bit 0 is set on the stored flags before they are passed on. In the dialog, that
                // bit keeps the masked value from equalling 146, so a re-run never skips its body.
                CameraPermissionScreens.CameraPermissionDeniedDialog(this.modifier, first, second, (Composer) composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) flags).getClass();
                OperationsBlockKt.OperationsBlock(this.modifier, first, second, (Composer) composer, k_2.w(changed | 1));
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, this one passes the raw flags and the stored value
                // without setting bit 0.
                return OperatorRatingSuggestionKt.invokeButtonsBlock(this.modifier, first, second, changed, (Composer) composer, (Integer) flags);
        }
    }

    public ComposeCallWrapper(Modifier modifier, Function0 firstAction, Function0 secondAction, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }
}
