/*
 * Wraps the check-data screen as a two-argument composable function of a Composer and an Integer
 * of changed flags. The kind set by the constructor picks between two forms: the content form may
 * skip, while the restart form always reruns CheckDataScreenKt.CheckDataScreen with the held state
 * and action callback.
 */
package app.biometric.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataState;

public final class CheckDataScreenLambda implements Function2 {
    public final int kind;
    public final CheckDataState state;
    /**
     * Callback for the screen's actions, passed through to CheckDataScreen unchanged.
     */
    public final Function1 onAction;

    public CheckDataScreenLambda(CheckDataState checkDataState, Function1 function1) {
        this.kind = 0;
        this.state = checkDataState;
        this.onAction = function1;
    }

    public CheckDataScreenLambda(CheckDataState checkDataState, Function1 function1, int i) {
        this.kind = 1;
        this.state = checkDataState;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    // Content lambda: runs the screen only when the group is not skipped.
                    int intValue = integer;
                    // Skipping is possible only when flags & 3 equals 2, as with flags 2; flags 1
                    // give 1, so the screen runs.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        CheckDataScreenKt.CheckDataScreen(this.state, this.onAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Restart lambda for recomposition.
                    integer.getClass();
                    // The getClass call on the Integer rejects null with NullPointerException
                    // before the screen is rerun.
                    int changed = k_2.w(1);
                    CheckDataScreenKt.CheckDataScreen(this.state, this.onAction, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
